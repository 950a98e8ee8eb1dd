/*
 * Shows the user's profile. onCreate loads the cached app strings from preferences, fills the user
 * code field and requests the profile details from the server. A response with code 200 is cached
 * under "userProfileDeatils", bound to the layout, and followed by a state-list request whose raw
 * response is cached under "state_list". setState then resolves the profile's stateId to a state
 * name after a 200 ms delay. onRestart rebuilds the screen from the cached profile and reuses the
 * cached state list if its code is 200, otherwise it fetches the list again.
 */
package `in`.weldalix.thinkrightme.activities.tabmore

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.databinding.ActivityProfileViewBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.MobileStateCodeBean
import `in`.weldalix.thinkrightme.models.UserProfileModelSocial
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams

import org.json.JSONObject

class ProfileViewActivity : BaseAppCompatActivity() {
    private lateinit var _binding: ActivityProfileViewBinding
    /**
     * Assigned in getUserDetails on success or in onRestart from the cache. setState reads it
     * without a check, so it must not run before one of those assignments, and both paths assign
     * it before setState can be reached.
     */
    private lateinit var userProfileModelSocial: UserProfileModelSocial
    private lateinit var gsonLocal: Gson
    private lateinit var stringsModelLocal: AppStringsModel

    private val THIS_SCREEN_NAME = "SCR_Profile"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_view)
        gsonLocal = Gson()
        stringsModelLocal = gsonLocal.fromJson(
            ReturningClass.getStringPref(
                this,
                "app_strings"
            ), AppStringsModel::class.java
        )
        _binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Displays the "displayUserCode" preference, while the requests below send the separate
        // "userCode" preference.
        _binding.editUserCode.setText(ReturningClass.getStringPref(this, "displayUserCode"))
        getUserDetails()
        _binding.btnProceed.setOnClickListener {
            // On returning from the edit screen, onRestart runs and rebuilds the view from the
            // cached profile rather than calling the server.
            startActivity(Intent(this, ProfileEditActivity::class.java))
            try {
                val mModelJet = JetAnalyticsModel("Interaction")
                mModelJet.param4= THIS_SCREEN_NAME
                mModelJet.param5=  "Edit Profile"
                mModelJet.moenageTrackEvent = "On_Click_Of_Edit_Profile"
                JetAnalyticsUtility.setAnalyticsParams(this, mModelJet, false);

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //JET ANALYTICS
        try {
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start");
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }
    }

    override fun onRestart() {
        super.onRestart()
        // If the cached profile parses to null, the Elvis return leaves the last bound data on
        // screen and skips the state refresh.
        userProfileModelSocial = gsonLocal.fromJson(
            ReturningClass.getStringPref(
                this,
                "userProfileDeatils"
            ), UserProfileModelSocial::class.java
        ) ?: return

        // Data binding variable ids: 16 = profile model, 12 = app strings
        _binding.setVariable(16, userProfileModelSocial)
        _binding.setVariable(12, stringsModelLocal)
        var cachedStateList = Gson()?.fromJson(
            ReturningClass.getStringPref(this, "state_list"),
            MobileStateCodeBean::class.java
        )
        // The state list is fetched again unless the cache parses and carries code 200. For
        // example, a cached list with code 500 triggers getStateList.
        if (cachedStateList == null || cachedStateList.getCode() == null || cachedStateList.getCode() != 200)
            getStateList()
        else
            setState()
    }

    private fun getStateList() {
        val requestObject = JSONObject()
        // A failure here is caught and the request is still sent with whichever fields were
        // already put. If "local_json" is not valid JSON, the body has only superStoreId and
        // userCode.
        try {
            requestObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            requestObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            requestObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val request = RequestParams("https://app.example/" + ApiConst.API_GET_STATE, requestObject, 1, "jsonobj")
        RequestData().getData(request, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    // Parsed only to reject malformed responses before caching them
                    val mStateListModel =
                        Gson().fromJson(data.toString(), MobileStateCodeBean::class.java);
                    // Stores the raw text whatever its code. setState checks for code 200 when it
                    // reads the cache back.
                    ReturningClass.setStringPref(
                        this@ProfileViewActivity,
                        "state_list",
                        data.toString()
                    );
                    // This sits inside the try, so a JsonSyntaxException from the parse above
                    // skips both caching and setState.
                    setState();
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onProgress(progress: Float) {

            }

            override fun onFailed(errordata: Any) {

            }
        })
    }

    private fun getUserDetails() {
        // The callbacks below hide the progress indicator on failure and on every success branch,
        // including a non-200 code and parse errors.
        showProgress()
        val requestObject = JSONObject()
        try {
            requestObject.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            requestObject.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            requestObject.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val request = RequestParams(
            "https://app.example/" + ApiConst.API_GET_PROFILE_DETAILS,
            requestObject,
            1,
            "jsonobj"
        )
        RequestData().getData(request, object : IServiceResponse {
            override fun onSuccess(data: Any) {

                try {
                    userProfileModelSocial =
                        Gson().fromJson(data.toString(), UserProfileModelSocial::class.java);
                    // On a code other than 200, nothing is cached or bound, and the state list is
                    // not requested.
                    if (userProfileModelSocial.getCode() == 200) {
                        ReturningClass.setStringPref(
                            this@ProfileViewActivity,
                            "userProfileDeatils",
                            data.toString()
                        );

                        // The list is requested before binding. Its success path reaches setState,
                        // which needs userProfileModelSocial, and that field was assigned just
                        // above.
                        getStateList()

                        _binding.setVariable(16, userProfileModelSocial)
                        _binding.setVariable(12, stringsModelLocal)

                    }
                    hideProgress()
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    hideProgress()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgress()
                }
            }

            override fun onProgress(progress: Float) {
            }

            override fun onFailed(errordata: Any) {
                hideProgress()
            }
        })

    }

    override fun onResume() {
        super.onResume()
    }


    private fun setState() {

        // Runs 200 ms later on the calling thread's looper. It reads "state_list" from preferences
        // again instead of using the parsed response.
        Handler().postDelayed({

            var mStateListModel =
                Gson()?.fromJson(
                    ReturningClass.getStringPref(this, "state_list"),
                    MobileStateCodeBean::class.java
                )
            if (mStateListModel != null && mStateListModel.getCode() != null && mStateListModel.getCode() == 200) {
                // Scans every state. If none matches the profile's stateId, the previous text
                // stays; if several match, the last match sets the text.
                for (state: MobileStateCodeBean.Data in mStateListModel.getData()) {
                    if (state.getId() != null && state.getId()
                            .equals(userProfileModelSocial.getData().userProfile.stateId)
                    ) {
                        _binding.tvState.text = state.getName()
                    }
                }
            } else {
                // A missing cache or a list whose code is not 200 hides the state view, and
                // nothing here shows it again.
                _binding.tvState.visibility = View.GONE
            }
        }, 200)
    }


    override fun onStop() {
        super.onStop()
        try {
            // Pairs with the "Start" event in onCreate. onStop can run several times per creation,
            // for example when the edit screen opens, so one Start may be followed by several Exit
            // events.
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Exit");
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }
    }
}
