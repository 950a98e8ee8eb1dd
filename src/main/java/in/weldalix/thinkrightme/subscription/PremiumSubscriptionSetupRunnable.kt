/*
 * Runs on the UI thread once the plans are priced: swaps both loaders for the plan content, stamps
 * the first view time and fills the plan views.
 */
package `in`.weldalix.thinkrightme.subscription

import android.view.View

import `in`.weldalix.thinkrightme.utils.ReturningClass

class PremiumSubscriptionSetupRunnable internal constructor(private val activity: PremiumSubscriptionActivity) :
    Runnable {
    override fun run() {
        activity.hideSubscriptionProgress()
        activity.binding.rlytSubscription.setVisibility(View.VISIBLE)
        activity.binding.oneTimeLoadingLayout.rlyLoading.visibility = View.GONE
        // Only the first view is stamped; isOneTimeOfferAvailable measures the offer window from
        // it.
        if (ReturningClass.getLongPref(activity, "pref_one_time_offer_time") == 0L) {
            ReturningClass.setLongPref(
                activity,
                "pref_one_time_offer_time",
                System.currentTimeMillis()
            )
        }
        activity.setSubscriptionData()
    }

}
