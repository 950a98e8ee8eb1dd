/*
 * Runnable that fills the offer views, posted to the UI thread by OneTimeOfferScheduledTask.
 */
package `in`.weldalix.thinkrightme.activities

internal class OneTimeOfferSubscriptionDataRunnable(private val activity: OneTimeOfferActivity) :
    Runnable {

    override fun run() {
        activity.setSubscriptionData()
    }
}
