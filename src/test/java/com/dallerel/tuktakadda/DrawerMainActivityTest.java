/*
 * Robolectric tests that drive the drawer activities with clicks and back-key events. They check
 * the header title, the URL the top page loaded (read through Launcher.topUrl) and how many
 * fragments the fragment manager holds. Each test starts an activity through Launcher.launch,
 * which uses the manifest's launcher entry, or through buildActivity, then taps views. Because tap
 * idles the main looper, posted work has run before each assertion. Drawer state is only read
 * after drawerOpenAfterSettling has stepped the slide to rest.
 */
package com.dallerel.tuktakadda;

import static com.dallerel.tuktakadda.Launcher.launch;
import static com.dallerel.tuktakadda.Launcher.topUrl;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DrawerMainActivityTest {
    /**
     * Base URL for every expected page URL; the page rows append their own paths to it.
     */
    private static final String HOME = "https://samplebox.example";

    private static void tap(View view) {
        view.performClick();
        // Idling runs what the click posted to the main looper, such as fragment transactions, so
        // the assertions that follow see the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Under Robolectric nothing draws, so the drawer's slide is stepped a frame at a time. */
    private static boolean drawerOpenAfterSettling(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // 100 frames of 16 ms give 1.6 seconds of simulated time. Each computeScroll call advances
        // the drawer's slide one step, so it can reach its resting open or closed state.
        for (int frame = 0; frame < 100; frame++) {
            ShadowLooper.idleMainLooper(16, MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(Gravity.LEFT);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.dashboardtv)).getText().toString();
    }

    private static int pages(AppCompatActivity activity) {
        // Counts every fragment the manager holds, so each stacked page adds one; a fresh launch
        // holds one.
        return activity.getSupportFragmentManager().getFragments().size();
    }

    private static Dialog pressBack(Activity activity) {
        // A down and an up event are both sent, as a real key press produces.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The latest dialog is the one the back press should have opened, and it must still be
        // showing. If no dialog was ever shown, this is null and the next line throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void launcherOpensTheHomePage() throws Exception {
        AppCompatActivity activity = launch();
        assertTrue(activity instanceof DrawerMainActivity);
        assertEquals("Samplebox", title(activity));
        assertEquals(HOME, topUrl(activity));
    }

    @Test
    public void iconOpensTheDrawerAndARowClosesIt() throws Exception {
        AppCompatActivity activity = launch();
        tap(activity.findViewById(R.id.draweropenicon));
        assertTrue(drawerOpenAfterSettling(activity));
        tap(activity.findViewById(R.id.G_form));
        assertFalse(drawerOpenAfterSettling(activity));
    }

    @Test
    public void eachPageRowSetsItsTitleAndStacksItsPage() throws Exception {
        AppCompatActivity activity = launch();
        ImageView homeIcon = activity.findViewById(R.id.i_home);
        assertNull(homeIcon.getColorFilter());
        // Each row gives the view id to tap, the title it must set and the URL it must load. Home
        // comes last, so it is tapped from a stacked page.
        Object[][] rows = {
                {R.id.G_form, "Trending", HOME + "/trending"},
                {R.id.M_Chart, "Search", HOME + "/search"},
                {R.id.Today_G, "Contact Us", HOME + "/contact.php"},
                {R.id.Privacy_policy, "Privacy Policy", HOME + "/privacy_policy"},
                {R.id.AboutUs, "About Us", HOME + "/about_us"},
                {R.id.home, "Samplebox", HOME},
        };
        for (Object[] row : rows) {
            int before = pages(activity);
            tap(activity.findViewById((Integer) row[0]));
            assertEquals(row[1], title(activity));
            assertEquals(row[2], topUrl(activity));
            // Every row adds a page, home included, so taps stack pages rather than replace them.
            assertEquals(before + 1, pages(activity));
        }
        // The home icon had no color filter at launch and has one after the taps.
        assertNotNull(homeIcon.getColorFilter());
    }

    @Test
    public void rateAndShareOnlyCloseTheDrawer() throws Exception {
        AppCompatActivity activity = launch();
        for (int row : new int[] {R.id.Rate, R.id.share}) {
            tap(activity.findViewById(R.id.draweropenicon));
            assertTrue(drawerOpenAfterSettling(activity));
            tap(activity.findViewById(row));
            assertFalse(drawerOpenAfterSettling(activity));
            // Rate and share leave the title, URL and page count as they were at launch.
            assertEquals("Samplebox", title(activity));
            assertEquals(HOME, topUrl(activity));
            assertEquals(1, pages(activity));
        }
    }

    @Test
    public void backKeyOpensTheCloseDialog() throws Exception {
        AppCompatActivity activity = launch();
        // From here on two pages are held: the launch page and Search.
        tap(activity.findViewById(R.id.M_Chart));

        Dialog dialog = pressBack(activity);
        tap(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());
        assertEquals("Search", title(activity));
        assertEquals(HOME + "/search", topUrl(activity));

        dialog = pressBack(activity);
        tap(dialog.findViewById(R.id.back));
        assertFalse(dialog.isShowing());
        assertEquals("Samplebox", title(activity));
        assertEquals(HOME, topUrl(activity));
        // The back choice shows home again by adding a third page, not by popping Search: 1 at
        // launch, 2 after Search, 3 now.
        assertEquals(3, pages(activity));

        tap(pressBack(activity).findViewById(R.id.exit));
        // The exit choice finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsThePagesItHad() {
        // Both activity classes run the same check, so each must keep its page stack across
        // recreate.
        for (Class<? extends AppCompatActivity> type : List.of(DrawerMainActivity.class, DrawerMainActivity1.class)) {
            ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(type).setup();
            tap(controller.get().findViewById(R.id.G_form));
            AppCompatActivity activity = controller.recreate().get();
            // Two pages survive recreation: the launch page plus Trending.
            assertEquals(2, pages(activity));
            assertEquals(HOME + "/trending", topUrl(activity));
        }
    }

    @Test
    public void secondActivityStartsFromItsExplicitIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawerMainActivity1.class);
        // A non-null resolve shows the manifest declares this activity for the explicit intent.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        DrawerMainActivity1 activity =
                Robolectric.buildActivity(DrawerMainActivity1.class, intent).setup().get();
        assertEquals(HOME, topUrl(activity));
        tap(activity.findViewById(R.id.Privacy_policy));
        assertEquals("Privacy Policy", title(activity));
        assertEquals(HOME + "/privacy_policy", topUrl(activity));
        // pressBack itself asserts that this activity also shows the close dialog.
        pressBack(activity);
    }
}
