/*
 * Shows three subscription packages, fills their labels with store prices, lets the user pick one,
 * and starts a purchase for the picked one. onCreate asks for price details for the three product
 * ids, routes every clickable view to onClick, and then simulates a click on the six-month row so
 * a choice exists before Buy Now can be pressed. onClick remembers the previously chosen views in
 * two fields so it can clear them, and stores the chosen id in selectedSKUChoice, which onBuyNow
 * reads. A successful purchase sets the ads-disabled preference, finishes this screen and
 * relaunches SplashActivity. Close, Continue and Back each show an interstitial and then finish.
 */
package com.syvonia.android.apps.tvremote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.SkuDetails;
import com.google.android.apps.tvremote.databinding.ActivityPremiumBinding;
import com.syvonia.android.apps.tvremote.managers.AdsManager;
import com.syvonia.android.apps.tvremote.managers.AnalyticsManager;
import com.syvonia.android.apps.tvremote.managers.InAppBillingManager;
import com.syvonia.android.apps.tvremote.util.SharedPreferencesManager;
import com.syvonia.remote.control.R;

import java.util.ArrayList;
import java.util.List;

public class PremiumActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityPremiumBinding binding;
    /**
     * Views of the current selection, null until the first row click. Each later row click hides
     * the remembered checkmark and deselects the remembered row before replacing them.
     */
    private View lastSelectedImageView, lastSelectedSKUVIEW;
    /**
     * Product id of the chosen row, one of the three ids requested in onCreate. The initial
     * performClick sets it to item_6m before any user tap.
     */
    private String selectedSKUChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because window features can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        // These ids have to match the checks in onDetailsLoad and the values onClick stores for
        // onBuyNow, or prices and purchases go to the wrong package.
        List<String> skuList = new ArrayList<>();

        skuList.add("item_1m");
        skuList.add("item_6m");
        skuList.add("item_1year");


        InAppBillingManager.getInstance().getSubscriptionItemDetails(skuList, new InAppBillingManager.SubscriptionDetailsListener() {
            @Override
            public void onDetailsLoad(List<SkuDetails> details) {

                // Null or empty details leave the labels as the layout sets them, and any id
                // outside the three branches is ignored. For example, a result holding only
                // item_6m updates tvSix alone.
                if (details != null && details.size() > 0) {
                    for (SkuDetails skuDetails : details) {
                        if (skuDetails.getSku().equals("item_1m")) {
                            binding.tvOneMonth.setText("1 Months Package: " + skuDetails.getPrice());
                        } else if (skuDetails.getSku().equals("item_6m")) {
                            binding.tvSix.setText("6 Months Package: " + skuDetails.getPrice());
                        } else if (skuDetails.getSku().equals("item_1year")) {
                            binding.tvLifetime.setText("1 Year Package: " + skuDetails.getPrice());
                        }
                    }
                }

            }
        });
        binding.btnBuyNow.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);

        binding.rlOneMonths.setOnClickListener(this);
        binding.rlSix.setOnClickListener(this);
        binding.rlYearly.setOnClickListener(this);
        // performClick calls onClick at once with the six-month row, so the listeners above have
        // to be registered first. This preselects that package and fills both selection fields.
        binding.rlSix.performClick();


    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBuyNow) {
            AnalyticsManager.getInstance().sendAnalytics("OnPremiumActivity", "Purchase Clicked");
            onBuyNow(selectedSKUChoice);

        } else if (id == R.id.rlOneMonths) {
            binding.ivOneChecked.setVisibility(View.VISIBLE);

            // On the first selection there is no earlier checkmark to hide. After that, the
            // previous one is hidden before the field points to this row's checkmark.
            if (lastSelectedImageView == null) {
                lastSelectedImageView = binding.ivOneChecked;
            } else {
                lastSelectedImageView.setVisibility(View.GONE);
                lastSelectedImageView = binding.ivOneChecked;
            }
            selectedSKUChoice = "item_1m";
            binding.rlOneMonths.setSelected(true);

            // Same pattern as the checkmark: the previously selected row loses its selected state,
            // which drives its selected appearance.
            if (lastSelectedSKUVIEW == null) {
                lastSelectedSKUVIEW = binding.rlOneMonths;
            } else {
                lastSelectedSKUVIEW.setSelected(false);
                lastSelectedSKUVIEW = binding.rlOneMonths;
            }

        } else if (id == R.id.rlSix) {
            binding.ivSixChecked.setVisibility(View.VISIBLE);

            if (lastSelectedImageView == null) {
                lastSelectedImageView = binding.ivSixChecked;
            } else {
                lastSelectedImageView.setVisibility(View.GONE);
                lastSelectedImageView = binding.ivSixChecked;
            }
            selectedSKUChoice = "item_6m";
            binding.rlSix.setSelected(true);

            if (lastSelectedSKUVIEW == null) {
                lastSelectedSKUVIEW = binding.rlSix;
            } else {
                lastSelectedSKUVIEW.setSelected(false);
                lastSelectedSKUVIEW = binding.rlSix;
            }

        } else if (id == R.id.rlYearly) {
            binding.ivYearlyChecked.setVisibility(View.VISIBLE);

            if (lastSelectedImageView == null) {
                lastSelectedImageView = binding.ivYearlyChecked;
            } else {
                lastSelectedImageView.setVisibility(View.GONE);
                lastSelectedImageView = binding.ivYearlyChecked;
            }
            selectedSKUChoice = "item_1year";
            binding.rlYearly.setSelected(true);

            if (lastSelectedSKUVIEW == null) {
                lastSelectedSKUVIEW = binding.rlYearly;
            } else {
                lastSelectedSKUVIEW.setSelected(false);
                lastSelectedSKUVIEW = binding.rlYearly;
            }

        } else if (id == R.id.btnClose) {
            // Close and Continue act the same: ask AdsManager to show an interstitial, then
            // finish.
            AdsManager.getInstance().showInterstitialAd();
            finish();

        } else if (id == R.id.btnContinue) {
            AdsManager.getInstance().showInterstitialAd();
            finish();

        }
    }

    @Override
    public void onBackPressed() {
        AdsManager.getInstance().showInterstitialAd();
        finish();
    }


    /**
     * Branches on the product id: item_1year goes through donateMoney, and the other two ids go
     * through subscribe. Both listeners handle the outcome the same way. sku has to be non-null;
     * the initial selection in onCreate makes sure it is.
     */
    public void onBuyNow(String sku) {
        if (sku.equals("item_1year")) {
            InAppBillingManager.getInstance().donateMoney(this, sku, new InAppBillingManager.InAppPurchaseListener() {
                @Override
                public void isSuccessful(boolean isSuccessful) {
                    if (isSuccessful) {
                        // Saves that ads are disabled before the restart, so the relaunched
                        // SplashActivity flow starts with the setting already stored.
                        SharedPreferencesManager.getInstance().setBoolean(SharedPreferencesManager.PreferencesKeys.IS_ADS_DISABLED, true);

                        Toast.makeText(PremiumActivity.this, "Payment Successful! Restarting App", Toast.LENGTH_LONG).show();

                        // finish followed by startActivity closes this screen and opens the splash
                        // screen, which is the restart the toast announces.
                        finish();
                        startActivity(new Intent(getApplicationContext(), SplashActivity.class));
                    } else {
                        Toast.makeText(PremiumActivity.this, "Payment not successful", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            // Used for item_1m and item_6m. A failed result only shows a short toast and keeps
            // this screen open so another package can be tried.
            InAppBillingManager.getInstance().subscribe(this, sku, new InAppBillingManager.InAppPurchaseListener() {
                @Override
                public void isSuccessful(boolean isSuccessful) {
                    if (isSuccessful) {
                        SharedPreferencesManager.getInstance().setBoolean(SharedPreferencesManager.PreferencesKeys.IS_ADS_DISABLED, true);

                        Toast.makeText(PremiumActivity.this, "Payment Successful! Restarting App", Toast.LENGTH_LONG).show();

                        finish();
                        startActivity(new Intent(getApplicationContext(), SplashActivity.class));
                    } else {
                        Toast.makeText(PremiumActivity.this, "Payment not successful", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }
}
