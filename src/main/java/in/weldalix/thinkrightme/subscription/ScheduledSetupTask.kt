/*
 * Moves the delayed plan setup from the Timer's background thread onto the activity's UI thread,
 * where views may be touched.
 */
package `in`.weldalix.thinkrightme.subscription

import java.util.TimerTask

class ScheduledSetupTask(activity: PremiumSubscriptionActivity) : TimerTask() {
    private val activity: PremiumSubscriptionActivity
    override fun run() {
        activity.runOnUiThread(PremiumSubscriptionSetupRunnable(activity))
    }

    init {
        this.activity = activity
    }
}
