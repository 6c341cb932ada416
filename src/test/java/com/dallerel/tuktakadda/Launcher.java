package com.dallerel.tuktakadda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start. Robolectric stands in for a device here, so this does the launcher's part:
 * it asks the package manager for the activity that the manifest marks MAIN/LAUNCHER, starts it,
 * and prints the header's title and the URL that the page on top loaded (no page is fetched).
 * Run it with: mvn -B -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    static AppCompatActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Null when no activity is marked MAIN/LAUNCHER, and the next line then throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Throws ClassCastException if the launcher activity is not an AppCompatActivity; setup
        // runs it through create, start and resume.
        return (AppCompatActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static String topUrl(AppCompatActivity activity) {
        // The top fragment's view must be its WebView, and the shadow records the last URL given
        // to loadUrl.
        WebView page = (WebView) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getView();
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void start() throws ClassNotFoundException {
        AppCompatActivity activity = launch();
        System.out.println(((TextView) activity.findViewById(R.id.dashboardtv)).getText());
        System.out.println(topUrl(activity));
    }
}
