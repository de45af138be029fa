/*
 * Shows three plan descriptions with the leading price enlarged and bold, and a redeem button that
 * opens RedeemActivity. Tapping a plan button only records a tracking event through logAction; no
 * purchase flow runs here. onActivityResult and onResume only call super.
 */
package com.ixtero.vehicle.upto2020;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.UpTopApps.ixtero.R;
import com.ixtero.vehicle.upto2020.custom.CustomFontTextView;

import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;

import androidx.appcompat.app.AppCompatActivity;

import com.jaychang.st.SimpleText;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

	public CustomFontTextView lifetimePlanText, monthlyPlanText, yearlyPlanText, lifetimeButton, monthlyButton, yearlyButton;
	public Button redeemButton;
	public Context context;

	public SettingsActivity() {
		VehicleDataStore.getInstance();
	}

	/**
	 * Splits the action on "~": "Action~BuyPkgLifetime" gives data {"Action":"BuyPkgLifetime"} and
	 * the event name "Action SettingsActivity". Input without "~" throws
	 * ArrayIndexOutOfBoundsException at na[1], which is not caught. It uses context, so it works
	 * only after onCreate has set it.
	 */
	public void logAction(String action) {

		String[] na = action.split("~");
		JSONObject data = new JSONObject();

		try {
			data.put(na[0], na[1]);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		AdUtils.getTracker(context).track(na[0] + " " + SettingsActivity.class.getSimpleName(), data);

	}

	@Override
	public void onActivityResult(int refCode, int resCode, Intent data) {
		super.onActivityResult(refCode, resCode, data);
	}

	@Override
	public void onClick(View view) {

		// Only the three plan buttons are registered with this listener. Any other id falls
		// through the switch and does nothing.
		switch (view.getId()) {
		case R.id.btnP0:
			logAction("Action~BuyPkgLifetime");
			break;
		case R.id.btnP1:
			logAction("Action~BuyPkgMonthly");
			break;
		case R.id.btnP2:
			logAction("Action~BuyPkgYearly");
			break;
		}
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_settings);
		context = this;

		RelativeLayout layoutM = (RelativeLayout) findViewById(R.id.layoutMonthly);
		RelativeLayout layoutY = (RelativeLayout) findViewById(R.id.layoutYearly);
		RelativeLayout layoutL = (RelativeLayout) findViewById(R.id.layoutLifeTime);


        redeemButton = (Button) findViewById(R.id.btn_redeem);
        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,RedeemActivity.class));
            }
        });

		lifetimePlanText = (CustomFontTextView) findViewById(R.id.txtPkg0);
		// String.format gets no arguments and the text has no '%', so the string is returned
		// unchanged.
		String pkg0 = String.format("$49.99 / Lifetime\nUnlock Font Editor\nAds Removal \nUpdated manuals details\nTrees plantation\nCreate your own store");

		try {
			// first() selects the first occurrence of the price, and size(30) and bold() style
			// only that span. If any step throws, the plain unstyled text is set instead.
			SimpleText ts = SimpleText.from(pkg0);
			ts.first("$49.99");
			ts.size(30);
			ts.bold();
			lifetimePlanText.setText(ts);
		} catch (Exception e) {
			lifetimePlanText.setText(pkg0);
		}

		monthlyPlanText = (CustomFontTextView) findViewById(R.id.txtPkg1);

		// Same styling as the lifetime text, applied to the first "$3.99".
		String pkg1 = String.format("$3.99 / Monthly\nRemove ads\nGet updated manuals");

		try {
			SimpleText ts = SimpleText.from(pkg1);
			ts.first("$3.99");
			ts.size(30);
			ts.bold();
			monthlyPlanText.setText(ts);
		} catch (Exception e) {
			monthlyPlanText.setText(pkg1);
		}

		yearlyPlanText = (CustomFontTextView) findViewById(R.id.txtPkg2);

		// Same styling, applied to the first "$6.99".
		String pkg2 = String.format("$6.99 Yearly\nUnlock Font Editor\nRemove ads\nGet updated manuals");

		try {
			SimpleText ts = SimpleText.from(pkg2);
			ts.first("$6.99");
			ts.size(30);
			ts.bold();
			yearlyPlanText.setText(ts);
		} catch (Exception e) {
			yearlyPlanText.setText(pkg2);
		}


		lifetimeButton = (CustomFontTextView) findViewById(R.id.btnP0);
		monthlyButton = (CustomFontTextView) findViewById(R.id.btnP1);
		yearlyButton = (CustomFontTextView) findViewById(R.id.btnP2);

		// All three buttons share this activity's onClick, which tells them apart by view id.
		lifetimeButton.setOnClickListener(this);
		monthlyButton.setOnClickListener(this);
		yearlyButton.setOnClickListener(this);
		
	}

	@Override
	public void onResume() {

		super.onResume();
	}
}
