/*
 * Stand-in for Google Play's side of billing (the Play Store's billing service), which this host
 * lacks: a Robolectric shadow of the served billing library's client (com.android.billingclient
 * 5.1.0, BillingClientImpl), loaded for every run by src/test/resources/robolectric.properties, so
 * the app's own billing code runs unchanged. It connects, answers product details (a name and a
 * price each) for the product ids of the backend stand-in's plans, programs and voucher and
 * corporate packs, lists no purchases, and completes no purchase: each one ends with ERROR
 * ("cancelled"), not USER_CANCELED, which the screens take as the person's own cancel and answer
 * with nothing. Only a test's own call completeNextPurchase() makes the next purchase succeed;
 * the backend stand-in still verifies no payment.
 */
package stubbilling;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(className = "com.android.billingclient.api.BillingClientImpl", isInAndroidSdk = false)
public class PlayBilling {

    /** The store's products: id, name, price in rupees, billing period (subscriptions only). */
    private static final String[][] PRODUCTS = {
            {"premium_monthly", "Premium monthly", "199", "P1M"},
            {"premium_yearly", "Premium yearly", "1499", "P1Y"},
            {"premium_yearly_offer", "Premium yearly offer", "999", "P1Y"},
            {"premium_yearly_calm20", "Premium yearly with CALM20", "1199", "P1Y"},
            {"focus_program_unsub", "Focus program", "499", ""},
            {"focus_program_sub", "Focus program", "499", ""},
            {"focus_program_premium", "Focus program", "499", ""},
            {"gift_voucher_1", "1 yearly voucher", "1499", ""},
            {"gift_voucher_3", "3 yearly vouchers", "3999", ""},
            {"corporate_pack_10", "10 yearly vouchers", "9999", ""},
    };

    private static boolean completeNext;
    private static int orders;

    private PurchasesUpdatedListener listener;
    private Context context;
    private int state = BillingClient.ConnectionState.DISCONNECTED;

    /** Test-only: the next purchase completes (PURCHASED). No app or HTTP path calls this. */
    public static void completeNextPurchase() {
        completeNext = true;
    }

    @Resetter
    public static void reset() {
        completeNext = false;
    }

    /** The client's set-up, which would bind to the Play Store's service: only keeps the listener. */
    @Implementation
    protected void initialize(Context context, PurchasesUpdatedListener listener, boolean pending,
                              @ClassName("com.android.billingclient.api.zzc") Object alternative) {
        this.context = context;
        this.listener = listener;
    }

    @Implementation
    public void startConnection(BillingClientStateListener l) {
        state = BillingClient.ConnectionState.CONNECTED;
        post(() -> l.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK, "")));
    }

    @Implementation
    public boolean isReady() {
        return state == BillingClient.ConnectionState.CONNECTED;
    }

    @Implementation
    public int getConnectionState() {
        return state;
    }

    @Implementation
    public void endConnection() {
        state = BillingClient.ConnectionState.CLOSED;
    }

    @Implementation
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        // zza() lists the asked products; Product.zza() is the id, zzb() the type (library 5.1.0)
        for (Object o : params.zza()) {
            QueryProductDetailsParams.Product p = (QueryProductDetailsParams.Product) o;
            JSONObject json = details(p.zza(), p.zzb());
            if (json != null) {
                found.add(productDetails(json));
            }
        }
        post(() -> l.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK, ""), found));
    }

    @Implementation
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        List<SkuDetails> found = new ArrayList<>();
        for (String id : params.getSkusList()) {
            JSONObject json = details(id, params.getSkuType());
            if (json != null) {
                try {
                    found.add(new SkuDetails(json.toString()));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        post(() -> l.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK, ""), found));
    }

    @Implementation
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        post(() -> l.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    /** The store's purchase screen: opens (OK), then reports the purchase not completed. */
    @Implementation
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!completeNext) {
            post(() -> listener.onPurchasesUpdated(
                    result(BillingClient.BillingResponseCode.ERROR, "Purchase cancelled: the stand-in store completes no purchase"), null));
        } else {
            completeNext = false;
            // zzf() holds the ProductDetailsParams, zze() the SkuDetails (library 5.1.0)
            String product = params.zzf().isEmpty() ? ((SkuDetails) params.zze().get(0)).getSku()
                    : ((BillingFlowParams.ProductDetailsParams) params.zzf().get(0)).zza().getProductId();
            List<Purchase> bought = new ArrayList<>();
            try {
                int n = ++orders;
                bought.add(new Purchase(new JSONObject().put("orderId", "GPA.stand-in-" + n)
                        .put("packageName", context.getPackageName()).put("productId", product)
                        .put("productIds", new JSONArray().put(product)).put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", 0).put("purchaseToken", "token-" + n).put("acknowledged", false)
                        .toString(), ""));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            post(() -> listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK, ""), bought));
        }
        return result(BillingClient.BillingResponseCode.OK, "");
    }

    @Implementation
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        post(() -> l.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.OK, "")));
    }

    @Implementation
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        post(() -> l.onConsumeResponse(result(BillingClient.BillingResponseCode.OK, ""), params.getPurchaseToken()));
    }

    /** The store's JSON for a product (ProductDetails and SkuDetails both read it); null if unknown. */
    private static JSONObject details(String id, String type) {
        for (String[] p : PRODUCTS) {
            if (!p[0].equals(id)) {
                continue;
            }
            try {
                long micros = Long.parseLong(p[2]) * 1_000_000L;
                String price = String.format(Locale.ENGLISH, "₹%,.2f", micros / 1_000_000.0);
                JSONObject offer = new JSONObject().put("formattedPrice", price).put("priceAmountMicros", micros)
                        .put("priceCurrencyCode", "INR");
                JSONObject json = new JSONObject().put("productId", id).put("type", type).put("name", p[1])
                        .put("title", p[1]).put("description", p[1]).put("skuDetailsToken", "token-" + id)
                        .put("price", price).put("price_amount_micros", micros).put("price_currency_code", "INR");
                if (BillingClient.ProductType.SUBS.equals(type)) {
                    offer.put("billingPeriod", p[3]).put("billingCycleCount", 0).put("recurrenceMode", 1);
                    json.put("subscriptionPeriod", p[3]).put("subscriptionOfferDetails", new JSONArray().put(new JSONObject()
                            .put("basePlanId", id).put("offerIdToken", "offer-" + id)
                            .put("pricingPhases", new JSONArray().put(offer)).put("offerTags", new JSONArray())));
                } else {
                    json.put("oneTimePurchaseOfferDetails", offer);
                }
                return json;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /** ProductDetails has only a package-private constructor from the store's JSON. */
    private static ProductDetails productDetails(JSONObject json) {
        try {
            java.lang.reflect.Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
            c.setAccessible(true);
            return c.newInstance(json.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** The library answers on the main thread. */
    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
