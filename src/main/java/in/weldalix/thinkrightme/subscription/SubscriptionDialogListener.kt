/*
 * Closes the paywall after the congratulation dialog completes, whatever the flag: onboarding
 * entries (from_onBoarding 5) go to the main landing screen, and others just finish.
 */
package `in`.weldalix.thinkrightme.subscription

import `in`.weldalix.thinkrightme.Interfaces.iMobileDialogListner

class SubscriptionDialogListener(activity: PremiumSubscriptionActivity) : iMobileDialogListner {
    private val activity: PremiumSubscriptionActivity
    override fun onComplete(flag: Int) {
        if (activity.fromOnboarding == 5) {
            activity.openMainlanding()
        } else {
            activity.finish()
        }
    }

    init {
        this.activity = activity
    }
}
