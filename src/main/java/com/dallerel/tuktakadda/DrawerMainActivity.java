/*
 * Hosts a left-side navigation drawer over a container that shows web pages. onCreate binds the
 * drawer's menu rows, builds the drawer toggle and, on a fresh start only, adds a WebViewFragment
 * for the site's home address. Each page row closes the drawer, sets the header title and adds a
 * new WebViewFragment, given its address under the key "url", on top of the container with a back
 * stack entry, so pages pile up instead of replacing each other. The Rate and share rows only
 * close the drawer, and a back press opens a dialog offering the home page, exit or cancel.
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

public class DrawerMainActivity extends AppCompatActivity {
     /**
      * Menu rows of the drawer, bound in onCreate from layout IDs of the same names; each gets its
      * click listener there.
      */
     LinearLayout home,G_form,M_Chart,Today_G,share,Rate,Privacy_policy,AboutUs;
    /**
     * Home row icon; only the home row's listener tints it, and nothing here clears the tint
     * again.
     */
    ImageView i_home ;
    private DrawerLayout mDrawerLayout;
    Toolbar toolbar;
    ImageView draweropenicon;
    /**
     * Replaced on every setupDrawerToggle call; the drawer reports to whichever toggle was last
     * passed to setDrawerListener.
     */
    ActionBarDrawerToggle mDrawerToggle;
    /** The header's title view of this instance. */
    public  TextView dashboardtv ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every ID looked up below, since findViewById gives null for a
        // missing one and the later setOnClickListener calls would then throw.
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
        // Builds the toggle before the listener call below, so the drawer reports to it.
        setupDrawerToggle();
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        //draw open icon
        draweropenicon = findViewById(R.id.draweropenicon);
        draweropenicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds a new toggle and then registers it, so the registered listener
                // is always the current one.
                setupDrawerToggle();
                mDrawerLayout.setDrawerListener(mDrawerToggle);
                // openDrawer throws if the drawer layout has no child whose gravity matches LEFT,
                // so this side must match the layout.
                mDrawerLayout.openDrawer(Gravity.LEFT);

            }
        });

        // Built even when restored state makes the block below skip it; only a fresh start uses
        // this fragment.
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment.setArguments(args);
        args.putString("url", "https://samplebox.example");
        // On recreation the fragment manager restores the pages, so the start page is added only
        // on a fresh start.
        if (savedInstanceState == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.fragment_container, fragment, "");
            // The start page also goes on the back stack, so a fresh start leaves one entry there.
            ft.addToBackStack(null);
            ft.commit();
        }
        // Same steps as the start page, plus a colorPrimary tint on the home icon in MULTIPLY
        // mode; every tap adds another copy of the home page.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                i_home.setColorFilter(ContextCompat.getColor(DrawerMainActivity.this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

                dashboardtv.setText("Samplebox");
                WebViewFragment fragment = new WebViewFragment();
                Bundle args = new Bundle();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragment.setArguments(args);
                args.putString("url", "https://samplebox.example");
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // add, not replace, so earlier fragments stay in the container beneath. Example: a
                // fresh start gives 1 entry, then tapping Trending and Search gives 3 fragments
                // and 3 back stack entries.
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
        // Search row: title "Search" and the search page, using the same transaction steps as the
        // other page rows.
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
        // Only closes the drawer; the page and title stay as they were.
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
        // Like Rate, this row only closes the drawer.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

    }
    /*create the drawer toggle*/
    void setupDrawerToggle() {
        // Each call builds a new toggle from the activity, drawer and toolbar fields, with
        // app_name as both the open and the close accessibility description.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        // Sync the toggle indicator with the drawer state.
        mDrawerToggle.syncState();
    }

    /**
     * super is never called, so a back press neither pops the fragment back stack filled by the
     * rows nor finishes the activity; the dialog decides instead.
     */
    @Override
    public void onBackPressed() {
        // A new Dialog is built on every press and is not kept in a field.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialogclose);
        // Stretches the dialog to full screen width while its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button back, exit, cancel;
        // The dialogclose layout must hold exit, cancel and back buttons; a missing one leaves
        // null and its setOnClickListener call throws.
        exit = dialog.findViewById(R.id.exit);
        cancel = dialog.findViewById(R.id.cancel);
        back = dialog.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then adds a fresh home page on top instead of popping back to
                // an earlier one, so the back stack grows by one.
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

                // Finishes this activity and every activity below it in the task that shares its
                // affinity.
                finishAffinity();

            }

        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only dismisses; the current page and title are kept.
                dialog.dismiss();

            }

        });
        dialog.show();
    }
}
