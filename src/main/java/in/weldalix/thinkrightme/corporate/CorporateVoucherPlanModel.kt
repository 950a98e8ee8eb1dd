/*
 * Gson model for a corporate voucher plan response.
 */
package `in`.weldalix.thinkrightme.corporate

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys keep defaults: null fields, empty data list.
 */
data class CorporateVoucherPlanModel (
    @SerializedName("code"    ) var code    : Int?    = null,
    @SerializedName("status"  ) var status  : String? = null,
    @SerializedName("message"   ) var message   : String? = null,
    @SerializedName("data"    ) var data    : ArrayList<Data> = arrayListOf()
)
