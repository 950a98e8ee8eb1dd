/*
 * Gson model of one package record; each property binds to a snake_case JSON key.
 */
package `in`.weldalix.thinkrightme.program_store

import com.google.gson.annotations.SerializedName

/**
 * package_ids stays one unparsed String rather than a list.
 */
data class PackageData(
    @SerializedName("id") var id:Int? = null,
    @SerializedName("package_name") var packageName:String? = null,
    @SerializedName("store_id") var storeId:Int? = null,
    @SerializedName("page_id") var pageId:String? = null,
    @SerializedName("package_ids") var packageIds:String? = null,
    @SerializedName("status") var status:String? = null,
)
