/*
 * Holds a Gson-parsed response; code, status and message stay null when absent, and data starts as
 * an empty list.
 */
package `in`.weldalix.thinkrightme.program_store

import com.google.gson.annotations.SerializedName

data class UltraFocusPlanModel (

    @SerializedName("code") var code: Int? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: ArrayList<Data> = arrayListOf()

)
