/*
 * Listener for the congratulation dialog after a verified purchase; on completion, whatever the
 * flag, it opens the main landing screen.
 */
package `in`.weldalix.thinkrightme.activities

import `in`.weldalix.thinkrightme.Interfaces.iMobileDialogListner

class OneTimeOfferSubscriptionListener(private val activity: OneTimeOfferActivity) :
    iMobileDialogListner {

    override fun onComplete(flag: Int) {
        activity.openMainlanding()
    }
}
