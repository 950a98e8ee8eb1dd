/*
 * Gson-mapped response wrapper with an integer code, status and message strings, and a data
 * payload that defaults to an empty DataReview.
 */
package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

data class ReviewDetailsModel(
    @SerializedName("code")
    var code : Int? = null,
    @SerializedName("status")
    var status : String? = null,
    @SerializedName("message")
    var message : String? = null,
    @SerializedName("data")
    var data : DataReview? = DataReview()

)
