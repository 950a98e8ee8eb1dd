/*
 * Holds one country's price as an integer value with its currency code, filled by Gson from JSON;
 * any field may be null.
 */
package `in`.weldalix.thinkrightme.corporate

import com.google.gson.annotations.SerializedName

data class PricePointValue(
        @SerializedName("country") var country: String? = null,
        @SerializedName("value") var value: Int? = null,
        @SerializedName("currency") var currency: String? = null
        )
