/*
 * Loads the user's daily journey categories from the backend, shows them in a list, and on Next
 * either saves them or shows a warning popup. onCreate reads the app strings, wires the buttons
 * and calls getDailyJourneySetting. Its success callback stores journeySettingModel and hands the
 * model's data list to JourneySettingParentAdapter. isSettingSet and saveSettingToServer later
 * read that same list object. A successful save pushes an update to mJourneyModel and closes the
 * screen, and page-visit analytics are sent as Start in onCreate and Exit in onStop.
 */
package `in`.weldalix.thinkrightme.activities

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dialogs.AffirmationWarningPopup
import `in`.weldalix.thinkrightme.adapter.JourneySettingParentAdapter
import `in`.weldalix.thinkrightme.databinding.ActivityPersonalizeDailyJourneySettingBinding
import `in`.weldalix.thinkrightme.fragments.tabhome.mJourneyModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.JourneySettingModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.BaseRequestModel
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONArray
import org.json.JSONObject

class PersonalizeDailyJourneySettingActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityPersonalizeDailyJourneySettingBinding
    private var gsonLocal: Gson? = null
    private lateinit var mContext: Context
    private lateinit var stringsModelLocal: AppStringsModel
    /**
     * Stays null until the fetch response parses. Next is still safe before then because
     * isSettingSet returns false for null, so the warning opens and saveSettingToServer, which
     * uses !!, is not reached.
     */
    private var journeySettingModel: JourneySettingModel? = null
    /**
     * Sent as the screen name in both page-visit events and as param4 of the save interaction
     * event.
     */
    private val THIS_SCREEN_NAME = "SCR_Personlise_Daily_Journey"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_personalize_daily_journey_setting
        )
        gsonLocal = Gson()
        mContext = this
        // The app_strings preference is parsed with Gson. It feeds the layout binding and the
        // warning text shown by openConfirmationDailog.
        stringsModelLocal = gsonLocal!!.fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )
        binding.stringModel = stringsModelLocal

        // A save is only attempted when at least one category has status 1; otherwise the user
        // gets the warning popup.
        binding.btnNext.setOnClickListener {
            if (isSettingSet()) {
                saveSettingToServer()
            } else {
                openConfirmationDailog()
            }
        }

        binding.imgBack.setOnClickListener { onBackPressed() }

        // Called after the listeners are set, so Next works while the request is pending and shows
        // the warning until data arrives.
        getDailyJourneySetting()

        // Analytics errors are caught so they cannot stop the screen from opening.
        try {
            JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The body carries userCode, superStoreId and the locale object. If the local_json preference
     * is not valid JSON, JSONObject throws and the method returns without sending anything.
     */
    private fun getDailyJourneySetting() {
        val json = JSONObject()
        try {
            json.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            json.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))

            val locale = JSONObject()
            json.put("locale", JSONObject(ReturningClass.getStringPref(mContext, "local_json")))
        } catch (e: Exception) {
            Log.printStackTrace(e)
            return
        }

        val url = "https://app-backend.example/" + ApiConst.API_GET_USER_DAILY_JOURNEY_SETTING
        val requestParams = RequestParams(url, json, 1, "jsonobj")
        RequestData().getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
               try{
                   journeySettingModel =
                       Gson().fromJson(data.toString(), JourneySettingModel::class.java)

                   // The model is assigned whatever the code is, but the list is only built for
                   // code 200.
                   if(journeySettingModel?.code!=null&&journeySettingModel?.code==200){
                       setAdapter()
                   }
               }catch (e:Exception){
                   Log.printStackTrace(e)
               }

            }

            override fun onProgress(progress: Float) {}
            // Failures are ignored, so the list stays empty with no message.
            override fun onFailed(errordata: Any) {}

        })
    }

    /**
     * Returns true at the first category in any group whose status equals 1. For example, statuses
     * [[0,0],[0,1]] return true at the last entry, while all 0 or null, or a null model or data,
     * return false.
     */
    private fun isSettingSet(): Boolean {
        if (journeySettingModel != null) {
            if (journeySettingModel!!.data != null) {
                for (i in 0 until journeySettingModel!!.data.size) {
                    for (j in 0 until journeySettingModel!!.data.get(i).dailyJourneyCategory.size) {
                        if (journeySettingModel!!.data.get(i).dailyJourneyCategory[j].status != null &&
                            journeySettingModel!!.data.get(i).dailyJourneyCategory[j].status == 1
                        ) {
                            return true
                        }
                    }

                }
            }
        }

        return false
    }

    private fun openConfirmationDailog() {
        val dialog = AffirmationWarningPopup.newInstance(stringsModelLocal.data.personalisationSelectionWarning)
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar)
        dialog.show(supportFragmentManager, "Congratulations")
    }

    private fun saveSettingToServer() {
        val json = JSONObject()
        try {
            json.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            json.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))

            val locale = JSONObject()
            json.put("locale", JSONObject(ReturningClass.getStringPref(this, "local_json")))
            var arraySetting: JSONArray

            val selectedPref = ArrayList<String>()
            // Each group's categories are renumbered 1, 2, 3… in their current list order,
            // restarting at 1 for the next group. Every displayCategoryName is collected, whatever
            // its status.
            for (i in 0 until journeySettingModel!!.data.size) {
                for (j in 0 until journeySettingModel!!.data.get(i).dailyJourneyCategory.size) {
                    journeySettingModel!!.data.get(i).dailyJourneyCategory.get(j).sequence = j + 1

                    selectedPref.add(journeySettingModel!!.data.get(i).dailyJourneyCategory[j].displayCategoryName)
                }

            }

            setAnalytics(selectedPref)

            // Serialized after the renumbering loop, so the new sequence values are what the
            // server receives.
            var jsonData = Gson().toJson(journeySettingModel!!.data)

            // The Gson output is parsed as it is, so its escapes (an apostrophe, ampersand or
            // quote in a name) come back as the characters they stand for.
            arraySetting = JSONArray(jsonData)

            json.put("data", arraySetting)
        } catch (e: Exception) {
            Log.printStackTrace(e)
            return
        }

        val url = "https://app-backend.example/" + ApiConst.API_SAVE_USER_DAILY_JOURNEY_SETTING
        val requestParams = RequestParams(url, json, 1, "jsonobj")
        RequestData().getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    // Only a response code of 200 counts as saved; any other code leaves the
                    // screen open with no feedback.
                    val baseRequestModel = Gson().fromJson(data.toString(), BaseRequestModel :: class.java)

                    if(baseRequestModel.code==200) {
                        // Posting a model with updatePersonalisePage set lets observers of the
                        // shared mJourneyModel react to the change. It is skipped when that holder
                        // is null.
                        val liveEngagementModel = LiveEngagementModel()
                        liveEngagementModel.updatePersonalisePage = true

                        if (mJourneyModel != null) {
                            mJourneyModel!!.updatedEngagement.value = liveEngagementModel
                        }

                        // The screen closes only after a confirmed save.
                        finish()
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }

            override fun onProgress(progress: Float) {}
            override fun onFailed(errordata: Any) {}

        })
    }

    /**
     * Only called from the fetch success path after code 200, so the model is non-null here.
     */
    private fun setAdapter() {
        binding.rvJourneyList.adapter =
            JourneySettingParentAdapter(mContext, journeySettingModel!!.data)
    }

    /**
     * The Exit event pairs with the Start event sent in onCreate, and failures are swallowed the
     * same way.
     */
    override fun onStop() {
        super.onStop()
        try {
            JetAnalyticsUtility.setPageVisitParams(
                this,
                THIS_SCREEN_NAME,
                "Page Visit",
                "Exit"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * param2 gets the names joined with commas, e.g. ["Calm","Focus"] becomes "Calm,Focus". An
     * empty list leaves param2 unset, while param5 and the event name are always set.
     */
    private fun setAnalytics(selectedPref: ArrayList<String>) {
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            if (selectedPref.size > 0) {
                val daysSelected = TextUtils.join(",", selectedPref)
                jetAnalyticsModel.param2 = daysSelected
            }

            jetAnalyticsModel.param5 = "Save"

            jetAnalyticsModel.moenageTrackEvent = "On_Save_Button_Click"

            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
