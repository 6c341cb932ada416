/*
 * Shows web pages inside a navigation-drawer screen. onCreate binds the drawer rows, registers a
 * drawer toggle and, only when there is no saved state, adds a WebViewFragment for the home
 * address to fragment_container. Page rows each set a title, close the drawer and add one more
 * WebViewFragment with its address under "url", plus a back stack entry, so each visit stacks
 * above the last. Rate and share just close the drawer. Back presses are caught and turned into a
 * dialog whose buttons load the home page, end the task's activities, or dismiss.
 */
package com.dallerel.tuktakadda;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DrawerMainActivity1 extends AppCompatActivity {
     /**
      * Drawer rows, looked up by matching IDs in onCreate and given listeners there.
      */
     LinearLayout home,G_form,M_Chart,Today_G,share,Rate,Privacy_policy,AboutUs;
    /**
     * Tinted only by the home row listener; the tint is never removed here.
     */
    ImageView i_home ;
    private DrawerLayout mDrawerLayout;

    Toolbar toolbar;
    ImageView draweropenicon;
    /**
     * Reassigned by every setupDrawerToggle call; the toggle last handed to setDrawerListener is
     * the one the drawer notifies.
     */
    ActionBarDrawerToggle mDrawerToggle;
    /** The header's title view of this instance. */
    public  TextView dashboardtv ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every ID below must exist in this layout; a missing one yields null and the matching
        // setOnClickListener call throws.
        setContentView(R.layout.activity_main_drawer_udhyog);
        dashboardtv = findViewById(R.id.dashboardtv);
        home = findViewById(R.id.home);
        G_form = findViewById(R.id.G_form);
        M_Chart = findViewById(R.id.M_Chart);
        Today_G = findViewById(R.id.Today_G);
        Rate = findViewById(R.id.Rate);
        Privacy_policy = findViewById(R.id.Privacy_policy);
        AboutUs = findViewById(R.id.AboutUs);
        share = findViewById(R.id.share);
        i_home = findViewById(R.id.i_home);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Runs before the listener call below, so the drawer reports to this toggle.
        setupDrawerToggle();
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        //draw open icon
        draweropenicon = findViewById(R.id.draweropenicon);
        draweropenicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a new toggle and registers it before opening the drawer.
                setupDrawerToggle();
                mDrawerLayout.setDrawerListener(mDrawerToggle);
                // The drawer child must have LEFT gravity in the layout, otherwise openDrawer
                // throws.
                mDrawerLayout.openDrawer(Gravity.LEFT);

            }
        });

        // Prepared on every create, though the check below only adds it when savedInstanceState is
        // null.
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment.setArguments(args);
        args.putString("url", "https://samplebox.example");
        // Added only on a fresh start; on recreation the fragment manager restores the pages.
        if (savedInstanceState == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.fragment_container, fragment, "");
            // Gives the start page its own back stack entry, so the stack starts at one.
            ft.addToBackStack(null);
            ft.commit();
        }
        // Repeats the start-page steps and also tints the home icon with colorPrimary using
        // MULTIPLY; each tap stacks another home page.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                i_home.setColorFilter(ContextCompat.getColor(DrawerMainActivity1.this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

                dashboardtv.setText("Samplebox");
                WebViewFragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragment.setArguments(args);
                args.putString("url", "https://samplebox.example");
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // add keeps older fragments under the new one. Example: start page, then About Us,
                // then home gives 3 fragments in the container and 3 back stack entries.
                ft.add(R.id.fragment_container, fragment, "");
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        G_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardtv.setText("Trending");
                mDrawerLayout.closeDrawer(Gravity.LEFT);

                WebViewFragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragment.setArguments(args);
                args.putString("url", "https://samplebox.example/trending");
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(R.id.fragment_container,fragment,"");
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Loads the search page under the title "Search"; the transaction steps match the other
        // page rows.
        M_Chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardtv.setText("Search");
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                WebViewFragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragment.setArguments(args);
                args.putString("url", "https://samplebox.example/search");
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(R.id.fragment_container,fragment,"");
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        Today_G.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                dashboardtv.setText("Contact Us");
                WebViewFragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragment.setArguments(args);
                args.putString("url", "https://samplebox.example/contact.php");
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(R.id.fragment_container,fragment,"");
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // Closes the drawer and does nothing else.
        Rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
        });
        Privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                dashboardtv.setText("Privacy Policy");
                WebViewFragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragment.setArguments(args);
                args.putString("url", "https://samplebox.example/privacy_policy");
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(R.id.fragment_container,fragment,"");
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        AboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                dashboardtv.setText("About Us");
                WebViewFragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragment.setArguments(args);
                args.putString("url", "https://samplebox.example/about_us");
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(R.id.fragment_container,fragment,"");
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        // As with Rate, only the drawer closes.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

    }
    /*create the drawer toggle*/
    void setupDrawerToggle() {
        // A fresh toggle per call, built from the activity, drawer and toolbar fields, using
        // app_name for both the open and close accessibility strings.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        // Sync the toggle indicator with the drawer state.
        mDrawerToggle.syncState();
    }

    /**
     * Without a super call, back never pops the fragment stack or closes the activity here; the
     * dialog's buttons handle it instead.
     */
    @Override
    public void onBackPressed() {
        // Built anew on each back press and held only by the listeners below.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialogclose);
        // Full screen width, with height fitted to the dialog's content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button back, exit, cancel;
        // dialogclose must contain exit, cancel and back; a null from a missing ID makes its
        // setOnClickListener call throw.
        exit = dialog.findViewById(R.id.exit);
        cancel = dialog.findViewById(R.id.cancel);
        back = dialog.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After dismissing, a new home page is added over the current one rather than
                // returning to an earlier entry, so the stack gains one more.
                dialog.dismiss();
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                dashboardtv.setText("Samplebox");
                WebViewFragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragment.setArguments(args);
                args.putString("url", "https://samplebox.example");
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.add(R.id.fragment_container, fragment, "");
                ft.addToBackStack(null);
                ft.commit();

            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Ends this activity together with every activity beneath it in the task that has
                // the same affinity.
                finishAffinity();

            }

        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closes the dialog and leaves the page and title unchanged.
                dialog.dismiss();

            }

        });
        dialog.show();
    }
}
