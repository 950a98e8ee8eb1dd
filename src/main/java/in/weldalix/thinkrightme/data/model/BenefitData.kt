/*
 * Gson-mapped primary and secondary benefit text lists, each paired with an optional social-proof
 * string.
 */
package `in`.weldalix.thinkrightme.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both benefit lists default to empty, so a payload missing either key yields an empty list.
 */
data class BenefitData(
    @SerializedName("primaryBenefits")
    var primaryBenefits: ArrayList<String> = arrayListOf(),
    @SerializedName("primaryBenefitsSocialProof")
    var primaryBenefitsSocialProof: String? = null,
    @SerializedName("secondaryBenefits")
    var secondaryBenefits: ArrayList<String> = arrayListOf(),
    @SerializedName("secondaryBenefitsSocialProof")
    var secondaryBenefitsSocialProof: String? = null
)
