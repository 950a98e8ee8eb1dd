/*
 * Holds Android and Ios review data, each defaulting to an empty instance rather than null.
 */
package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

data class AppReview(
    @SerializedName("android")
    var android: Android? = Android(),
    @SerializedName("ios")
    var ios: Ios? = Ios()
)
