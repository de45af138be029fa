/*
 * Start screen that calls AdUtils for an interstitial and, when appData.enabled, a top banner, and
 * links to chat and a pro upgrade. It loads the bundled car list into the shared VehicleDataStore.
 * onCreate shows a loading dialog and starts LoadCarsTask, which reads the raw cars resource in
 * the background. In onPostExecute the task parses it as a JSON array of VehicleInfo and swaps the
 * result into appData.vehicles. The start button opens YearsActivity once vehicles is non-empty
 * and otherwise starts another load.
 */
package com.ixtero.vehicle.upto2020;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.UpTopApps.ixtero.R;

import androidx.appcompat.app.AppCompatActivity;

import app.reset.handlers.MainChatClickListener;
import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;
import app.data.vehicle.VehicleInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;

public class MainActivity extends AppCompatActivity {

    public MainActivity mainActivity;
    public LinearLayout adsLayout;
    public LinearLayoutCompat chatLayout;
    public LinearLayout proUpgradeLayout;
    public VehicleDataStore appData;
    public ProgressDialog progressDialog;
    public Animation fadeAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mainActivity = this;

        AdUtils.showInterstitial(this);

        // A missing chat layout is caught and printed, so the rest of onCreate still runs.
        try {
            chatLayout = findViewById(R.id.layoutChat);
            TextView textView = findViewById(R.id.txtLiveChat);

            chatLayout.setOnClickListener(new MainChatClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        proUpgradeLayout = findViewById(R.id.layoutUpgradePro);
        proUpgradeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String appPackageName = "com.example.proapp";
                // Opens a market: URI for a fixed package id; startActivity throws
                // ActivityNotFoundException if no app handles that scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

            }
        });

        //initialize AppData Instance
        appData = VehicleDataStore.getInstance();

        //create Loading Dialog
        progressDialog = AdUtils.createLoadingDialog(this);

        // The dialog stays up until LoadCarsTask's onPostExecute or onDestroy dismisses it.
        progressDialog.show();

        if (appData.enabled) {
            //assign ads layout
            adsLayout = findViewById(R.id.lay_adds);

            //load ads
            AdUtils.loadTopBanner(mainActivity, adsLayout);
        }

        // Both branches start the same load, so the raw resource is read on every creation whether
        // or not vehicles already holds data.
        if (appData.vehicles.size() > 0) {

            LoadCarsTask loadCarsTask = new LoadCarsTask();
            loadCarsTask.execute(R.raw.cars);

        } else {

            //AsyncTask
            LoadCarsTask loadCarsTask = new LoadCarsTask();
            loadCarsTask.execute(R.raw.cars);

        }

        //assign ads layout
        if (appData.enabled) {
            adsLayout = findViewById(R.id.lay_adds);
        }

        //assign button
        LinearLayout btn_start_lay = findViewById(R.id.btn_start);
        btn_start_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press while vehicles is still empty starts another load instead of navigating,
                // so the user must press again after it finishes.
                if (appData.vehicles.size() > 0) {
                    startActivity(new Intent(MainActivity.this, YearsActivity.class));
                } else {
                    LoadCarsTask loadCarsTask = new LoadCarsTask();
                    loadCarsTask.execute(R.raw.cars);
                }
            }
        });

        //load animation
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.righttoleft);
        btn_start_lay.startAnimation(fadeAnimation);

    }



    @Override
    public void onDestroy() {
        // A load still running then finds its dialog already closed when it ends.
        progressDialog.dismiss();
        super.onDestroy();
    }

    public class LoadCarsTask extends AsyncTask<Integer, Integer, Boolean> {

        /**
         * Filled in doInBackground and read in onPostExecute; each run of the task makes its own
         * buffer.
         */
        public ByteArrayOutputStream buffer;

        @Override
        public Boolean doInBackground(Integer... integers) {

            // Reads the cars resource regardless of the integer passed to execute.
            InputStream inputStream = getResources().openRawResource(R.raw.cars);

            buffer = new ByteArrayOutputStream();

            int j = 0;

            try {
                int k;

                // Copies one byte at a time until read returns -1 at the end of the stream.
                while ((k = inputStream.read()) != -1) {
                    buffer.write(k);
                    j = buffer.size();
                    progressDialog.setProgress(10);
                }

                inputStream.close();

            } catch (IOException e) {
                e.printStackTrace();

                // On a read failure onPostExecute still runs: it closes the dialog but leaves
                // vehicles untouched.
                return false;
            }

            return true;
        }

        /**
         * On success, parsed items are staged in filteredVehicles, which is cleared first. They
         * then replace the whole of vehicles, and filteredVehicles is emptied again.
         */
        @Override
        public void onPostExecute(Boolean result) {
            //closing the progress dialog
            progressDialog.dismiss();

            //if success
            if (result.booleanValue()) {

                // buffer.toString decodes the bytes with the platform default charset.
                try {
                    //parsing the JSON data
                    JSONArray jsonContent = new JSONArray(buffer.toString());

                    //clearing the previous data
                    appData.filteredVehicles.clear();

                    //adding the array data to static class
                    for (int i = 0; i < jsonContent.length(); i++) {
                        VehicleInfo vehicleInfo = new VehicleInfo(jsonContent.getJSONObject(i));

                        appData.filteredVehicles.add(vehicleInfo);
                    }
                } catch (JSONException e) {
                    // A JSONException part way keeps the items parsed so far, and the swap below
                    // still runs. For example, a bad fourth element leaves vehicles with three
                    // entries, and an unparsable array leaves it empty.
                    e.printStackTrace();
                }

                //clearing the default data
                appData.vehicles.clear();

                //add new data to default one
                appData.vehicles.addAll(appData.filteredVehicles);

                //clearing the json data
                appData.filteredVehicles.clear();
            }
        }
    }
}
