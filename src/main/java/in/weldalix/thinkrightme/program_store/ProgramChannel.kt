/*
 * Gson model tying a course program id to a channel entry for one platform.
 */
package `in`.weldalix.thinkrightme.program_store

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys absent from the JSON stay null; product_id is text
 * while channel_id is numeric.
 */
data class ProgramChannel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("course_program_id") var courseProgramId: Int? = null,
    @SerializedName("platform") var platform: String? = null,
    @SerializedName("product_id") var productId: String? = null,
    @SerializedName("channel_id") var channelId: Int? = null,
    @SerializedName("channel_name") var channelName: String? = null,
    @SerializedName("channel_tag") var channelTag: String? = null,
    @SerializedName("channel_event_id") var channelEventId: String? = null,
    @SerializedName("disclaimer_text") var disclaimerText: String? = null,
)
