/*
 * Lists the distinct makes among appData.vehicles whose year equals the intent's "year" extra,
 * sorted alphabetically. Typing in the search box swaps the list to VehicleInfo rows matched
 * across every year. isSearching tells the click handler which list is showing: a make row opens
 * ModelActivity with year and make, and a search row opens CarDetailsActivity with that vehicle.
 * After the layout setup, onCreate fetches values from remoteConfig and fills the feature banner.
 * Banners load at creation when ads are enabled, and onResume hides them if ads have since been
 * turned off.
 */
package com.ixtero.vehicle.upto2020;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.Toast;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.change.ActivityWebView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jaychang.st.SimpleText;

import app.reset.handlers.MakeChatClickListener;
import app.reset.handlers.MakePackagesClickListener;
import app.reset.handlers.RemoteConfigActivity;
import app.adapter.InfoListAdapter;
import app.adapter.StringListAdapter;
import app.binding.MakeFeatureBinding;
import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;
import app.data.vehicle.VehicleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RemoteConfigActivity supplies the remoteConfig field used at the end of onCreate.
 */
public class MakeActivity extends RemoteConfigActivity {

    /**
     * Used as the Context inside anonymous listeners, where this would refer to the listener.
     */
    public MakeActivity self = this;
    public MakeFeatureBinding binding;

    public StringListAdapter makeAdapter;
    /**
     * Used only while isSearching is true; its rows are VehicleInfo items, not make names.
     */
    public InfoListAdapter filteredMakeAdapter;
    public ListView listMake;
    public VehicleDataStore appData = VehicleDataStore.getInstance();
    public LinearLayout adsLayout;
    public LinearLayout adsLayout2;
    public LinearLayout adFreeLayout;

    /**
     * True while listMake shows filteredCars and false while it shows makes. It must change
     * together with the adapter, because the click handler picks both its list and its target
     * screen from it.
     */
    public boolean isSearching;

    /**
     * Distinct, sorted make names for the intent year; positions in makeAdapter index into it.
     */
    public ArrayList<String> makes = new ArrayList<>();

    /**
     * Reused across searches: filterMakes clears and refills it in place, and filteredMakeAdapter
     * holds this same list.
     */
    public ArrayList<VehicleInfo> filteredCars = new ArrayList<>();
    public Button liveChatButton;
    public Button hideAdsButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make);

        // Kept in its own try so a missing chat or hide-ads button does not stop the list and
        // search setup below.
        try {
            ImageView chatImage=findViewById(R.id.imgChat);

            liveChatButton = findViewById(R.id.btbLiveChat);
            hideAdsButton = findViewById(R.id.btnHideAds);

            liveChatButton.setOnClickListener(new MakeChatClickListener(this));
            hideAdsButton.setOnClickListener(new MakePackagesClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One try covers all list, search and title setup: an exception here skips everything
        // after it in this block, but the remote config fetch below still runs.
        try {

            //assign open settings
            ImageView btn_settings = findViewById(R.id.btn_setting);
            btn_settings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(self, SettingsActivity.class));
                }
            });

            //assign back button
            ImageView btn_back = findViewById(R.id.imgBack);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //finish the activity
                    finish();
                }
            });

            //set the soft keyboard modes
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            //retrieving passed intent data
            final String saveActivitYear = getIntent().getStringExtra("year");


            // Compares years as strings. With no "year" extra, saveActivitYear is null, equals
            // returns false for each vehicle and the list stays empty.
            for (int i = 0; i < appData.vehicles.size(); i++) {
                if (appData.vehicles.get(i).year.equals(saveActivitYear)) {
                    makes.add(appData.vehicles.get(i).make);
                }
            }

            try {
                adFreeLayout = findViewById(R.id.layoutAdFree);
                adFreeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(self, SettingsActivity.class));
                    }
                });

                appData = VehicleDataStore.getInstance();

                // The ad-free entry is hidden when ads are already off at creation.
                if (!appData.enabled) {
                    adFreeLayout.setVisibility(View.GONE);
                }

            } catch (Exception e) {

            }

            //assign ads layout
            if (appData.enabled) {
                // Banners are loaded only here; onResume can hide them but never loads them.
                adsLayout = findViewById(R.id.lay_adds);

                adsLayout2 = findViewById(R.id.lay_adds2);

                //load ads
                AdUtils.loadBottomBanner(self, adsLayout2);
                AdUtils.loadTopBanner(self, adsLayout);
            }

            //removing the duplicate items
            Set<String> hashSet = new HashSet<>(makes);

            // The HashSet drops repeats such as one make listed under several models, but it loses
            // order, so the sort below restores it.
            makes.clear();
            makes.addAll(hashSet);

            //sort the arraylist
            Collections.sort(makes, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    // compareTo is case-sensitive, so "BMW" sorts before "Bentley" because 'M'
                    // comes before 'e' in UTF-16 order.
                    return ((String) o1).compareTo((String) o2);
                }
            });

            //assign goto top function
            final ImageView btn_goto_top = findViewById(R.id.btn_gotop);


            //assign new buttons
            final EditText edt_search = findViewById(R.id.edit_search);
            final ImageButton btn_cancel = findViewById(R.id.btn_cancel);

            listMake = findViewById(R.id.list_make);

            btn_goto_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listMake.smoothScrollToPosition(0);
                }
            });

            //assign the clear button listener
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                // setText("") also fires afterTextChanged, which runs the same restore of the make
                // list a second time.
                @Override
                public void onClick(View v) {
                    //hide soft keyboard
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edt_search.getWindowToken(), 0);

                    //hide the clear button
                    btn_cancel.setVisibility(View.INVISIBLE);

                    //clear the text
                    edt_search.setText("");

                    //show all makes
                    showAllMakes(MakeActivity.this);
                }
            });

            //on the search action the makes will be filtered
            edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v1, int actionId, KeyEvent event) {
                    try {
                        // Other editor actions return false so the platform applies its default
                        // handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            //hide the soft keyboard
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Matching in filterMakes uses case-sensitive contains, so the lowered
                            // query matches only lower-case parts of the vehicle search keys.
                            imm.hideSoftInputFromWindow(edt_search.getWindowToken(), 0);

                            //filter makes based on the entered search
                            filterMakes(MakeActivity.this, v1.getText().toString().toLowerCase());

                            return true;
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;

                }

            });


            edt_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // Runs on every edit, so each keystroke rescans all vehicles; emptying the
                        // field restores the make list.
                        if (editable.toString().length() > 0) {
                            //show the clear button
                            btn_cancel.setVisibility(View.VISIBLE);

                            //filter the makes
                            filterMakes(MakeActivity.this, editable.toString().toLowerCase());

                        } else {
                            //hide clear button
                            btn_cancel.setVisibility(View.INVISIBLE);

                            //show all makes
                            showAllMakes(MakeActivity.this);

                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            //refresh the list makes
            refreshAdapter();

            //assing onclick listener
            listMake.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        Intent activityModel;

                        // position indexes whichever list the current adapter shows, which holds
                        // only while isSearching agrees with that adapter.
                        if (isSearching) {
                            trackEvent("Action~isSearching", "aa_YearSelection~" + filteredCars.get(position).make);

                            activityModel = new Intent(self, CarDetailsActivity.class);
                            // The VehicleInfo itself travels as an extra, which putExtra accepts
                            // only for a Serializable or Parcelable type.
                            activityModel.putExtra("data", filteredCars.get(position));
                        } else {
                            trackEvent("Action~isSearching", "aa_MakeSelection~" + makes.get(position));

                            activityModel = new Intent(self, ModelActivity.class);
                            activityModel.putExtra("year", saveActivitYear);
                            // ModelActivity receives the same year this screen got, plus the
                            // tapped make name.
                            activityModel.putExtra("make", makes.get(position));
                        }

                        startActivity(activityModel);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            //assign title name
            final TextView tv_title = findViewById(R.id.tv_title);


            // For example, year "2015" gives "> 2015 >", and a missing extra gives "> null >".
            String titleName = "> " + saveActivitYear + " >";

            try {
                // If building the styled text throws, the catch below sets the plain string
                // instead.
                SimpleText ssb = SimpleText.from(titleName);
                ssb.all(">");
                ssb.bold();
                // Receives a color resource id, not a resolved color value.
                ssb.textColor(R.color.colorTextLight);

                tv_title.setText(ssb);
            } catch (Exception e) {
                try {
                    tv_title.setText(titleName);
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            }


        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            remoteConfig.ensureInitialized();

            // Banner visibility, title, image and click target are set only inside this callback.
            // When task.isSuccessful() is false, a "Fetch failed" toast is shown and the banner keeps
            // its layout state.
            remoteConfig.fetchAndActivate().addOnCompleteListener(MakeActivity.this, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        // The Boolean result is only logged; the banner is filled the same way
                        // whatever its value.
                        boolean updated = task.getResult();
                        Log.d("JustLog", "Config params updated: " + updated);

                        String titleForUI = remoteConfig.getString("make_feature_cat_primary");
                        String titleInWebview = remoteConfig.getString("small_widget_redirect_title");
                        String image = remoteConfig.getString("make_feature_image");
                        String link = remoteConfig.getString("make_feature_link");

                        boolean isImage = remoteConfig.getBoolean("make_feature_is_image");
                        boolean isWidget = remoteConfig.getBoolean("make_feature_widget");

                        // Only make_feature_widget decides whether the banner shows; the title,
                        // image and click target are still applied when it is hidden.
                        binding.makeFeatureLayout.setVisibility(isWidget ? View.VISIBLE : View.GONE);

                        binding.titleText.setText(titleForUI);

                        // Exactly one of makeFeatureImage and makeFeatureLottie is left visible,
                        // and the image URL is loaded only in the image case.
                        if (isImage) {
                            binding.makeFeatureLottie.setVisibility(View.GONE);
                            binding.makeFeatureImage.setVisibility(View.VISIBLE);
                            e.d.a.b.d(MakeActivity.this).j(image).w(binding.makeFeatureImage);
                        } else {
                            binding.makeFeatureLottie.setVisibility(View.VISIBLE);
                            binding.makeFeatureImage.setVisibility(View.GONE);
                        }

                        // titleInWebview and link are captured from this fetch, so a tap opens the
                        // values read here.
                        binding.makeFeatureLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A single param gives one key, e.g. "TopFeature~ActionClick"
                                // tracks "ActionClick - MakeActivity" with {TopFeature:
                                // ActionClick}.
                                trackEvent("TopFeature~ActionClick");

                                startActivity(new Intent(MakeActivity.this, ActivityWebView.class)
                                        .putExtra("txtTitle", titleInWebview)
                                        .putExtra("url", link));
                            }
                        });

                    } else {
                        Toast.makeText(MakeActivity.this, "Fetch failed",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebinds listMake to a fresh adapter over makes and leaves search mode, the same effect as
     * showAllMakes.
     */
    public final void refreshAdapter() {
        //assigning the adapter
        makeAdapter = new StringListAdapter
                (self, makes);

        listMake.setAdapter(makeAdapter);

        isSearching = false;
    }

    /**
     * Each param is a "key~value" pair added to one JSON object, and the first pair's value also
     * names the tracked event.
     */
    public void trackEvent(String... params) {
        JSONObject event = new JSONObject();

        // For example, "Action~isSearching" yields "isSearching", so the event is named
        // "isSearching - MakeActivity". A first param with no "~" makes [1] throw
        // ArrayIndexOutOfBoundsException outside the try.
        String screenName = params[0].split("~")[1];

        try {
            for (String data : params) {
                // With a second "~", as in "a~b~c", only "b" is kept; a repeated key overwrites
                // the earlier value.
                String[] dataVal = data.split("~");

                event.put(dataVal[0], dataVal[1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tracking still runs after a JSONException, with whatever pairs were added before it.
        AdUtils.getTracker(self).track(String.format("%s - %s", screenName,
                MakeActivity.class.getSimpleName()), event);
    }

    /**
     * Called when the query becomes empty or is cleared; it restores the year's make list and
     * leaves search mode.
     */
    public static void showAllMakes(MakeActivity activity) {
        //assigning the adapter
        activity.makeAdapter = new StringListAdapter
                (activity.self, activity.makes);
        activity.listMake.setAdapter(activity.makeAdapter);

        activity.isSearching = false;
    }

    /**
     * Searches all vehicles, not only the intent year. An empty key, as from pressing search on an
     * empty field, matches every vehicle.
     */
    public static void filterMakes(MakeActivity activity, String searchKey) {
        try {
            //clear filteredCars variables
            activity.filteredCars.clear();

            //filter the make based on the search key
            for (int i = 0; i < activity.appData.vehicles.size(); i++) {
                // A vehicle matching both keys is still added only once.
                if (activity.appData.vehicles.get(i).searchKeyYearModelMake.contains(searchKey) ||
                        activity.appData.vehicles.get(i).searchKeyYearMakeModel.contains(searchKey)) {
                    activity.filteredCars.add(activity.appData.vehicles.get(i));
                }
            }

            //assigning the adapter
            activity.filteredMakeAdapter = new InfoListAdapter
                    (activity.self, activity.filteredCars);

            //set the adapter
            activity.listMake.setAdapter(activity.filteredMakeAdapter);

            activity.isSearching = true;
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Rereads the shared store so that disabling ads elsewhere hides both banners on
            // return. adsLayout is null when ads were already off at creation.
            appData = VehicleDataStore.getInstance();

            if (!appData.enabled) {
                // adsLayout2 is assigned in the same branch as adsLayout, so checking one covers
                // both.
                if (adsLayout != null) {
                    adsLayout.setVisibility(View.GONE);
                    adsLayout2.setVisibility(View.GONE);
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
