/*
 * Base activity whose onCreate looks up the default Firebase Remote Config instance of the default
 * FirebaseApp and stores it in remoteConfig for subclasses. It then applies a minimum fetch
 * interval to that instance.
 */
package app.reset.handlers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Base activity; subclasses must call super.onCreate so remoteConfig is assigned before
 * use.
 */
public class RemoteConfigActivity extends AppCompatActivity {

    public FirebaseRemoteConfig remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Stops with an exception if the default app has been deleted, before its component
        // runtime is read.
        firebaseApp.checkNotDeleted();
        remoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();

        // Settings with a one-hour minimum fetch interval
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // The returned Task is not awaited, so the settings may not be in effect yet when onCreate
        // returns.
        remoteConfig.setConfigSettingsAsync(settings);
    }
}
