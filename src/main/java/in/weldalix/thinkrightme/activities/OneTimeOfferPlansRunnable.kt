/*
 * Runnable posted with a 500 ms delay from onCreate to start the offer plan request.
 */
package `in`.weldalix.thinkrightme.activities

internal class OneTimeOfferPlansRunnable(private val activity: OneTimeOfferActivity) :
    Runnable {

    override fun run() {
        activity.getSubscriptionPlans()
    }
}
