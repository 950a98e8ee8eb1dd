package in.weldalix.thinkrightme.activities.tabmore.subscription;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import in.weldalix.thinkrightme.activities.BaseAppCompatActivity;
import in.weldalix.thinkrightme.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the subscription screens. It owns the Play Billing connection, which is opened only
 * when a subclass asks for store prices (querySkuDetails); screens that only show the current
 * subscription never connect. Results come back through the on... hooks, which do nothing here.
 */
public class InAppBillingActivity extends BaseAppCompatActivity implements PurchasesUpdatedListener {

    public static final String TAG = "InAppBillingActivity";

    protected BillingClient billingClient;

    /**
     * Connects (a new client each call) and asks the store for the given product ids. The details
     * come back, in the order of productIds, to onSkuDetailsLoaded on the UI thread; a product the
     * store does not know stays null in that list. A failed connection goes to onBillingUnavailable.
     */
    protected void querySkuDetails(final List<String> productIds, final String skuType) {
        endBillingConnection();
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    runOnUiThread(() -> onBillingUnavailable(billingResult.getResponseCode(), billingResult.getDebugMessage()));
                    return;
                }
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(skuType).build();
                billingClient.querySkuDetailsAsync(params, (billingResult1, skuDetailsList) -> {
                    // Put the store answers back in the order the products were asked for.
                    ArrayList<SkuDetails> ordered = new ArrayList<>();
                    for (String productId : productIds) {
                        SkuDetails match = null;
                        if (skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                if (skuDetails.getSku().equals(productId)) {
                                    match = skuDetails;
                                    break;
                                }
                            }
                        }
                        ordered.add(match);
                    }
                    runOnUiThread(() -> onSkuDetailsLoaded(ordered));
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "billing service disconnected");
            }
        });
    }

    /**
     * Hands the purchase over to the store's own purchase screen. Without a connection or product
     * details nothing is launched and the failure hook is told.
     */
    protected void launchPurchase(SkuDetails skuDetails) {
        if (billingClient == null || skuDetails == null) {
            onPurchaseFailed(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, "billing not ready");
            return;
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult result = billingClient.launchBillingFlow(this, billingFlowParams);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            onPurchaseFailed(result.getResponseCode(), result.getDebugMessage());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases are not paid yet; only completed ones are handed on.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    onPurchaseCompleted(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            onPurchaseFailed(billingResult.getResponseCode(), "User Cancelled");
        } else {
            onPurchaseFailed(billingResult.getResponseCode(), billingResult.getDebugMessage());
        }
    }

    protected void onSkuDetailsLoaded(List<SkuDetails> skuDetailsList) {
    }

    protected void onBillingUnavailable(int responseCode, String debugMessage) {
    }

    protected void onPurchaseCompleted(Purchase purchase) {
    }

    protected void onPurchaseFailed(int responseCode, String message) {
    }

    private void endBillingConnection() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    @Override
    public void onDestroy() {
        endBillingConnection();
        super.onDestroy();
    }
}
