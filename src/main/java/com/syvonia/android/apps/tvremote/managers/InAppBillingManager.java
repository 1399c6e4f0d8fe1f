/*
 * Wraps one billing client for the whole app. Every request first loads the store's item details,
 * and it connects the client first when it isn't ready. A purchase stores its listener, starts the
 * store's purchase screen and reports in onPurchasesUpdated, which acknowledges purchases not yet
 * acknowledged. Only one purchase listener is held at a time, and a second buy replaces the first
 * one's listener. getInstance returns null until init runs.
 */
package com.syvonia.android.apps.tvremote.managers;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.List;

/**
 * Loads prices and buys through the store's billing client. RemoteApplication sets it up once at
 * start; the client connects when it is first needed.
 */
public class InAppBillingManager implements PurchasesUpdatedListener {

    /**
     * Used both for price lookups by callers and inside buy to fetch the item before purchase.
     */
    public interface SubscriptionDetailsListener {
        /** Gets the store's details, or null when the store can't answer. */
        void onDetailsLoad(List<SkuDetails> details);
    }

    /**
     * Called once for each purchase attempt: on a failed lookup, on a failed launch, or from the
     * store's answer.
     */
    public interface InAppPurchaseListener {
        /** True only for a purchase that completed. */
        void isSuccessful(boolean isSuccessful);
    }

    private static InAppBillingManager instance;

    private final BillingClient billingClient;
    /**
     * Set just before the purchase screen opens and cleared when the store answers, so it is
     * non-null only while a purchase is in progress.
     */
    private InAppPurchaseListener purchaseListener;

    private InAppBillingManager(Context context) {
        // The billing library requires pending purchases to be enabled before build; this object
        // is the one purchase listener.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public static void init(Context context) {
        instance = new InAppBillingManager(context);
    }

    public static InAppBillingManager getInstance() {
        return instance;
    }

    public void getSubscriptionItemDetails(List<String> skus, SubscriptionDetailsListener listener) {
        // Looks up subscription items; the listener gets null when the client can't connect or the
        // query fails.
        loadDetails(skus, BillingClient.SkuType.SUBS, listener);
    }

    public void subscribe(Activity activity, String sku, InAppPurchaseListener listener) {
        buy(activity, sku, BillingClient.SkuType.SUBS, listener);
    }

    public void donateMoney(Activity activity, String sku, InAppPurchaseListener listener) {
        // Same flow as subscribe, but with the one-time product type.
        buy(activity, sku, BillingClient.SkuType.INAPP, listener);
    }

    private void buy(final Activity activity, String sku, String type, final InAppPurchaseListener listener) {
        loadDetails(Collections.singletonList(sku), type, details -> {
            // A failed query gives null, and an unknown sku gives an empty list; either way the
            // purchase fails at once without opening the store.
            if (details == null || details.isEmpty()) {
                listener.isSuccessful(false);
                return;
            }
            // Stored before the launch, since the store's answer arrives later in
            // onPurchasesUpdated.
            purchaseListener = listener;
            BillingResult result = billingClient.launchBillingFlow(activity,
                    BillingFlowParams.newBuilder().setSkuDetails(details.get(0)).build());
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                // A failed launch gets no store answer, so the listener is cleared and told here.
                purchaseListener = null;
                listener.isSuccessful(false);
            }
        });
    }

    private void loadDetails(final List<String> skus, final String type, final SubscriptionDetailsListener listener) {
        // Wrapped in a Runnable so the same query runs either right away or once the connection is
        // set up.
        final Runnable query = () -> billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build(),
                (result, details) -> listener.onDetailsLoad(
                        result.getResponseCode() == BillingClient.BillingResponseCode.OK ? details : null));
        // A client that is already connected skips the setup step.
        if (billingClient.isReady()) {
            query.run();
            return;
        }
        // Connects on first use; each call made while not ready starts its own connection attempt.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    query.run();
                } else {
                    // Setup failure is reported as null, the same as a failed query.
                    listener.onDetailsLoad(null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * The store's answer to launchBillingFlow. A completed purchase is acknowledged, so that the
     * store keeps it.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Taken and cleared first, so each purchase is reported once even if the store answers
        // again.
        InAppPurchaseListener listener = purchaseListener;
        purchaseListener = null;
        boolean completed = false;
        // A cancelled or failed flow, or a null list, leaves completed false.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases are skipped, so only a purchase already paid counts as
                // completed.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    completed = true;
                    if (!purchase.isAcknowledged()) {
                        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build(), ackResult -> { });
                    }
                }
            }
        }
        // Null when the store reports without a purchase started here, so nobody is told.
        if (listener != null) {
            listener.isSuccessful(completed);
        }
    }
}
