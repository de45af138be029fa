/*
 * Keeps a stack of activity controllers, starting with the launcher activity, and runs each script
 * step against the activity on top. run splits a step into verb and argument and acts on a view
 * found by id name or by shown text. It then lets the main looper run. follow prints any new toast
 * and pushes a started activity or pops a finished one. print writes the top activity's view tree
 * each time the screen changes, with ids, texts and list rows.
 */
package com.ixtero.vehicle.upto2020;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its users do, with Robolectric as the host (not a test: run it with
 * mvn -q test -Dtest=AppStart -Dapp.script="steps"). It opens the launcher activity, prints each
 * screen and follows the steps, separated by ";": type:id=text, click:id (or the text a control shows), item:id=N, wait:ms, back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * The head of the deque is the current screen: open pushes onto it and follow pops from it.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Lets follow print a toast once and not again while it stays the latest.
     */
    private String lastToast;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launch);
        String script = System.getProperty("app.script", "");
        // Empty pieces, such as the one after a trailing ";", are skipped.
        for (String step : script.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            run(step.trim());
            follow();
        }
    }

    private Activity current() {
        return screens.peek().get();
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(cls, intent).setup());
        print();
    }

    private View find(String name) {
        Activity activity = current();
        // getIdentifier returns 0 for a name that is not an id in the app package. The name is
        // then matched against shown text, so click:Continue reaches a button that has no id.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = id != 0 ? activity.findViewById(id) : withText(activity.getWindow().getDecorView(), name);
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    /** A view that shows this text, for controls that have no id. */
    private View withText(View view, String text) {
        // contentEquals compares characters with any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth first and returns the first match in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void run(String step) throws Exception {
        // For example, "type:edit_search=kia" gives verb "type", arg "edit_search=kia" and pair
        // ["edit_search", "kia"]. "back" has no colon, so the whole step is the verb and arg is
        // empty.
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.substring(verb.length()).replaceFirst("^:", "");
        // Limit 2 keeps any further "=" inside the typed text.
        String[] pair = arg.split("=", 2);
        switch (verb) {
            case "type":
                ((EditText) find(pair[0])).setText(pair.length > 1 ? pair[1] : "");
                break;
            case "click":
                View view = find(arg);
                if (!view.performClick()) {
                    System.out.println("  (nothing handles a click on " + arg + ")");
                }
                break;
            case "item":
                AdapterView<?> list = (AdapterView<?>) find(pair[0]);
                // Pending main-thread work runs first, so the adapter is read after it.
                shadowOf(Looper.getMainLooper()).idle();
                int position = Integer.parseInt(pair[1]);
                // The row view is built fresh from the adapter, and the position also serves as
                // the row id.
                list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
                break;
            case "wait":
                long ms = Long.parseLong(arg);
                // Each 100 ms of virtual time costs 10 ms of real sleep. wait:1000 runs ten
                // rounds, and a value that is not a multiple of 100 rounds up, so wait:150 runs
                // two.
                for (long waited = 0; waited < ms; waited += 100) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                }
                break;
            case "back":
                current().onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // Runs whatever the step posted before follow inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints a new toast, switches to a started activity, or back to the one below a finished one. */
    private void follow() throws Exception {
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
        }
        lastToast = toast;
        // Both the started intent and the finishing state are read from the current activity, so
        // they are taken before a finished screen is popped.
        Intent next = shadowOf(current()).getNextStartedActivity();
        boolean finished = current().isFinishing();
        if (finished) {
            screens.pop();
        }
        // An intent without a component, such as an implicit view intent, cannot be built as an
        // activity here and is only printed.
        if (next != null && next.getComponent() != null) {
            open(next);
        } else if (next != null) {
            System.out.println("  started outside the app: " + next);
        } else if (finished && !screens.isEmpty()) {
            print();
        } else if (finished) {
            System.out.println("  (the app has closed)");
        }
    }

    private void print() {
        Activity activity = current();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private void print(View view, String indent) {
        String line = null;
        // Only ids in the app's resource package, top byte 0x7f, are named; framework ids and
        // views without an id add no name.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            line = view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shown text takes precedence over the hint; a view with neither adds nothing.
            String shown = text.getText().length() > 0 ? "\"" + text.getText() + "\"" : text.getHint() != null ? "hint \"" + text.getHint() + "\"" : "";
            if (!shown.isEmpty()) {
                line = (line == null ? "" : line + " ") + shown.replace("\n", "\\n");
            }
        }
        if (line != null) {
            System.out.println(indent + line + " (" + view.getClass().getSimpleName() + (view.isShown() ? ")" : ", hidden)"));
        }
        // AdapterView children are not walked. Its rows come from the adapter instead, so rows off
        // screen are printed too.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of an unnamed view keep the same indent, so layout-only containers do
                // not deepen the printed tree.
                print(group.getChildAt(i), line == null ? indent : indent + "  ");
            }
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                System.out.println(indent + "  [" + i + "] " + (row instanceof TextView ? ((TextView) row).getText().toString().replace("\n", " / ") : ""));
            }
        }
    }
}
