/*
 * Lists the models held for the year and make passed in the intent, one row per model, and opens
 * the details screen for the vehicle behind a tapped row. onCreate builds modelCars and models
 * from VehicleDataStore.vehicles, sorts them by model name and shows models through a
 * StringListAdapter. Typing in the search field swaps in an InfoListAdapter over filteredCars;
 * isSearching records which list is shown so that a tap reads the matching one. A remote config
 * fetch then fills the feature banner and shows or hides it, and trackEvent reports taps to the
 * tracker from AdUtils.
 */
package com.ixtero.vehicle.upto2020;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.change.ActivityWebView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jaychang.st.SimpleText;

import app.adapter.InfoListAdapter;
import app.adapter.StringListAdapter;
import app.binding.ModelFeatureBinding;
import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;
import app.data.vehicle.VehicleInfo;
import app.reset.handlers.ModelChatClickListener;
import app.reset.handlers.ModelPackagesClickListener;
import app.reset.handlers.RemoteConfigActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the distinct models for the "year" and "make" extras; a model opens its procedure. Search
 * text switches the list to matching vehicles of every year, as on the make screen.
 */
public class ModelActivity extends RemoteConfigActivity {

    /**
     * Set to this activity in onCreate; the listeners built later use it for intents and toasts.
     */
    public Context context;
    public ModelFeatureBinding binding;
    public ListView listModel;
    /**
     * Shared store: vehicles is scanned to build the model list and again on each search
     * keystroke, and enabled decides whether banners load.
     */
    public VehicleDataStore appData = VehicleDataStore.getInstance();
    /**
     * One vehicle per distinct model, sorted by model; models holds their names in the same order.
     */
    public ArrayList<VehicleInfo> modelCars = new ArrayList<>();
    public ArrayList<String> models = new ArrayList<>();
    /**
     * Refilled from vehicles of every year on each non-empty search; a tapped position indexes it
     * while isSearching is true.
     */
    public ArrayList<VehicleInfo> filteredCars = new ArrayList<>();
    /**
     * True while the list shows filteredCars, false while it shows models.
     */
    public boolean isSearching;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding gives the remote config callback its makeFeatureLayout, titleText
        // and image views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_model);
        context = this;

        final String year = getIntent().getStringExtra("year");
        final String make = getIntent().getStringExtra("make");

        findViewById(R.id.btbLiveChat).setOnClickListener(new ModelChatClickListener(this));
        findViewById(R.id.btnHideAds).setOnClickListener(new ModelPackagesClickListener(this));
        // The settings button and the ad-free layout share this one listener, so both open
        // SettingsActivity.
        View.OnClickListener openPlans = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SettingsActivity.class));
            }
        };
        findViewById(R.id.btn_setting).setOnClickListener(openPlans);
        findViewById(R.id.layoutAdFree).setOnClickListener(openPlans);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (appData.enabled) {
            AdUtils.loadTopBanner(this, findViewById(R.id.lay_adds));
            AdUtils.loadBottomBanner(this, findViewById(R.id.lay_adds2));
        } else {
            findViewById(R.id.layoutAdFree).setVisibility(View.GONE);
        }

        // Keeps the first vehicle seen for each model of the chosen year and make; later records
        // with the same model fail the contains check, so each model name maps to one vehicle. A
        // missing year or make extra matches no vehicle and leaves the list empty.
        for (VehicleInfo vehicle : appData.vehicles) {
            if (vehicle.year.equals(year) && vehicle.make.equals(make) && !models.contains(vehicle.model)) {
                models.add(vehicle.model);
                modelCars.add(vehicle);
            }
        }
        // Sorting reorders modelCars only, so models is rebuilt below from the sorted list; a
        // tapped position must name the same vehicle in both. For example, insertion order Rio,
        // Forte becomes Forte, Rio in both lists.
        Collections.sort(modelCars, new Comparator<VehicleInfo>() {
            @Override
            public int compare(VehicleInfo o1, VehicleInfo o2) {
                return o1.model.compareTo(o2.model);
            }
        });
        models.clear();
        for (VehicleInfo vehicle : modelCars) {
            models.add(vehicle.model);
        }

        //assign title name
        final TextView tv_title = findViewById(R.id.tv_title);

        // For example, year "2018" and make "Ford" give "> 2018 > Ford >".
        String titleName = "> " + year + " > " + make + " >";

        try {
            // all(">") selects every separator, so the bold and color calls after it style the ">"
            // marks and leave the year and make plain.
            SimpleText ssb = SimpleText.from(titleName);
            ssb.all(">");
            ssb.bold();
            ssb.textColor(R.color.colorTextLight);

            tv_title.setText(ssb);
        } catch (Exception e) {
            // Falls back to the unstyled title if the styled one cannot be built or set.
            tv_title.setText(titleName);
        }

        listModel = findViewById(R.id.list_model);
        // Needs listModel, so it runs only after the lookup above.
        showAllModels();
        listModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VehicleInfo vehicle;
                // The position indexes whichever list backs the current adapter, and isSearching
                // says which one that is.
                if (isSearching) {
                    trackEvent("Action~isSearching", "aa_YearSelection~" + filteredCars.get(position).make);
                    vehicle = filteredCars.get(position);
                } else {
                    trackEvent("Action~isSearching", "aa_ModelSelection~" + models.get(position));
                    vehicle = modelCars.get(position);
                }
                startActivity(new Intent(context, CarDetailsActivity.class).putExtra("data", vehicle));
            }
        });
        findViewById(R.id.btn_gotop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listModel.smoothScrollToPosition(0);
            }
        });

        final EditText searchField = findViewById(R.id.edit_search);
        final View cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text brings the model list back through afterTextChanged.
                searchField.setText("");
            }
        });
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lower-casing matches the lower-case search keys. For example, "Kia Rio" becomes
                // "kia rio" and is found in a key such as "2020 kia rio". Testing both key orders
                // lets the words after the year come in either order.
                String searchKey = s.toString().toLowerCase();
                cancelButton.setVisibility(searchKey.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                // An empty field restores the model list and clears isSearching, so taps index
                // modelCars again.
                if (searchKey.isEmpty()) {
                    showAllModels();
                    return;
                }
                // Cleared first so results from the previous keystroke do not stay. The loop scans
                // every vehicle in the store, not only the chosen year and make.
                filteredCars.clear();
                for (VehicleInfo vehicle : appData.vehicles) {
                    if (vehicle.searchKeyYearModelMake.contains(searchKey) || vehicle.searchKeyYearMakeModel.contains(searchKey)) {
                        filteredCars.add(vehicle);
                    }
                }
                listModel.setAdapter(new InfoListAdapter(ModelActivity.this, filteredCars));
                isSearching = true;
            }
        });

        // The feature banner is filled from the same remote config keys as on the make screen.
        remoteConfig.ensureInitialized();
        // Passing this activity ties the listener to it, so the callback is removed when the
        // activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // On a failed fetch only a toast is shown, and the banner keeps its state from the
                // layout.
                if (!task.isSuccessful()) {
                    Toast.makeText(context, "Fetch failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Title and link are read once here and captured by the click listener below.
                final String titleInWebview = remoteConfig.getString("small_widget_redirect_title");
                final String link = remoteConfig.getString("make_feature_link");
                boolean isImage = remoteConfig.getBoolean("make_feature_is_image");
                // make_feature_widget shows or hides the whole banner; make_feature_is_image then
                // makes exactly one of the Lottie view and the image view visible.
                binding.makeFeatureLayout.setVisibility(remoteConfig.getBoolean("make_feature_widget") ? View.VISIBLE : View.GONE);
                binding.titleText.setText(remoteConfig.getString("make_feature_cat_primary"));
                binding.makeFeatureLottie.setVisibility(isImage ? View.GONE : View.VISIBLE);
                binding.makeFeatureImage.setVisibility(isImage ? View.VISIBLE : View.GONE);
                if (isImage) {
                    e.d.a.b.d(ModelActivity.this).j(remoteConfig.getString("make_feature_image")).w(binding.makeFeatureImage);
                }
                binding.makeFeatureLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        trackEvent("TopFeature~ActionClick");

                        startActivity(new Intent(context, ActivityWebView.class)
                                .putExtra("txtTitle", titleInWebview).putExtra("url", link));
                    }
                });
            }
        });
    }

    /**
     * Each param must be "key~value" and becomes one JSON field, as on the make screen. The value
     * of the first param also names the event. For example, ("Action~isSearching",
     * "aa_ModelSelection~Focus") logs "isSearching - ModelActivity" with
     * {"Action":"isSearching","aa_ModelSelection":"Focus"}.
     */
    public void trackEvent(String... params) {
        JSONObject event = new JSONObject();

        String screenName = params[0].split("~")[1];

        try {
            for (String data : params) {
                String[] dataVal = data.split("~");

                // Only the first two "~" pieces are used, so "a~b~c" stores "a":"b".
                event.put(dataVal[0], dataVal[1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdUtils.getTracker(this).track(String.format("%s - %s", screenName,
                ModelActivity.class.getSimpleName()), event);
    }

    /**
     * Called by onCreate for the first display and by the search watcher when the field empties;
     * it also clears isSearching so taps index modelCars.
     */
    public final void showAllModels() {
        listModel.setAdapter(new StringListAdapter(this, models));
        isSearching = false;
    }
}
