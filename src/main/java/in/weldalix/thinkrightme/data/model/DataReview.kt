/*
 * Gson-mapped review content: two string lists, bestReview and secondaryReview, that start empty,
 * plus an appReview that starts as a new AppReview.
 */
package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DataReview(
    @SerializedName("bestReview")
    var bestReview : ArrayList<String> = ArrayList(),
    @SerializedName("secondaryReview")
    var secondaryReview : ArrayList<String> = ArrayList(),
    @SerializedName("appReview")
    var appReview : AppReview? = AppReview()
)
