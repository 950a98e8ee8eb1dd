/*
 * Shows a welcome screen filled from the stored "app_strings" JSON and, on the button tap, posts
 * the stored preference ids to the server. A save answered with code 200 leads to getUserPref,
 * which refetches the preferences and writes the raw response back under "user_pref". Only then
 * does openSubscription choose the next screen from "app_config" and the subscriber check. The
 * network callbacks share the gson and mContext fields, so onCreate must set both before any save
 * runs. Page-visit analytics are sent from onStart and onStop.
 */
package `in`.weldalix.thinkrightme.activities.splashandlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat

import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.databinding.ActivityWelcomeBinding
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.onBoarding.PreferenceListModel
import `in`.weldalix.thinkrightme.questionnair.QuestionnairActivity
import `in`.weldalix.thinkrightme.subscription.PremiumSubscriptionActivity
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams

import org.json.JSONArray
import org.json.JSONObject

class WelcomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWelcomeBinding
    private lateinit var gson: Gson
    private lateinit var mContext: Context
    private lateinit var stringsModel: AppStringsModel
    /**
     * Screen name used as param4 of the click event and as the page name of the page-visit events.
     */
    private val SCR_NAME="SCR_Welcome_Screen";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gson = Gson()
        // Parsed before the layout is inflated; whether its data block is present decides below
        // between showing the server text and falling back to a save.
        stringsModel = gson.fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        gson = Gson()
        mContext = this
        setContentView(binding.root)

        if(stringsModel.data!=null)
        {
            // Only the subtitle is rendered as HTML, in legacy mode, so markup in the description
            // becomes styled text; the title and button get plain text.
            binding.txtWelcomeSubTitle.text = HtmlCompat.fromHtml(stringsModel.data.onboardingWelcomeDescription,HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.txtWelcomeTitle.text=stringsModel.data.onboardingWelcome
            binding.btnWelcomeStarted.text=stringsModel.data.onboardingGetStarted
        }
        else
        {
            // No welcome strings stored: push the saved preferences to the server instead
            saveUserpreference()
        }

        binding.btnWelcomeStarted.setOnClickListener {
            // Cleared before the save chain starts, so the flag is false even when the save later
            // fails.
            ReturningClass.setBooleanPref(
                mContext,
                "pref_screen_visit",
                false
            )

            // Navigation happens only through this chain: save succeeds with code 200, the refetch
            // succeeds with code 200, then openSubscription runs. A failed save shows a message;
            // a failed refetch leaves the user on this screen with no message.
            saveUserpreference()
            // Tracking errors are caught and printed, so they never break the tap.
            try{
                    var model=JetAnalyticsModel("Interaction")
                    model.setParam4(SCR_NAME)
                    model.setParam5("Get Started")
                    model.setMoenageTrackEvent("Clicked_On_Welcome_Get_Started_Button")
                  JetAnalyticsUtility.setAnalyticsParams(mContext,model,false)
            }catch (e:Exception){e.printStackTrace()}

        }

    }


    /**
     * Builds two parallel lists in stored order, ids for the request and names for analytics.
     * Offline, nothing is sent, no message appears and no analytics fire, so the tap has no
     * visible effect.
     */
    private fun saveUserpreference() {
        var list = ArrayList<Int>()
        var nameList = ArrayList<String>()
        val data = gson.fromJson(
            ReturningClass.getStringPref(this, "user_pref"),
            PreferenceListModel::class.java
        )
            // Example: stored data [{id 3, "Sleep"}, {id 7, "Focus"}] gives list [3, 7] and
            // nameList ["Sleep", "Focus"].
            for (i in data.data.indices) {
                list.add(data.data[i].id)
                nameList.add(data.data[i].name)
            }


        if (CommonUtility.isConnected(mContext)) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
                jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext,"superstore_id"))
                // The ids go out as a JSON array, e.g. "parentPreferenceList": [3, 7].
                jsonObject.put("parentPreferenceList",JSONArray(list))
                JSONObject()

                // The stored locale text is parsed into a nested object. If that parse throws, the
                // catch keeps the fields already put and the request is still sent without
                // "locale".
                jsonObject.put(
                    "locale",
                    JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Log.d("saveUserpreference", "saveUserpreference ")
            val url: String = "https://api.example/" + ApiConst.SAVE_USER_PREFERENCE
            var requestParams = RequestParams(url, jsonObject, 1, "jsonobj")
            val requestData = RequestData()
            requestData.getData(requestParams, object : IServiceResponse {
                override fun onSuccess(response: Any?) {
                    try {
                        // A body that Gson cannot parse is caught and printed here, so it neither
                        // advances to the refetch nor shows the error toast.
                        val responseModel = gson.fromJson(
                            response.toString(),
                            BaseRequestModel::class.java
                        )
                        // Only code 200 moves on to the refetch. Other codes and onFailed show
                        // a message so the user can tap again.
                        if (responseModel.code == 200) {
                            getUserPref()
                        } else {
                            showSaveError()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A transport failure shows the same toast as a non-200 code.
                override fun onFailed(errordata: Any?) {
                    showSaveError()
                }

                override fun onProgress(progress: Float) {

                }

            })
            // Sent once the request has been handed to RequestData, whatever its outcome: one
            // event carrying all ids as a JSON string, a MoEngage user attribute of the joined
            // names, then one event per name.
            try{
                var analyticObjectInner=JetAnalyticsModel("Interaction")
                analyticObjectInner.setParam1(JSONArray(list).toString())
                analyticObjectInner.setParam4("SCR_Questions")
                analyticObjectInner.setParam5("Begin Button Clicked")
                analyticObjectInner.setParam11(""+ReturningClass.getStringPref(mContext,
                    "userCode"))
                analyticObjectInner.setParam12(""+ReturningClass.getStringPref(mContext, "topic"))
                analyticObjectInner.setMoenageTrackEvent("Begin Button Clicked")
                JetAnalyticsUtility.setAnalyticsParams(mContext,analyticObjectInner,false)

                // Example: ["Sleep", "Focus"] becomes the attribute value "Sleep,Focus" and two
                // "Selected Category" events.
                val preferenceAsString = TextUtils.join(",", nameList)
                MoEAnalyticsHelper.setUserAttribute(
                    mContext,
                    "User Selected Preferences",
                    preferenceAsString
                )
                // Each pass builds a fresh model that shadows the outer one, so per-name events
                // share no params with the summary event.
                for(item in nameList)
                {var analyticObjectInner=JetAnalyticsModel("Interaction")
                    analyticObjectInner.setParam4("SCR_Questions")
                    analyticObjectInner.setParam5(item)
                    analyticObjectInner.setParam11(""+ReturningClass.getStringPref(mContext,
                        "userCode"))
                    analyticObjectInner.setParam12(""+ReturningClass.getStringPref(mContext, "topic"))
                    analyticObjectInner.setMoenageTrackEvent("Selected Category")
                    JetAnalyticsUtility.setAnalyticsParams(mContext,analyticObjectInner,false)

                }

            }catch (e:Exception){e.printStackTrace()}

        }
    }


    /**
     * Posts the same userCode, superStoreId and locale as the save, but without the id list, to
     * the preference endpoint. Only a code 200 reply has any effect; onFailed and other codes
     * leave the user on this screen silently.
     */
    private fun getUserPref() {


                val jsonObject = JSONObject()
                try {
                    jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
                    jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext,"superstore_id"))
                    JSONObject()

                    // As in the save, a bad stored locale skips only this field and the request
                    // still goes out.
                    jsonObject.put(
                        "locale",
                        JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }


                val url: String = "https://api.example/" + ApiConst.API_GET_PREFERENCE
                var requestParams = RequestParams(url, jsonObject, 1, "jsonobj")
                val requestData = RequestData()
                requestData.getData(requestParams, object : IServiceResponse {
                    override fun onSuccess(response: Any?) {
                        try {
                            val responseModel = gson.fromJson(
                                response.toString(),
                                PreferenceListModel::class.java
                            )

                            // The raw response is stored before navigating, so later screens read
                            // the server's copy of the preferences rather than the local one.
                            if (responseModel.code == 200) {
                                ReturningClass.setStringPref(
                                    mContext,
                                    "user_pref",
                                    response.toString()
                                )

                                openSubscription()
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailed(errordata: Any?) {
                    }

                    override fun onProgress(progress: Float) {

                    }

                })

    }

    /**
     * Posted with runOnUiThread, so the toast is shown on the main thread whichever thread the
     * network callback runs on.
     */
    private fun showSaveError() {
        runOnUiThread {
            Toast.makeText(mContext, "Unable to save your preferences. Please try again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so back from the landing screen does not
     * return to onboarding.
     */
    private fun openMainLanding() {
        val intent = Intent(this, MainLandingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }


    private fun openQuestionair() {
        val intent = Intent(mContext, QuestionnairActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Routes by config and subscriber status. Example: flag 1 with status 0 opens the subscription
     * screen; flag 1 with status 2 opens the landing screen; a flag other than 1 opens the landing
     * screen whatever the status.
     */
    private fun openSubscription(){
        val items = gson.fromJson(
            ReturningClass.getStringPref(this, "app_config"),
            BeanAppConfig::class.java
        )

        // Logged before branching, so it fires on both routes.
        CommonUtility.logFBGoogleEvent(this,"onBoardingCompleted")
        if(items.data.isEnabledSubPageInLaunchFlow == 1) {
            if (!(CommonUtility.isValidSubscriber(mContext) == 2)) {
                val intent = Intent(this, PremiumSubscriptionActivity::class.java)
                // The subscription screen receives flow_path 4 and from_onBoarding 5;
                // finishAffinity then closes this activity and the ones below it in the task.
                intent.putExtra("flow_path", 4)
                intent.putExtra("from_onBoarding", 5)
                startActivity(intent)
                finishAffinity()
            } else {
                openMainLanding()
            }
        }else{
            openMainLanding()
        }
    }
    /**
     * Fires on every return to the foreground, so one visit to this screen can log several Start
     * and Exit pairs.
     */
    override fun onStart() {
        super.onStart()
        try{
            JetAnalyticsUtility.setPageVisitParams(this, SCR_NAME,
                "Page Visit","Start")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Also runs when openSubscription or openMainLanding moves away, which logs Exit for the
     * onboarding hand-off.
     */
    override fun onStop() {
        super.onStop()
        try{
            JetAnalyticsUtility.setPageVisitParams(this, SCR_NAME,
                "Page Visit","Exit")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
