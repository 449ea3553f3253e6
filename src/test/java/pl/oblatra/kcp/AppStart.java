/*
 * Boots the app under Robolectric the way a launcher would and prints the texts its first screen
 * shows. launch() is also how the other tests reach the main screen. It looks up the manifest's
 * launcher class from the launch intent, takes that activity through setup, and drains the main
 * looper. start then walks the decor view tree depth-first through print.
 */
package pl.oblatra.kcp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, with Robolectric as the device: the manifest's launch intent
 * opens its activity, and what that screen shows is printed. Not a test: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** The manifest's launcher activity, started by its launch intent and laid out. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the work posted to the main thread during setup, so that layouts and queued updates
        // are done before callers inspect views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println(activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false for a view that is hidden itself or sits under a hidden ancestor, yet
        // the children of every ViewGroup are still visited.
        if (view instanceof TextView && view.isShown()) {
            // A shown TextView with no id makes getResourceEntryName throw, so printing relies on
            // every visible text having an id.
            String id = view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
