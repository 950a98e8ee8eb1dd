/*
 * Carries the data block of the web payment start reply: order ID, transaction ID and checkout
 * key, all passed on to PaymentActivity.
 */
package `in`.weldalix.thinkrightme.subscription

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("razorpay_order_id")
    var razorpayOrderId: String? = null,

    @field:SerializedName("trans_id")
    var transId: String? = null,

    @field:SerializedName("RAZORPAY_API_KEY")
    var RAZORPAYAPIKEY: String? = null
)
