/*
 * Verify-voucher dialog completion callback that finishes CorporatePlanActivity whatever flag
 * value arrives.
 */
package `in`.weldalix.thinkrightme.corporate

import `in`.weldalix.thinkrightme.Interfaces.iMobileDialogListner

class CorporatePlanVerifyVoucherListener(private val activity: CorporatePlanActivity) :
    iMobileDialogListner {
    override fun onComplete(flag: Int) {
        activity.finish()
    }
}
