/*
 * Tests how the launch screen routes after its delay: it waits about 2.5 s, then finishes and
 * opens the name, email, vehicle-type question or home screen. A first launch signs in
 * anonymously, writes a users document keyed by ANDROID_ID and sets login preferences. A failure
 * at either step still leads to the name screen, but login stays unmarked. A later launch restores
 * the saved vehicle store from its file, relocks the font and size choices, and opens the first
 * onboarding step not yet done.
 */
package com.ixtero.vehicle.upto2020;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import app.data.vehicle.VehicleDataStore;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixtero.vehicle.upto2020.change.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    Application app;
    SharedPreferences login;

    @Before
    public void setUp() {
        StaticState.reset();
        app = RuntimeEnvironment.getApplication();
        // Login flags live in preferences named after the package, opened with mode 0 (private);
        // "dev42" becomes the users document id.
        login = app.getSharedPreferences(app.getPackageName(), 0);
        Settings.Secure.putString(app.getContentResolver(), "android_id", "dev42");
    }

    /** Launches as the system does; checks the 2.5 s wait and returns the screen it opens. */
    Class<?> launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Idles until 2400 ms after start, minus the time already spent building the screen, and
        // nothing may have started yet. 200 ms more must start the next screen, so the switch
        // lands between 2.4 and 2.6 s.
        shadowOf(Looper.getMainLooper()).idleFor(start + 2400 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return Class.forName(shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchSignsInRegistersAndAsksName() throws Exception {
        assertEquals(AskNameActivity.class, launch());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> user = FirebaseFirestore.document("users", "dev42");
        // The server document starts with 0 credits and empty subscription and product strings,
        // while local preferences get 3 credits.
        assertEquals(Arrays.asList(false, 0, "", "", uid, "dev42"), Arrays.asList(user.get("buyer"), user.get("credits"),
                user.get("subscription"), user.get("in_app_products"), user.get("firebase_id"), user.get("uniqueId")));
        assertNotNull(user.get("joined"));
        assertNotNull(user.get("last_login"));
        assertTrue((Long) user.get("register_timestamp") > 0);
        // Each default is the opposite of the expected value (isBuyer defaults to true, credits to
        // 0), so each check proves the value was written.
        assertEquals(Arrays.asList(true, false, 3, "dev42", uid), Arrays.asList(login.getBoolean("isLogin", false),
                login.getBoolean("isBuyer", true), login.getInt("credits", 0), login.getString("androidId", null),
                login.getString("firebaseUid", null)));
    }

    @Test
    public void failedSignInOrRegistrationStillAsksNameButStaysLoggedOut() throws Exception {
        FirebaseAuth.failNextSignIn();
        assertEquals(AskNameActivity.class, launch());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The launch above had its sign-in fail; this one has the document write fail, and neither
        // may write isLogin.
        FirebaseFirestore.failNextWrite();
        assertEquals(AskNameActivity.class, launch());
        assertFalse(login.contains("isLogin"));
    }

    @Test
    public void laterLaunchRestoresStoreRelocksAndGoesHome() throws Exception {
        VehicleDataStore saved = new VehicleDataStore();
        saved.uniqueKey = "saved";
        // A store with uniqueKey "saved" is serialized into the store's own file for the launch to
        // read back.
        ObjectOutputStream out = new ObjectOutputStream(app.openFileOutput(saved.fileName, 0));
        out.writeObject(saved);
        out.close();
        SharedPreferences font = app.getSharedPreferences("oillightresetproapp_font", 0);
        SharedPreferences size = app.getSharedPreferences("oillightresetproapp_size", 0);
        // Both lock flags start unlocked and read false by default, so true afterwards proves the
        // launch relocked them.
        font.edit().putBoolean("isFontLocked", false).commit();
        size.edit().putBoolean("isSizeLocked", false).commit();
        login.edit().putBoolean("isLogin", true).putBoolean("hasNameEntered", true)
                .putBoolean("hasEmailEntered", true).putBoolean("hasVehicleType", true).commit();
        // With every onboarding flag set, the launch goes home with no sign-in and no users
        // document.
        assertEquals(HomeActivity.class, launch());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(FirebaseFirestore.documentIds("users").isEmpty());
        assertEquals("saved", VehicleDataStore.getInstance().uniqueKey);
        assertTrue(font.getBoolean("isFontLocked", false) && size.getBoolean("isSizeLocked", false));
    }

    @Test
    public void laterLaunchOpensFirstUnfinishedStep() throws Exception {
        // The file holds bytes that are not a serialized object, so the existing singleton must
        // remain the same instance.
        app.openFileOutput(new VehicleDataStore().fileName, 0).write("not a store".getBytes());
        VehicleDataStore before = VehicleDataStore.getInstance();
        // Steps are checked in the order name, email, vehicle type; the first flag left false
        // picks the screen, even when later flags are true.
        login.edit().putBoolean("isLogin", true).putBoolean("hasEmailEntered", true).putBoolean("hasVehicleType", true).commit();
        assertEquals(AskNameActivity.class, launch());
        assertSame(before, VehicleDataStore.instance);
        login.edit().putBoolean("hasNameEntered", true).putBoolean("hasEmailEntered", false).commit();
        assertEquals(AskEmailActivity.class, launch());
        login.edit().putBoolean("hasEmailEntered", true).putBoolean("hasVehicleType", false).commit();
        assertEquals(QuestionaireActivity.class, launch());
    }
}
