/*
 * Gson fills an Android store entry's image, rating and review; absent keys leave those fields
 * null.
 */
package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

data class Android(
    @SerializedName("storeImage")
    var storeImage: String? = null,
    @SerializedName("rating")
    var rating: Double? = null,
    @SerializedName("review")
    var review: String? = null
)
