/*
 * Timer task run 1.5 s after billing setup; Timer runs it off the UI thread, so it passes
 * setSubscriptionData to runOnUiThread.
 */
package `in`.weldalix.thinkrightme.activities

import java.util.TimerTask

class OneTimeOfferScheduledTask(private val activity: OneTimeOfferActivity) :
    TimerTask() {

    override fun run() {
        activity.runOnUiThread(OneTimeOfferSubscriptionDataRunnable(activity))
    }
}
