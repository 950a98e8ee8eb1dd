/*
 * Gson model of a plan record, mapping each snake_case JSON key to a nullable property.
 */
package `in`.weldalix.thinkrightme.program_store

import com.google.gson.annotations.SerializedName

/**
 * duration is a bare count whose unit comes only from duration_type.
 */
data class Plan(
    @SerializedName("id") var id:Int? = null,
    @SerializedName("plan_id") var planId:Int? = null,
    @SerializedName("plan_name") var planName:String? = null,
    @SerializedName("unit_type") var unitType:String? = null,
    @SerializedName("duration") var duration:Int? = null,
    @SerializedName("duration_type") var durationType:String? = null,
    @SerializedName("status") var status:String? = null,
)
