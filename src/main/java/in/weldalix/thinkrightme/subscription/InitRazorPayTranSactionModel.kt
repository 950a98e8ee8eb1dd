/*
 * Gson target for the RazorPay payment start reply; initiateWebPayment goes on only when code is
 * 200 and data is present.
 */
package `in`.weldalix.thinkrightme.subscription

import com.google.gson.annotations.SerializedName

data class InitRazorPayTranSactionModel(

    @field:SerializedName("code")
    var code: Int? = null,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("data")
    var data: Data? = Data()
)
