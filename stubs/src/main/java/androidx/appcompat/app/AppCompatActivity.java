package androidx.appcompat.app;

import android.app.Activity;

import d.o.b.b0;

/** Stand-in for androidx AppCompatActivity: a plain Activity that hands out its fragment manager. */
public class AppCompatActivity extends Activity {
    private b0 fragmentManager;

    public b0 getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new b0();
        }
        return fragmentManager;
    }
}
