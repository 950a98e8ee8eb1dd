/*
 * Reloads the plans for the activity's current offer flag; startOneTimeOffer posts it after
 * setting that flag.
 */
package `in`.weldalix.thinkrightme.subscription

class PremiumSubscriptionPlansRunnable internal constructor(private val activity: PremiumSubscriptionActivity) :
    Runnable {
    override fun run() {
        activity.getSubscriptionPlans(activity.isOneTimeOffer)
    }

}
