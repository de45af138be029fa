/*
 * Runs the splash screen: starts the enter animations, restores the saved VehicleDataStore from a
 * private file, and sets the font and size lock flags. Then it either routes after a 2.5-second
 * delay or signs in anonymously first. After a successful anonymous sign-in, a user document keyed
 * by the device ID is written to the Firestore "users" collection. Routing is then left to
 * SplashSuccessListener or SplashFailureListener, which run on the main thread.
 */
package com.ixtero.vehicle.upto2020;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.UpTopApps.ixtero.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.reset.handlers.RemoteConfigActivity;
import app.reset.handlers.SplashFailureListener;
import app.reset.handlers.SplashRouter;
import app.reset.handlers.SplashSuccessListener;
import app.data.vehicle.AdUtils;
import app.data.vehicle.VehicleDataStore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class SplashActivity extends RemoteConfigActivity {

	public static final int PREFS_MODE = Context.MODE_PRIVATE
			+ Context.MODE_PRIVATE;
	public SharedPreferences loginPrefs, sizePrefs, fontPrefs;
	public SharedPreferences.Editor sizePrefsEditor, fontPrefsEditor;
	/**
	 * A field so the anonymous callbacks can pass this activity to the listeners and router.
	 */
	public SplashActivity activity;

	public Animation uptodown, downtoup;
	public TextView tvTitle, tvVersion;
	public ImageView imgTop;

	public FirebaseFirestore db;
	public FirebaseAuth mAuth;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvVersion = (TextView) findViewById(R.id.tvVersion);
		imgTop = (ImageView) findViewById(R.id.imgTop);

		activity = this;

		db = FirebaseFirestore.getInstance();
		try {
			// getInstance is called only to start analytics. Any failure is ignored so the splash
			// still proceeds.
			FirebaseAnalytics.getInstance(this);
		} catch (Exception ex) {}


		mAuth = FirebaseAuth.getInstance();

		// Global store
		VehicleDataStore dataStore = VehicleDataStore.getInstance();
		// dataStore is only used for fileName. After a successful read, VehicleDataStore.instance
		// is a different object, and this local still points to the old one.
		// The file stream is closed even when the object stream cannot be built on it.
		try (FileInputStream fileStream = openFileInput(dataStore.fileName)) {
			// The ObjectInputStream constructor reads the stream header. A missing file
			// (FileNotFoundException) or an empty file (EOFException) is an IOException and is
			// logged. A bad header is a StreamCorruptedException and is skipped.
			ObjectInputStream objectStream = new ObjectInputStream(fileStream);
			try {
				// A ClassCastException from a wrong stored type falls into the generic catch, so
				// the store keeps its previous instance.
				VehicleDataStore.instance = (VehicleDataStore) objectStream.readObject();
			} catch (ClassNotFoundException e) {
				Log.e("EXCEPTION LoadCurUser ", "" + e);
			} catch (Exception e) {
			}
			objectStream.close();
		} catch (StreamCorruptedException e) {
			// a corrupted state file is skipped silently
		} catch (IOException e) {
			Log.e("EXCEPTION IO ", "LoadCurUser" + e);
		}

		fontPrefs = getSharedPreferences("oillightresetproapp_font", MODE_PRIVATE);
		fontPrefsEditor = fontPrefs.edit();

		sizePrefs = getSharedPreferences("oillightresetproapp_size", MODE_PRIVATE);
		sizePrefsEditor = sizePrefs.edit();

		loginPrefs = getSharedPreferences(activity.getPackageName(),
				PREFS_MODE);
		sizePrefs.edit();

		// Both lock flags are written as true on every launch, so a lock cleared in an earlier run
		// is set again. commit writes synchronously before the code continues.
		fontPrefsEditor.putBoolean("isFontLocked", true);
		fontPrefsEditor.commit();

		sizePrefsEditor.putBoolean("isSizeLocked", true);
		sizePrefsEditor.commit();

		uptodown = AnimationUtils.loadAnimation(this, R.anim.uptodown);
		downtoup = AnimationUtils.loadAnimation(this, R.anim.downtoup);

		// Each animation is only attached to its view here and runs when the views are drawn.
		imgTop.setAnimation(uptodown);

		tvTitle.setAnimation(downtoup);
		tvVersion.setAnimation(downtoup);


		// loginPrefs uses the package name as its file. Without "isLogin", the timed SplashRouter
		// is scheduled by the sign-in callback or the listeners attached below.
		if (!loginPrefs.getBoolean("isLogin", false)) {
			mAuth.signInAnonymously().addOnCompleteListener(new OnCompleteListener<AuthResult>() {
				@Override
				public void onComplete(Task<AuthResult> task) {
					if (task.isSuccessful()) {
						FirebaseUser authUser = mAuth.getCurrentUser();


						// The device ID becomes the Firestore document key. set() replaces any
						// existing document with that ID, so a repeat sign-in on the same device
						// resets buyer, credits and joined.
						String deviceID = AdUtils.getDeviceId(activity);
						String firebaseID = authUser.getUid();


						Map<String, Object> map = new HashMap<>();
						map.put("buyer", false);
						map.put("subscription", "");
						map.put("firebase_id", firebaseID);
						map.put("credits", 0);
						map.put("in_app_products", "");
						map.put("uniqueId",deviceID);
						// joined and last_login hold the same moment as Date.toString text, and
						// register_timestamp holds it as epoch milliseconds.
						map.put("joined", new Date().toString());
						map.put("last_login", new Date().toString());
						map.put("register_timestamp", new Date().getTime());

						Task<Void> data =  db.collection("users").document(deviceID).set(map);
						SplashSuccessListener successListener = new SplashSuccessListener(activity, deviceID, firebaseID);
						// The listeners run on the main thread because they touch the activity and
						// start routing.
						Executor executor = TaskExecutors.MAIN_THREAD;
						data.addOnSuccessListener(executor, successListener);
						data.addOnFailureListener(executor, new SplashFailureListener(activity));

					} else {
						// A failed sign-in routes after the same wait, with no login prefs written.
						new Handler().postDelayed(new SplashRouter(activity), 2500);
					}

				}
			});
		} else {
			// An already logged-in device skips Firebase entirely and routes after the same 2500
			// ms wait.
			new Handler().postDelayed(new SplashRouter(this), 2500);
		}
	}
}
