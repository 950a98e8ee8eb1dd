package `in`.weldalix.thinkrightme.program_store

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Ultra Focus packages: which store page each package belongs to and which package ids it
 * unlocks. Same entry keys as PackageData.
 */
data class UltrafocusPkgListModel(
    @SerializedName("code") var code: Int? = null,
    @SerializedName("data") var data: ArrayList<Datum> = arrayListOf(),
) {
    /**
     * One package. Serializable so it can travel in a fragment's arguments.
     */
    data class Datum(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("package_name") var packageName: String? = null,
        @SerializedName("store_id") var storeId: Int? = null,
        @SerializedName("page_id") var pageId: String? = null,
        @SerializedName("package_ids") var packageIds: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("program_name") var programName: String? = null,
        @SerializedName("start_date") var startDate: String? = null,
        @SerializedName("end_date") var endDate: String? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("amount") var amount: String? = null,
    ) : Serializable
}
