/*
 * Gson-mapped record holding a name, slogun, logo and several integer ids plus a status, where the
 * JSON key company_name fills name.
 */
package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and nullable, and subscriptionDetails starts as an empty
 * SubscriptionDetails rather than null.
 */
data class Data(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("company_name")
    var name: String? = null,
    @SerializedName("slogun")
    var slogun: String? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("storeId")
    var storeId: Int? = null,
    @SerializedName("pageId")
    var pageId: Int? = null,
    @SerializedName("portletId")
    var portletId: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("subscriptionDetails")
    var subscriptionDetails: SubscriptionDetails? = SubscriptionDetails()
)
