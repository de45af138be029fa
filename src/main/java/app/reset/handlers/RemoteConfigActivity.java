package app.reset.handlers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Tasks;
import e.g.d.h0.p;

/**
 * Base activity; subclasses must call super.onCreate so remoteConfig is assigned before
 * use.
 */
public class RemoteConfigActivity extends AppCompatActivity {

    public e.g.d.h0.k_2 remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        e.g.d.i_2 firebaseApp = e.g.d.i_2.c();
        firebaseApp.a();
        remoteConfig = firebaseApp.d_4.a(e.g.d.h0.q.class).c();

        // Settings with a one-hour minimum fetch interval
        p.b settingsBuilder = new p.b();
        // In seconds: 3600 = 60 × 60, the one hour named above.
        settingsBuilder.a = 3600L;
        p mFirebaseRemoteInner = new p(settingsBuilder, null);
        Tasks.call(remoteConfig.b_3, new e.g.d.h0.a(remoteConfig, mFirebaseRemoteInner));
    }
}
