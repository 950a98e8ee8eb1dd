package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the testimonial call: data is the list of testimonial texts shown in the login pager.
 */
data class TestimonialModel(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ArrayList<String> = arrayListOf()
)
