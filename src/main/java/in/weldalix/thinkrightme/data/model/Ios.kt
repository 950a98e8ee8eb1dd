/*
 * Gson-mapped store entry holding a storeImage string, a Double rating and review text, all null
 * by default.
 */
package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

data class Ios(
    @SerializedName("storeImage")
    var storeImage: String? = null,
    @SerializedName("rating")
    var rating: Double? = null,
    @SerializedName("review")
    var review: String? = null
)
