package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the subscription benefit call; data holds the primary and secondary benefit texts.
 */
data class SubscriptionBenefitModel(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: BenefitData? = BenefitData()
)
