/*
 * Dialog handler whose dismiss and update callbacks both ignore their data entirely.
 */
package `in`.weldalix.thinkrightme.corporate

import `in`.weldalix.thinkrightme.Interfaces.IDialogHandler

class CorporatePlanVerifyVoucherHandler : IDialogHandler {
    override fun onDialogDismiss(data: Any) {

    }

    override fun onUpdate(data: Any) {

    }
}
