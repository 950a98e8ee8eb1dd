/*
 * Drives the corporate screen: on creation it fetches company info and affirmations, each with a
 * body built from stored preferences. Company info is cached as a JSON string preference. For
 * corporate users, its name is also pushed as a MoEngage user attribute. Affirmations are
 * published through LiveData, where null stands for any failure, including a repository that
 * throws while building the call. Content clicks open the player and then log an interaction
 * event.
 */
package `in`.weldalix.thinkrightme.viewModel

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.moengage.core.analytics.MoEAnalyticsHelper

import `in`.weldalix.thinkrightme.data.Repository
import `in`.weldalix.thinkrightme.data.model.CompanyModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CorporateViewModel (
    private val mApplication: Application,
    private val repository: Repository
) :
    ViewModel() {
    /**
     * Observers see null after a thrown call build, a transport failure or a non-2xx response.
     */
    private val _testimonialResponseData = MutableLiveData<PortletsDetailsModel>()
    val tesimonialResponseData: MutableLiveData<PortletsDetailsModel>
        get() = _testimonialResponseData

    private fun affirmationApiCall() {
        val jsonObject = JSONObject()
        jsonObject.put("superStoreId", ReturningClass.getIntPref(mApplication, "superstore_id"))
        jsonObject.put("userCode", ReturningClass.getStringPref(mApplication, "userCode"))
        // The stored locale must be valid JSON; a JSONException here is not caught and propagates
        // out of init.
        jsonObject.put("locale", JSONObject(ReturningClass.getStringPref(mApplication, "local_json")))

        val arg_object: JsonObject =
            JsonParser().parse(jsonObject.toString()) as JsonObject

        // A client that can't be built (no pinned key stored) is a failed request.
        val call = try {
            repository.getCompanyAffirmation(arg_object)
        } catch (e: Exception) {
            // Observers attached later still receive this null, because LiveData keeps its last
            // value.
            _testimonialResponseData.value = null
            return
        }
        call.enqueue(object :
            Callback<PortletsDetailsModel> {
            override fun onFailure(call: Call<PortletsDetailsModel>, t: Throwable) {
                _testimonialResponseData.value = null
            }

            override fun onResponse(
                call: Call<PortletsDetailsModel>,
                response: Response<PortletsDetailsModel>
            ) {
                if (!response.isSuccessful) {
                    _testimonialResponseData.value = null
                } else {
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

        // Unlike the affirmation path, a failed call build is dropped silently, and the cached
        // company info stays as it was.
        val call = try {
            repository.getCompanyInfo(arg_object)
        } catch (e: Exception) {
            return
        }
        call.enqueue(object : Callback<CompanyModel> {
            override fun onResponse(
                call: Call<CompanyModel>,
                response: Response<CompanyModel>
            ) {
                // This string is what gets cached, and it is also what gets parsed back further
                // down.
                val cleanedData = Gson().toJson(response.body())

                // A failed response has no body (it would be cached as "null"), so the cached
                // company info is kept then.
                if (response.isSuccessful && response.body() != null) {
                    ReturningClass.setStringPref(mApplication, "pref_company_info", cleanedData)
                }

                // Runs for every response, failed ones included, and reads the corporate flag from
                // preferences rather than from this response.
                MoEAnalyticsHelper.setUserAttribute(
                    mApplication,
                    "Is Corporate User",
                    ReturningClass.getIntPref(mApplication, "isCoporateUser")
                )
                // Only a stored flag of exactly 1 counts as corporate; any other value skips the
                // name attribute.
                if (ReturningClass.getIntPref(mApplication, "isCoporateUser") == 1){
                    // If the body was null, cleanedData is the text "null". Gson returns null for
                    // it, and the safe call below then skips everything.
                    val responseData: CompanyModel? =
                        Gson().fromJson(cleanedData, CompanyModel::class.java)
                    if (responseData?.data!=null){
                        val name = responseData.data!!.name
                        if (name != null) {
                            // The name attribute is set only when both the data object and its
                            // name are present.
                            MoEAnalyticsHelper.setUserAttribute(
                                mApplication,
                                "Name of Corporate",
                                name)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CompanyModel>, t: Throwable) {
            }

        })
    }

    /**
     * Both requests are enqueued together; their callbacks can arrive in either order, and neither
     * depends on the other.
     */
    init {
        makeApiCall()
        affirmationApiCall()
    }

    fun handleAffirmationClick(
        view: View,
        contentDataPortletDetails: ContentDataPortletDetails
    ) {
        // The player opens before analytics runs, so a failure while logging cannot stop playback.
        AppBasedUtility.openPlayer(
            view.context,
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
        // Any exception while building or sending the event is printed and swallowed.
        try {
        val setJetAnalyticsModel = JetAnalyticsModel("Interaction")
        setJetAnalyticsModel.param2 = contentDataPortletDetails.id.toString()
        setJetAnalyticsModel.param3 = contentDataPortletDetails.storeId.toString()
        setJetAnalyticsModel.param4 = "SCR_Home"
        setJetAnalyticsModel.param5 = "Content"
        setJetAnalyticsModel.param6 = "Corporate_Banner_Layout"
        setJetAnalyticsModel.param7 = contentDataPortletDetails.portletTitle.toString()
        setJetAnalyticsModel.param8 = contentDataPortletDetails.contentTitle.toString()
        // The screen, type and layout labels are fixed strings; only the content id, store id and
        // titles change from click to click.
        setJetAnalyticsModel.moenageTrackEvent = "On_Individual_Content_Click"
        JetAnalyticsUtility.setAnalyticsParams(view.context, setJetAnalyticsModel, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
