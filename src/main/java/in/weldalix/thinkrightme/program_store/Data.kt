/*
 * Models one program store entry as Gson reads it from JSON, with each property bound to the key
 * named in its SerializedName annotation. Every property has a default, so Kotlin also gives the
 * class a no-argument constructor, and a key absent from the JSON keeps its default: null for
 * scalars, an empty Plan or PackageData, or an empty channel list. The productDetails property
 * carries a Google Play Billing ProductDetails object under the key "ProductDetails", and as a var
 * it can also be assigned after parsing.
 */
package `in`.weldalix.thinkrightme.program_store

import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable vars, and the data-class equals and hashCode cover every one of them,
 * including the lists and productDetails. So changing an instance after adding it to a hash-based
 * set or map changes its hash code.
 */
data class Data (


  @SerializedName("id"                 ) var id                : Int?               = null,
  @SerializedName("super_store_id"     ) var superStoreId      : Int?               = null,
  @SerializedName("store_id"           ) var storeId           : Int?               = null,
  @SerializedName("program_name"       ) var programName       : String?            = null,
  @SerializedName("program_description") var programDescription: String?            = null,
  @SerializedName("user_type"          ) var userType          : String?            = null,
  @SerializedName("plan_details_id"    ) var planDetailsId     : Int?               = null,
  @SerializedName("package_details_id" ) var packageDetailsId  : Int?               = null,
  @SerializedName("country"            ) var country           : String?            = null,
  @SerializedName("version"            ) var version           : Int?               = null,
  @SerializedName("sequence_no"        ) var sequenceNo        : Int?               = null,
  @SerializedName("unit_type"          ) var unitType          : String?            = null,
  @SerializedName("price"              ) var price             : Int?               = null,
  @SerializedName("currency"           ) var currency          : String?            = null,
  @SerializedName("status"             ) var status            : String?            = null,
  @SerializedName("updated_at"         ) var updatedAt         : String?            = null,
  @SerializedName("created_by"         ) var createdBy         : Int?               = null,
  @SerializedName("updated_by"         ) var updatedBy         : Int?               = null,
  @SerializedName("plan"               ) var plan              : Plan?              = Plan(),
  @SerializedName("package"            ) var packageData       : PackageData?       = PackageData(),
  @SerializedName("program_channel"    ) var programChannel    : ArrayList<ProgramChannel> = arrayListOf(),
  @SerializedName("ProductDetails"     ) var productDetails    : ProductDetails?    = null


)
