/*
 * Part of the loopback stand-in for the app's backend (see Backend.java). Subscription, plan,
 * offer, voucher, payment, program and corporate paths, and the subscription-screen texts
 * (benefits, testimonials, reviews, guide) fetched through Retrofit. The stand-in takes no
 * payments: subscription status answers "not subscribed", payment verifications, coupons and
 * free-plan activations are refused, and no route alone makes a user paid. Only a test's own
 * call does: Backend.setPaid(...), or Backend.issueVoucher() for a code that its redeemer then
 * redeems once; the status then reports that subscription.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import stubserver.Backend.Req;

import static stubserver.Backend.fail;
import static stubserver.Backend.ok;

final class CommerceRoutes {

    private CommerceRoutes() {
    }

    static final String NO_PAYMENTS = "Payment could not be verified";

    static void register(Backend b) {
        b.route(CommerceRoutes::status, "v3/inApp/getStatus_1_2", "getStatus_1_2");
        b.route(CommerceRoutes::couponPlans, "v3/inApp/nonRenewalplans_1_1");
        b.route(CommerceRoutes::paywallPlans, "v4/inApp/plans_4_2");
        b.route(r -> ok(J.arr(r.b.content.fixed("oneTimeOfferPlan"))), "/v3/inApp/getOfferPlan_1_0");
        b.route(r -> ok(r.b.content.fixed("offers")), "v3/subscriptionOffers/getOffersData_1_1");
        b.route(r -> fixedOr(r, "benefits", new JsonObject()), "v4/SubscriptionBenefit/get_4_0",
                "/v3/inApp/subscriptionBenefites_1_2");
        b.route(r -> fixedOr(r, "testimonials", new JsonArray()), "v4/Testimonial/get_1_0");
        b.route(r -> fixedOr(r, "reviews", new JsonObject()), "v4/review/get_4_0");
        b.route(r -> fixedOr(r, "subscriptionGuide", new JsonArray()), "v4/inApp/getSubscriptionGuide");
        b.route(r -> fixedOr(r, "programPlans", new JsonArray()), "v3/program/get");
        b.route(r -> fixedOr(r, "voucherPlans", new JsonObject()), "v3/voucher/getVoucherPlans_1_3");
        b.route(r -> fixedOr(r, "corporatePlans", new JsonArray()), "v3/corporateVoucher/getVoucherPlans_1_0");

        b.route(CommerceRoutes::offerDetails, "v3/renewalOffer/getuserOfferDetails_1_0");
        b.route(r -> ok(new JsonArray()), "v3/inApp/getUserUnlockPackageList", "v3/user/program");

        // coupons and free plans: refused, so they never make anyone paid
        b.route(r -> fail(400, "This code is not valid"), "v3/inApp/userSubscribeByCoupan_1_2",
                "userSubscribeByCoupan_1_2");
        b.route(CommerceRoutes::redeemVoucher, "v3/Voucher/redeemVoucherCodeForUser_1_0");
        b.route(r -> fail(400, "No free plan is available for this account"),
                "v3/anonymousSubscription/enableFreeSubPlan_1_0",
                "v3/AskFreeSubscription/AcceptRejectFreeSubscription_1_0",
                "v3/AskFreeSubscription/askFreeSubscription_1_0", "v3/userPreferences/getUserFreePass_1_0");

        // payments: an order can be opened (the app then hands over to the payment page), but
        // nothing is charged and nothing is verified
        b.route(r -> ok(J.obj("razorpay_order_id", "order_" + r.userCode(), "trans_id", "txn_" + r.userCode(),
                "RAZORPAY_API_KEY", "")), "v4/RazorpayServices/razorpayPaymentInitiate");
        b.route(r -> ok(J.obj("transaction_url", r.b.baseUrl() + "web/payment-page",
                "payload", J.obj("order_id", "txn_" + r.userCode(), "amount", r.s("amount"), "currency", r.s("currency")))),
                "v3/inApp/subscribe_1_6", "v3/inApp/subscribe_1_7", "v3/program/purchase_CCA");
        b.route(r -> {
            r.b.log("payment verification refused: " + r.path);
            return fail(402, NO_PAYMENTS);
        }, "v4/inApp/verifyTransaction_4_0", "v4/RazorpayServices/razorpayTransactionVerify",
                "v3/program/purchase", "v3/inApp/verifyTransaction_1_3",
                "v3/inApp/verifyCorporateVoucherTransaction_1_0");
        b.route(r -> {
            r.b.log("payment failure reported: " + r.body);
            return ok(J.obj("message", "Noted"), "Noted");
        }, "v4/RazorpayServices/razorpayFailure", "v3/program/failure_1_0", "v3/inApp/failure_1_0");
        b.route(CommerceRoutes::invoice, "v3/InvoiceGenerate/createGstInvoice_1_1");

        // vouchers the user holds (none can be bought here) and sharing them
        b.route(r -> ok(new JsonArray()), "v3/voucher/transactionVoucherData_1_1",
                "v3/corporateVoucher/transactionVoucherData_1_1", "v3/voucher/greetingsVoucherData_1_0");
        b.route(r -> ok(J.obj("passbook_history", new JsonArray(), "voucher_balance", 0, "benifits", "")),
                "v3/voucher/userPassbookData_1_0", "v3/corporateVoucher/userPassbookData_1_0");
        b.route(r -> fail(404, "No voucher to share"), "v3/voucher/voucherAppShare_1_0",
                "v3/corporateVoucher/voucherAppShare_1_0", "v3/voucher/voucherReShare_1_0");

        // corporate: nobody here belongs to a company
        b.route(r -> fail(404, "This account is not linked to a company"), "v4/company/get_4_0");
        b.route(r -> {
            r.b.log("corporate request saved: " + r.body);
            return ok(J.obj("message", "Saved"), "We will get in touch with you");
        }, "v3/corporateUser/save_1_0");
        b.route(r -> ok(J.obj("userBase", "individual", "isCorporateUser", 0)), "v3/user/getUserBase_4_0");
    }

    private static JsonObject fixedOr(Req r, String key, JsonElement def) {
        JsonElement f = r.b.content.fixed(key);
        return ok(f == null ? def : f);
    }

    /** The paywall's plans (SubscriptionPlanListModel): it shows a package a row and reads its
     *  first plan, so each plan of content.json "plans" comes as a package of its own. */
    private static JsonObject paywallPlans(Req r) {
        JsonObject pack = r.b.content.fixed("plans").getAsJsonObject();
        JsonArray rows = new JsonArray();
        for (JsonElement plan : pack.getAsJsonArray("planDetails")) {
            JsonObject row = pack.deepCopy();
            row.add("planDetails", J.arr(plan));
            rows.add(row);
        }
        return ok(rows);
    }

    /** Plans at a coupon's price: no coupon gives the plain plans, a code of content.json
     *  "couponPlans" gives its own plans, any other code is refused ("title|details"). */
    private static JsonObject couponPlans(Req r) {
        String code = r.s("coupanCode", "couponCode").trim();
        if (code.isEmpty()) {
            return fixedOr(r, "plans", new JsonObject());
        }
        JsonElement plans = r.b.content.fixed("couponPlans").getAsJsonObject().get(code.toUpperCase(Locale.ROOT));
        if (plans == null) {
            return fail(400, "Invalid code|The code " + code + " is not valid. Please check it and try again.");
        }
        return ok(plans);
    }

    /** A voucher code that a test issued (Backend.issueVoucher) subscribes its redeemer, once;
     *  any other code, or the same one again, is refused. */
    private static JsonObject redeemVoucher(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        if (!r.b.redeem(r.s("coupanCode").trim())) {
            return fail(400, "This code is not valid");
        }
        r.b.setPaid(u.userCode, true);
        return ok(J.obj("message", "Redeemed"), "Your voucher is redeemed");
    }

    /** The invoice of the user's own paid subscription goes to the profile's e-mail; any other
     *  request is refused. */
    private static JsonObject invoice(Req r) {
        Users.User u = r.user();
        if (u == null || !u.paid || u.email.isEmpty() || !r.s("transactionId").equals(transactionId(u))) {
            return fail(404, "No purchase to invoice");
        }
        r.b.log("invoice " + transactionId(u) + " sent to " + u.email);
        return ok(J.obj("message", "Invoice sent"), "Your invoice is sent to " + u.email);
    }

    private static String transactionId(Users.User u) {
        return "test-" + u.userCode;
    }

    /** The price of content.json's yearly plan, the plan that setPaid gives. */
    private static String yearlyPrice(Content content) {
        for (JsonElement plan : content.fixed("plans").getAsJsonObject().getAsJsonArray("planDetails")) {
            if ("Yearly".equals(J.str(plan.getAsJsonObject(), "planName", ""))) {
                JsonObject channel = plan.getAsJsonObject().getAsJsonArray("channelList").get(0).getAsJsonObject();
                return J.str(channel.getAsJsonArray("pricePointValue").get(0).getAsJsonObject(), "value", "0");
            }
        }
        return "0";
    }

    /** subscriptionDetail list: empty unless a test made the user paid. */
    static JsonArray subscriptionDetail(Content content, Users.User u) {
        JsonArray a = new JsonArray();
        if (u != null && u.paid) {
            a.add(J.obj("validFrom", u.paidFrom, "validTill", u.paidTill, "planValue", yearlyPrice(content),
                    "planName", "Premium yearly", "transactionId", transactionId(u),
                    "planDuration", 1, "planDurationType", "year", "subscriptionStatus", "active",
                    "channelTag", "test", "currency", "INR"));
        }
        return a;
    }

    /** SubscriptionDetails: code 200 with the plan when paid, code 204 with an empty list when not. */
    private static JsonObject status(Req r) {
        Users.User u = r.user();
        if (u == null) {
            return fail(401, "Please sign in");
        }
        JsonArray detail = subscriptionDetail(r.b.content, u);
        JsonObject out = ok(J.obj("subscriptionDetail", detail, "isSubscribed", u.paid ? 1 : 0,
                "subscriptionStatus", u.paid ? "active" : "inactive",
                "userStatus", u.paid ? "subscribed" : "unsubscribed"),
                u.paid ? "Subscription active" : "No active subscription");
        if (!u.paid) {
            // 200 is read as "has a subscription" (the screens then read subscriptionDetail[0])
            out.addProperty("code", 204);
        }
        return out;
    }

    /** UsersOffersModel: no renewal offer and no grace period. */
    private static JsonObject offerDetails(Req r) {
        return ok(J.obj("daysRemaining", 0, "userGracePeriodIsOn", 0, "offerTitle", "", "offerSubTitle", "",
                "BannerUrl", "", "offerCode", "", "displayCountDown", 0, "offferText", "", "offerBracket", 0),
                "No offer");
    }
}
