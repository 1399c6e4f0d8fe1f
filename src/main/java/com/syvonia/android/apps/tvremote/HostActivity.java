/*
 * Serves as the app's main hub screen. onCreate binds the layout and wires three tiles: Wi-Fi goes
 * to DeviceFinder, a second tile opens an external store listing, and IR opens the IR screen only
 * when a ConsumerIrManager exists and reports an emitter, otherwise NoIrActivity. It also loads
 * native ads into the main view and the drawer. The public View-taking methods act as click
 * handlers, and moreApps, rateUs and privacyPolicy close the drawer whether or not their intent
 * found a handler. Back and the exit item both show a BottomExitFragment under the tag
 * "exitDialog", and the listener callbacks use that same tag to remove it.
 */
package com.syvonia.android.apps.tvremote;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.apps.tvremote.databinding.ActivityHostMainBinding;
import com.google.android.gms.ads.AdView;
import com.syvonia.android.apps.tvremote.fragments.BottomExitFragment;
import com.syvonia.android.apps.tvremote.interfaces.BottomExitFragmentListner;
import com.syvonia.android.apps.tvremote.managers.AdsManager;
import com.syvonia.android.apps.tvremote.managers.AnalyticsManager;

import org.twinone.irremote.R;

public class HostActivity extends AppCompatActivity implements BottomExitFragmentListner {

    /**
     * Preference file and key under which rateUs records that the store page was opened; they are
     * public so other classes can read the same flag.
     */
    public static final String RATE_APP_PREF_NAME = "rateAppPref";
    public static final String RATED_APP_KEY = "ratedApp";

    /**
     * A new instance replaces this on every show, so removal looks up the fragment by tag instead
     * of trusting this field.
     */
    public BottomExitFragment bottomExitFragment;

    ActivityHostMainBinding binding;
    LinearLayout useWifi, useIR, myRemotes;
    /**
     * Holds null when the system offers no consumer IR service, which is why the IR tile checks it
     * before calling hasIrEmitter.
     */
    ConsumerIrManager cirm;

    @Override
    public void onBackPressed() {
        // An open drawer takes Back first, so the exit sheet appears only once the drawer is
        // closed; super.onBackPressed is never called, so Back alone never finishes the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            bottomExitFragment = BottomExitFragment.newInstance();
            bottomExitFragment.show(getSupportFragmentManager(), "exitDialog");
        }
    }

    /**
     * Cleared in onPostResume each time the activity comes back to the foreground.
     */
    boolean isAppInBackground;
    private void prepareExitDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_main, null);
        AdView adView = dialogView.findViewById(com.syvonia.remote.control.R.id.adViewBanner);
        if (adView != null) {
            AdsManager.getInstance().showAdMobBanner(adView);
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(this,
                com.syvonia.remote.control.R.style.MyAlertDialogStyle).create();
        View titleBar = getLayoutInflater().inflate(com.syvonia.remote.control.R.layout.titlebar, null);
        TextView title = titleBar.findViewById(com.syvonia.remote.control.R.id.customTextview);
        title.setText("Exit");
        alertDialog.setCustomTitle(titleBar);

        alertDialog.setView(dialogView);
        alertDialog.setMessage("Do you want to exit now?");

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Exit?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                isAppInBackground = true;
                finish();
            }
        });

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {

                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));

                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));

            }
        });
        alertDialog.show();
        // Space the positive button away from the negative one
        LinearLayout.LayoutParams positiveButtonLL = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        positiveButtonLL.setMargins(20, 0, 0, 0);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setLayoutParams(positiveButtonLL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.syvonia.remote.control.R.layout.activity_host_main);
        useWifi = findViewById(com.syvonia.remote.control.R.id.useWifi);
        useIR = findViewById(com.syvonia.remote.control.R.id.useIR);
        myRemotes = findViewById(com.syvonia.remote.control.R.id.myRemotes);
        cirm = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        useWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("OnHostActivity", "UseWifi_Clicked");
                startActivity(new Intent(HostActivity.this, DeviceFinder.class));
            }
        });

        myRemotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("OnHostActivity", "myRemotes_Clicked");
                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                // The market scheme needs a store app to handle it; without one, startActivity
                // throws ActivityNotFoundException and a toast appears instead.
                marketIntent.setData(Uri.parse("market://details?id=com.fas.universal.remote.control"));
                try {
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(HostActivity.this, getString(com.syvonia.remote.control.R.string.app_not_found), Toast.LENGTH_SHORT).show();
                }
            }
        });

        useIR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null service and a device without an emitter both lead to NoIrActivity; only a
                // present emitter loads the IR screen.
                if (cirm != null) {
                    if (cirm.hasIrEmitter()) {

                        try {
                            AnalyticsManager.getInstance().sendAnalytics("OnHostActivity", "UseIR Clicked");
                            // The IR screen class is resolved by name at run time, so if it cannot
                            // be loaded the catch below runs and nothing starts.
                            startActivity(new Intent(HostActivity.this,
                                    Class.forName("org.twinone.irremote.ui.MainActivity1")));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else
                        startActivity(new Intent(HostActivity.this, NoIrActivity.class));
                } else
                    startActivity(new Intent(HostActivity.this, NoIrActivity.class));

            }
        });

        binding.appBarMain.toolbar.drawerMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        binding.appBarMain.toolbar.drawerPremiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HostActivity.this, PremiumActivity.class));
            }
        });



        // Both native ads use the same layout, one in the main content and one inside the drawer.
        AdsManager.getInstance().showNativeAd(findViewById(com.syvonia.remote.control.R.id.ad_view),
                com.syvonia.remote.control.R.layout.native_ad_convert);
        AdsManager.getInstance().showNativeAd(findViewById(com.syvonia.remote.control.R.id.ad_view_drawer),
                com.syvonia.remote.control.R.layout.native_ad_convert);
    }

    public void moreApps(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(com.syvonia.remote.control.R.string.more_apps_url))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(com.syvonia.remote.control.R.string.app_not_found), Toast.LENGTH_SHORT).show();
        }
        // Placed after the try/catch so the drawer closes whether the link opened or the toast was
        // shown.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void rateUs(View view) {
        try {
            // The rated flag is written only after startActivity returns. If no store handler
            // exists, the exception skips the write and shows a toast instead.
            SharedPreferences mPref = getSharedPreferences(RATE_APP_PREF_NAME, MODE_PRIVATE);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(marketIntent);
            mPref.edit().putBoolean(RATED_APP_KEY, true).apply();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(com.syvonia.remote.control.R.string.app_not_found), Toast.LENGTH_SHORT).show();
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        isAppInBackground = false;
    }

    public void privacyPolicy(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/PrivacyPolicy.htm")));
        } catch (ActivityNotFoundException e) {
            // Uses the application context and appends the exception's text to the toast message.
            Toast.makeText(getApplicationContext(), "Not Found any Browser.\n" + e, Toast.LENGTH_SHORT).show();
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void goToPremiumActivity(View view) {
        startActivity(new Intent(HostActivity.this, PremiumActivity.class));
    }

    public void share(View view) {

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Universal Remote Control");
        // The link is built from getPackageName, so it always names the package this build is
        // installed as.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nDownload this amazing remote control application from play store.\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
        // Wrapping the intent in a chooser shows the app picker every time instead of using a
        // remembered default.
        startActivity(Intent.createChooser(sharingIntent, "choose one"));
    }


    /**
     * Uses the same sheet and tag as the Back path, so onExitDialogClosed finds it either way.
     */
    public void exitApplication(View view) {
        bottomExitFragment = BottomExitFragment.newInstance();
        bottomExitFragment.show(getSupportFragmentManager(), "exitDialog");
    }

    @Override
    public void noExitClicked() {
        onExitDialogClosed();
    }

    @Override
    public void yesExitClicked() {
        // The sheet is removed first, then finishAffinity closes this task's activities and
        // System.exit ends the process.
        onExitDialogClosed();
        finishAffinity();
        System.exit(0);
    }

    private void onExitDialogClosed() {
        // If no fragment carries the tag, for example when it was already removed, nothing is
        // committed.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("exitDialog");
        if (prev != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(prev)
                    .commit();
        }
    }
}
