/*
 * Gson-mapped pair of a title and an htmlUrl, both null by default.
 */
package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

data class DataGuide(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("htmlUrl")
    var htmlUrl: String? = null
)
