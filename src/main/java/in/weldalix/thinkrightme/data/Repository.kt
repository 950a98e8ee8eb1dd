/*
 * Wraps a lazily built Retrofit endpoint proxy and exposes six request methods, each passing its
 * JSON query body straight through and returning the matching Call without running it. The
 * Repository does no threading, caching or error handling, so callers run the Call with execute()
 * off the main thread or with enqueue() and a callback. Whichever method is called first builds
 * the proxy, so that request bears the setup cost.
 */
package `in`.weldalix.thinkrightme.data

import android.content.Context
import com.google.gson.JsonObject
import `in`.weldalix.thinkrightme.data.model.CompanyModel
import `in`.weldalix.thinkrightme.data.model.ReviewDetailsModel
import `in`.weldalix.thinkrightme.data.model.SubscriptionBenefitModel
import `in`.weldalix.thinkrightme.data.model.SubscriptionGuideModel
import `in`.weldalix.thinkrightme.data.model.TestimonialModel
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.network.ApiEndPoint
import `in`.weldalix.thinkrightme.network.RetrofitClient
import retrofit2.Call

/**
 * The Context is used only inside the lazy initializer, so nothing touches it until the first
 * request.
 */
class Repository(applicationContext: Context) {
    /**
     * The endpoint proxy is created at the first request, once per Repository, and reused by every
     * request method below. Without a stored pin key creating it throws, at that request.
     */
    private val retrofit: ApiEndPoint by lazy {
        RetrofitClient.getRetrofitInstance(applicationContext).create(ApiEndPoint::class.java)
    }

    fun getCompanyInfo(query: JsonObject): Call<CompanyModel> {
        return retrofit.getCompanyInfo(query)
    }

    fun getReviewDetails(query: JsonObject): Call<ReviewDetailsModel> {
        return retrofit.getReviewDetails(query)
    }

    fun getTestimonial(query: JsonObject): Call<TestimonialModel> {
        return retrofit.getTestimonial(query)
    }

    fun getCompanyAffirmation(query: JsonObject): Call<PortletsDetailsModel> {
        return retrofit.getCompanyAffirmation(query)
    }
    fun getBenefitDetails(query: JsonObject): Call<SubscriptionBenefitModel> {
        return retrofit.getBenefitDetails(query)
    }
    fun getSubscriptionGuid(query: JsonObject): Call<SubscriptionGuideModel> {
        return retrofit.getSubscriptionGuid(query)
    }



}
