/*
 * Lists the distinct vehicle years from the global store, newest first. A search field replaces
 * the list with vehicles whose year-make-model or year-model-make key contains the typed text.
 * Tapping a year opens MakeActivity with that year, and tapping a search result opens
 * CarDetailsActivity with the vehicle. isSearching records which adapter is set, and so which list
 * a tapped position indexes. Top and bottom banners load when the store is enabled, and onResume
 * hides them if ads were disabled later.
 */
package com.ixtero.vehicle.upto2020;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.UpTopApps.ixtero.R;

import app.reset.handlers.YearsChatClickListener;
import app.reset.handlers.YearsPackagesClickListener;
import app.adapter.InfoListAdapter;
import app.adapter.StringListAdapter;
import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;
import app.data.vehicle.VehicleInfo;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class YearsActivity extends AppCompatActivity {

	/**
	 * A self-reference used by the anonymous listeners and by the static resetYearList to reach
	 * this instance's fields.
	 */
	public YearsActivity activity = this;
	public ListView yearList;
	public Button hideAdsButton, liveChatButton;
	public LinearLayout adsLayout, adsLayout2;
	/**
	 * Taken when the activity is constructed. It is read again in onCreate and onResume because
	 * VehicleDataStore.instance can be replaced, for example by the splash screen's file restore.
	 */
	public VehicleDataStore appState = VehicleDataStore.getInstance();

	// define list view
	public ArrayList<String> years = new ArrayList<String>();
	public StringListAdapter yearsAdapter;
	public ArrayList<VehicleInfo> searchResults = new ArrayList<VehicleInfo>();
	public InfoListAdapter searchAdapter;
	public boolean isSearching;

	/**
	 * Does the same as showAllYears but takes the activity explicitly. It puts a fresh adapter
	 * over the years list and clears isSearching, so later taps index years again.
	 */
	public static void resetYearList(YearsActivity activity) {

		// no search
		activity.yearsAdapter = new StringListAdapter(activity.activity,
				activity.years);
		activity.yearList.setAdapter(activity.yearsAdapter);

		// not searching
		activity.isSearching = false;

	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_years);

		try {
			ImageView imgChat = (ImageView) findViewById(R.id.imgChat);
			liveChatButton = (Button) findViewById(R.id.btbLiveChat);
			hideAdsButton = (Button) findViewById(R.id.btnHideAds);

			// Chat and Packages Button Click ----------E0
			liveChatButton.setOnClickListener(new YearsChatClickListener(this));
			hideAdsButton.setOnClickListener(new YearsPackagesClickListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Chat and Packages Button Click ----------E1

		try {
			ImageView btnSetting = (ImageView) findViewById(R.id.btn_setting);
			btnSetting.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					startActivity(new Intent(activity, SettingsActivity.class));
				}
			});
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		} catch (NullPointerException e) {
			e.printStackTrace();
			// Returning here skips the rest of onCreate, so yearList stays null and the year list
			// is never shown.
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// Adfree on clicked ----------D0
		try {
			LinearLayout layoutAdFree = (LinearLayout) findViewById(R.id.layoutAdFree);
			layoutAdFree.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					startActivity(new Intent(activity, SettingsActivity.class));
				}
			});

			appState = VehicleDataStore.getInstance();
			// The ad-free entry is hidden when ads are disabled. A missing layout is swallowed by
			// the empty catch.
			if (!appState.enabled) {
				layoutAdFree.setVisibility(View.GONE);
			}

		} catch (Exception e) {
		}
		// Adfree on clicked ----------D1

		try {
			ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
			imgBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					finish();
				}
			});

			VehicleDataStore vehicleStore = VehicleDataStore.getInstance();


			// ads
			if (vehicleStore.enabled == true) {
				// Both ad layouts are assigned only in this branch. That is why onResume's single
				// null check on adsLayout also covers adsLayout2.
				adsLayout = (LinearLayout) findViewById(R.id.lay_adds);
				adsLayout2 = (LinearLayout) findViewById(R.id.lay_adds2);
				AdUtils.loadBottomBanner(activity, adsLayout2);
				AdUtils.loadTopBanner(activity, adsLayout);
			}

			// Years are copied in store order and may repeat, one entry per vehicle.
			for (int i = 0; i < vehicleStore.vehicles.size(); i++) {
				years.add(vehicleStore.vehicles.get(i).year);
			}

			// remove duplicates years
				Set<String> hs = new HashSet<String>();
				// The HashSet drops duplicates but loses order, so the list is sorted after it is
				// refilled.
				hs.addAll(years);
				years.clear();
				years.addAll(hs);


			// sort descending
			Collections.sort(years, new Comparator<String>() {
				// Reversed string comparison gives descending order. For ["2019","2020","2019"],
				// the dedupe gives {2019, 2020} and the sort gives ["2020","2019"]. This matches
				// numeric order only while all years have the same number of digits.
				public int compare(String o1, String o2) {
					return o2.compareTo(o1);
				}
			});

			ImageView btnGoTop = (ImageView) findViewById(R.id.btn_gotop);
			final EditText searchField = (EditText) findViewById(R.id.edit_search);
			final ImageButton cancelButton = (ImageButton) findViewById(R.id.btn_cancel);
			yearList = (ListView) findViewById(R.id.list_year);

			btnGoTop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View arg0) {
					// Scrolls whichever adapter is currently set, the year list or the search
					// results.
					yearList.smoothScrollToPosition(0);

				}
			});

			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					manager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
					cancelButton.setVisibility(View.INVISIBLE);
					// Clearing the text fires the watcher's empty branch, which also resets the
					// list, so the reset runs twice with the same end state.
					searchField.setText("");
					resetYearList(activity);
				}
			});

			searchField
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						@Override
						public boolean onEditorAction(final TextView v,
													  final int actionId, final KeyEvent event) {
							boolean handled = false;
							// Only the search action closes the keyboard, because the search
							// itself already runs on every text change. Any other action returns
							// false, so the default handling continues.
							if (actionId == EditorInfo.IME_ACTION_SEARCH) {
								InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								manager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
								handled = true;
							}
							return handled;
						}
					});

			searchField.addTextChangedListener(new TextWatcher() {
				@Override
				public void afterTextChanged(Editable s) {

					// Every change rebuilds the results from scratch, so deleting characters
					// widens the match again.
					if (s.toString().length() > 0) {

						cancelButton.setVisibility(View.VISIBLE);

						// do search
						activity.searchResults.clear();
						// Only the query is lowercased. The stored keys are matched as they are,
						// so the match is case-sensitive against them.
						String searchKey = s.toString().toLowerCase();
						for (int i = 0; i < activity.appState.vehicles.size(); i++) {
							if (activity.appState.vehicles.get(i).searchKeyYearModelMake.contains(searchKey) ||
									activity.appState.vehicles.get(i).searchKeyYearMakeModel.contains(searchKey)) {
								activity.searchResults.add(activity.appState.vehicles.get(i));
							}
						}

						// A new adapter is built on each change over the same searchResults list
						// that clicks index into.
						activity.searchAdapter = new InfoListAdapter(activity.activity, activity.searchResults);
						activity.yearList.setAdapter(activity.searchAdapter);

						// conducting search
						activity.isSearching = true;

					} else {
						// reset
						cancelButton.setVisibility(View.INVISIBLE);
						resetYearList(activity);
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s,
											  int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s,
										  int start, int before, int count) {
				}
			});



			// Must run after yearList is found. It sets the full year list as the first adapter
			// and clears isSearching.
			showAllYears();

			yearList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0,
										View arg1, int position, long arg3) {

					Intent mainIntent = null;

					// position indexes searchResults while searching and years otherwise. Reading
					// the other list would open the wrong item or go out of bounds.
					if (activity.isSearching) {
						// Two pairs are sent: data
						// {"Action":"isSearching","aa_YearSelection":<vehicle text>}, and the
						// event name "isSearching - YearsActivity".
						activity.logEvent("Action~isSearching",	"aa_YearSelection~" + searchResults.get(position).toString());

						mainIntent = new Intent(
								activity.activity,
								CarDetailsActivity.class);
						mainIntent.putExtra("data", searchResults.get(position));
					} else {
						// With one pair such as "aa_YearSelection~2020", the event name is "2020 -
						// YearsActivity" and data is {"aa_YearSelection":"2020"}.
						activity.logEvent("aa_YearSelection~" + years.get(position).toString());

						mainIntent = new Intent(
								activity.activity,
								MakeActivity.class);
						mainIntent.putExtra("year", years.get(position));
					}

					startActivity(mainIntent);

				}
			});


		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	public final void showAllYears() {
		yearsAdapter = new StringListAdapter(activity,
				years);
		yearList.setAdapter(yearsAdapter);

		// not searching
		isSearching = false;
	}

	/**
	 * The event name is the text after "~" in the first argument, and each argument adds its left
	 * part as a key and its right part as a value. A repeated key keeps the last value. An
	 * argument without "~", or a call with no arguments, throws an uncaught
	 * ArrayIndexOutOfBoundsException.
	 */
	public void logEvent(String... map) {

		JSONObject data = new JSONObject();

		String[] na = map[0].split("~");
		String event = na[1];

		try {
			for (String data_string : map) {
				String[] pair = data_string.split("~");
				data.put(pair[0], pair[1]);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		AdUtils.getTracker(activity).track(String.format("%s - %s", event, YearsActivity.class.getSimpleName()), data);
	}

	@Override
	public void onResume() {

		super.onResume();

		// Hide the ad layout if ads disabled
		appState = VehicleDataStore.getInstance();

		// The store is re-read so ads disabled after creation are hidden on return.
		if (!appState.enabled) {
			// adsLayout is non-null only when banners were loaded in onCreate, and then adsLayout2
			// was set too.
			if (adsLayout != null) {
				adsLayout.setVisibility(View.GONE);
				adsLayout2.setVisibility(View.GONE);
			}
		}
	}

}
