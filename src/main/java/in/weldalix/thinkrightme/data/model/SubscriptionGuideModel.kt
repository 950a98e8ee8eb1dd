package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the subscription guide call; data lists the guide entries (title and HTML page).
 */
data class SubscriptionGuideModel(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ArrayList<DataGuide?> = arrayListOf()
)
