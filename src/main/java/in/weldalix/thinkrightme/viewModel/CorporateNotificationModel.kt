/*
 * Both request methods build the same body from stored preferences and send it through the
 * injected repository with Retrofit. On creation, only the company-info request is made. A
 * successful company-info body is re-serialised with Gson and cached as a string preference. The
 * affirmation request publishes its result through a LiveData that the UI observes, or null on any
 * failure. Clicks on affirmation content go to the player with a fixed set of flags.
 */
package `in`.weldalix.thinkrightme.viewModel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import `in`.weldalix.thinkrightme.data.Repository
import `in`.weldalix.thinkrightme.data.model.CompanyModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CorporateNotificationModel (
    private val mApplication: Application,
    private val repository: Repository
) :
    ViewModel() {
    /**
     * Null means the request failed or returned a non-2xx status, so observers must handle it.
     */
    private val _testimonialResponseData = MutableLiveData<PortletsDetailsModel>()
    val tesimonialResponseData: MutableLiveData<PortletsDetailsModel>
        get() = _testimonialResponseData

    @Throws(JSONException::class)
    private fun affirmationApiCall() {
        val jsonObject = JSONObject()
        jsonObject.put("superStoreId", ReturningClass.getIntPref(mApplication, "superstore_id"))
        jsonObject.put("userCode", ReturningClass.getStringPref(mApplication, "userCode"))
        // The stored locale string must be valid JSON; otherwise the JSONObject constructor throws
        // JSONException before any request is sent.
        jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(mApplication, "local_json")))

        // Round-trips through a string to turn the org.json object into the Gson JsonObject that
        // the repository takes.
        val arg_object: JsonObject =
            JsonParser().parse(jsonObject.toString()) as JsonObject

        repository.getCompanyAffirmation(arg_object).enqueue(object :
            Callback<PortletsDetailsModel> {
            override fun onFailure(call: Call<PortletsDetailsModel>, t: Throwable) {
                // Assigning value directly works because Retrofit on Android delivers callbacks on
                // the main thread.
                _testimonialResponseData.value = null
            }

            override fun onResponse(
                call: Call<PortletsDetailsModel>,
                response: Response<PortletsDetailsModel>
            ) {
                if (!response.isSuccessful) {
                    _testimonialResponseData.value = null
                } else {
                    // A successful response can still carry a null body, and that is posted as
                    // null too.
                    _testimonialResponseData.value = response.body()
                }
            }
        })
    }

    private fun makeApiCall() {
        val jsonObject = JSONObject()
        jsonObject.put("superStoreId", ReturningClass.getIntPref(mApplication, "superstore_id"))
        jsonObject.put("userCode", ReturningClass.getStringPref(mApplication, "userCode"))
        jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(mApplication, "local_json")))

        val arg_object: JsonObject =
            JsonParser().parse(jsonObject.toString()) as JsonObject

        repository.getCompanyInfo(arg_object).enqueue(object : Callback<CompanyModel> {
            override fun onResponse(
                call: Call<CompanyModel>,
                response: Response<CompanyModel>
            ) {
                // Only a successful, non-empty body is serialised and saved as is.
                val body = response.body()
                if (!response.isSuccessful || body == null) return
                val cleanedData = Gson().toJson(body)
                ReturningClass.setStringPref(mApplication, "pref_company_info", cleanedData)
            }

            // A network failure leaves any company info cached earlier untouched.
            override fun onFailure(call: Call<CompanyModel>, t: Throwable) {
            }

        })
    }

    /**
     * Runs once per ViewModel instance, so a new fetch happens only when the factory creates a new
     * model.
     */
    init {
        makeApiCall()
    }

    fun handleAffirmationClick(
        context: Context,
        contentDataPortletDetails: ContentDataPortletDetails
    ) {
        AppBasedUtility.openPlayer(
            context,
            null,
            contentDataPortletDetails,
            "",
            true,
            true,
            "",
            false,
            true,
            false,
            false
        )
    }
}
