/*
 * Gson model of one channel; each field is filled from the JSON key in its annotation, including
 * snake_case disclaimer_text.
 */
package `in`.weldalix.thinkrightme.corporate

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key absent from the JSON keeps null or an empty price
 * list.
 */
data class Channel (
    @SerializedName("channelId")
    var channelId: Int? = null,
    @SerializedName("channelName")
    var channelName: String? = null,
    @SerializedName("channelTag")
    var channelTag: String? = null,
    @SerializedName("channelEventId")
    var channelEventId: String? = null,
    @SerializedName("disclaimer_text")
    var disclaimerText: String? = null,
    @SerializedName("channelImage")
    var channelImage: String? = null,
    @SerializedName("pricePointValue")
    var pricePointValue: ArrayList<PricePointValue> = arrayListOf()
)
