/*
 * Holds one package or plan entry read from JSON by Gson, where each SerializedName key fills the
 * matching property, so "_id" lands in Id. Every field is nullable with a null default except
 * channel, which starts as an empty list, so absent keys leave nulls and code that reads them must
 * check. Because all properties are var, values such as isSelected and voucherCount can be changed
 * after parsing.
 */
package `in`.weldalix.thinkrightme.corporate

import com.android.billingclient.api.SkuDetails
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the channel
 * list and the Play Billing SkuDetails object. Two entries therefore count as equal only when
 * those also match.
 */
data class Data(
        @SerializedName("_id") var Id: String?=null,
        @SerializedName("superStoreId") var superStoreId: Int?=null,
        @SerializedName("storeId") var storeId: Int?=null,
        @SerializedName("parentPackageId") var parentPackageId: Int?=null,
        @SerializedName("packageId") var packageId: Int?=null,
        @SerializedName("packageName") var packageName: String?=null,
        @SerializedName("planName") var planName: String?=null,
        @SerializedName("platform") var platform: String?=null,
        @SerializedName("country") var country: String?=null,
        @SerializedName("version") var version: Int?=null,
        @SerializedName("productId") var productId: String?=null,
        @SerializedName("assetImage") var assetImage: String?=null,
        @SerializedName("planId") var planId: Int?=null,
        @SerializedName("unitType") var unitType: String?=null,
        @SerializedName("passbookText") var passbookText: String?=null,
        @SerializedName("benefits") var benefits: String?=null,
        @SerializedName("sequenceNumber") var sequenceNumber: Int?=null,
        @SerializedName("voucherType") var voucherType: String?=null,
        @SerializedName("channel") var channel: ArrayList<Channel> = arrayListOf(),
        @SerializedName("skuDetails") var skuDetails: SkuDetails? =null,
        @SerializedName("isSelected") var isSelected: Boolean? =null,
        @SerializedName("voucherCount") var voucherCount: Int? =null


        )
