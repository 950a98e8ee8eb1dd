/*
 * Declares a Retrofit service in which every call is a POST with a JSON body: the caller builds a
 * Gson JsonObject, and the returned Call yields the response converted into the model named in its
 * type. Retrofit generates the implementation, and each relative path is resolved against the base
 * URL of the Retrofit instance that creates it.
 */
package `in`.weldalix.thinkrightme.network

import com.google.gson.JsonObject
import `in`.weldalix.thinkrightme.data.model.CompanyModel
import `in`.weldalix.thinkrightme.data.model.ReviewDetailsModel
import `in`.weldalix.thinkrightme.data.model.SubscriptionBenefitModel
import `in`.weldalix.thinkrightme.data.model.SubscriptionGuideModel
import `in`.weldalix.thinkrightme.data.model.TestimonialModel
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiEndPoint {

    @Headers("Content-Type: application/json")
    @POST("v4/SubscriptionBenefit/get_4_0")
    fun getBenefitDetails(@Body jsonObject: JsonObject): Call<SubscriptionBenefitModel>


    @Headers("Content-Type: application/json")
    @POST("v4/Testimonial/get_1_0")
    fun getTestimonial(@Body jsonObject: JsonObject): Call<TestimonialModel>

    @Headers("Content-Type: application/json")
    @POST("v4/company/get_4_0")
    fun getCompanyInfo(@Body jsonObject: JsonObject): Call<CompanyModel>

    /**
     * Answers with PortletsDetailsModel, so this response is parsed with the same model used for
     * portlet details.
     */
    @Headers("Content-Type: application/json")
    @POST("v4/corporateAffirmation/get_4_0")
    fun getCompanyAffirmation(@Body jsonObject: JsonObject): Call<PortletsDetailsModel>


    @Headers("Content-Type: application/json")
    @POST("v4/review/get_4_0")
    fun getReviewDetails(@Body jsonObject: JsonObject): Call<ReviewDetailsModel>

    @Headers("Content-Type: application/json")
    @POST("v4/inApp/getSubscriptionGuide")
    fun getSubscriptionGuid(@Body jsonObject: JsonObject): Call<SubscriptionGuideModel>

}
