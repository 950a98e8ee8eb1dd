/*
 * Shows a list of user preferences read from a locally cached JSON response, lets the user change
 * which are selected and sends the selected ids to the server. onCreateView parses the cached
 * config, strings and preference list, fills selectedPref and categoryPref through updateUI and
 * wires the save button. Each adapter click rebuilds those two lists from the current isSelected
 * flags. saveUserpreference posts the ids, with isAPICall allowing one request at a time. On a 200
 * code it marks the screen as visited, pushes refresh signals into shared engagement models and
 * re-fetches the preference list into the cache.
 */
package `in`.weldalix.thinkrightme.forYou

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.adapter.UserPreferenceAdapter
import `in`.weldalix.thinkrightme.databinding.PreferanceLayoutBinding
import `in`.weldalix.thinkrightme.fragments.tabhome.mPrefModel
import `in`.weldalix.thinkrightme.fragments.tabhome.mJourneyModel
import `in`.weldalix.thinkrightme.models.BaseRequestModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.UserDailyJourneyModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.onBoarding.PreferenceListModel
import `in`.weldalix.thinkrightme.Interfaces.IDialogHandler
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams

import org.json.JSONArray
import org.json.JSONObject

/**
 * Receives selection callbacks from UserPreferenceAdapter through onItemClick, which is how the
 * save payload stays in step with the list.
 */
class PreferanceLayout : Fragment(), UserPreferenceAdapter.OnPreferenceSelected {
    private lateinit var binding: PreferanceLayoutBinding
    /**
     * Set when a save request starts and cleared in every completion path (success, failure,
     * offline), so repeated taps cannot send overlapping requests.
     */
    private var isAPICall: Boolean = false
    /**
     * Ids of the selected items; kept in the same order as categoryPref, which holds their names,
     * because updateUI appends to both in one pass.
     */
    private val selectedPref = ArrayList<Int>()
    private val categoryPref = ArrayList<String>()
    private var isMoveUP: Boolean = false
    private var mContext: Context? = null
    private var dialogProgress: Dialog? = null
    private lateinit var progress: LottieAnimationView
    private var gson: Gson? = null
    private lateinit var stringsModel: AppStringsModel
    private lateinit var beanAppConfig: BeanAppConfig
    private lateinit var userDailyJourneyModel: UserDailyJourneyModel
    private lateinit var preferenceListModel: PreferenceListModel
    val expandedArrayList = ArrayList<String>()
    private val THIS_SCREEN_NAME = "SCR_For_You_Home"

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = PreferanceLayout().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PreferanceLayoutBinding.inflate(inflater,container,false)
        val root: View = binding.root

        gson = Gson()
        mContext = activity
        // API 33 and later use the type-safe getParcelable overload; older releases fall back to
        // the generic form.
        val main = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("main_page", Main::class.java)
        } else {
            requireArguments().getParcelable<Main>("main_page")
        }
        // Config, strings and the preference list all come from JSON strings cached in
        // preferences, so this screen renders without a network call.
        beanAppConfig = gson!!.fromJson(
            ReturningClass.getStringPref(mContext, "app_config"),
            BeanAppConfig::class.java
        )
        stringsModel = gson!!.fromJson(
            ReturningClass.getStringPref(mContext, "app_strings"),
            AppStringsModel::class.java
        )
        binding.stringModel = stringsModel
        // The same "user_pref" key is rewritten by getUserPref after a successful save, so the
        // next creation sees the server's updated isSelected flags.
        preferenceListModel = gson!!.fromJson(ReturningClass.getStringPref(mContext, "user_pref"), PreferenceListModel::class.java)
        binding.btnBegin.text = stringsModel.data.saveButtonTitle
        updateUI()

        // Once a save has succeeded, the "pref_screen_visit" flag is true and the preference block
        // starts hidden.
        if (ReturningClass.getBooleanPref(mContext, "pref_screen_visit") == true ) {
            binding.rlPrefLayout.setVisibility(View.GONE);
        } else {
            binding.rlPrefLayout.setVisibility(View.VISIBLE);
        }

        // Adapter setup errors are only printed, leaving the list empty rather than crashing the
        // screen.
        try {
            val adapter = UserPreferenceAdapter(mContext, preferenceListModel.data, this)
            binding.rvPreferenceList.setAdapter(adapter)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start")

        binding.btnBegin.setOnClickListener(View.OnClickListener { v: View? ->
            // 2 marks a valid subscriber
            if (CommonUtility.isValidSubscriber(mContext) != 2) {
                AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 4)
            } else
                saveUserpreference()

        })
        return root
    }


    /**
     * Re-fetches the user's preferences after a save and caches the raw response under
     * "user_pref", replacing the copy onCreateView parsed.
     */
    private fun getUserPref() {
        val requestJson = JSONObject()
        try {
            requestJson.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            requestJson.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            // "local_json" is parsed into a nested object, so a malformed cached value throws here
            // and the catch sends the request without a locale.
            requestJson.put(
                "locale",
                JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val request = RequestParams(
            "https://app.example/" + ApiConst.API_GET_PREFERENCE,
            requestJson,
            1,
            "jsonobj"
        )
        RequestData().getData(request, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    val GetPreferenceModelCF =
                        gson!!.fromJson(data.toString(), PreferenceListModel::class.java)
                    // Only a 200 code updates the cache and hides the layout; any other code, and
                    // any failure, leaves both untouched.
                    if (GetPreferenceModelCF.code != null && GetPreferenceModelCF.code?.toInt() == 200) {
                        ReturningClass.setStringPref(mContext, "user_pref", data.toString())
                        binding.rlPrefLayout.setVisibility(View.GONE);
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed(errordata: Any) {}
            override fun onProgress(progress: Float) {}
        })

    }

    /**
     * Clearing first is required because updateUI only appends. Without it, ids already selected
     * would be added again on every click.
     */
    override fun onItemClick(preferenceList: List<PreferenceListModel.Datum>, itemPosition: Int) {
        selectedPref.clear()
        categoryPref.clear()
        // The rebuild reads isSelected from preferenceListModel.data, the same list handed to the
        // adapter, so both lists reflect whatever flags that list holds at click time.
        updateUI()
    }

    /**
     * Builds a full-screen, title-less dialog with a translucent background and a Lottie
     * animation. It runs once, lazily, from showProgress.
     */
    private fun initProgress() {
        dialogProgress = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
        dialogProgress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialogProgress!!.window
        window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transblack_full)))
        dialogProgress!!.setContentView(R.layout.dialog_progress_overlay)
        progress = dialogProgress!!.findViewById(R.id.animation_view_progress)
        progress.playAnimation()
    }

    private fun saveUserpreference() {
        // The button is disabled before the guard check. When a request is already running, it is
        // re-enabled and the method returns without sending anything.
        binding.btnBegin.isEnabled = false
        if (isAPICall) {
            binding.btnBegin.isEnabled = true
            return
        }
        isAPICall = true
        if (CommonUtility.isConnected(mContext)) {
            val requestJson = JSONObject()
            try {
                requestJson.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
                requestJson.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
                // The ids go out as a JSON array of ints; for example, selected ids 3 and 7 become
                // "parentPreferenceList":[3,7].
                requestJson.put("parentPreferenceList", JSONArray(selectedPref))
                requestJson.put(
                    "locale",
                    JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d("saveUserpreference", "saveUserpreference ")
            val request = RequestParams(
                "https://app.example/" + ApiConst.SAVE_USER_PREFERENCE,
                requestJson,
                1,
                "jsonobj"
            )
            RequestData().getData(request, object : IServiceResponse {
                override fun onSuccess(data: Any) {
                    try {
                        // The guard flag and button are reset before parsing, so a malformed
                        // response still lets the user retry.
                        isAPICall = false
                        binding.btnBegin.isEnabled = true
                        val baseRequestModel =
                            gson!!.fromJson(data.toString(), BaseRequestModel::class.java)
                        if (baseRequestModel.code == 200) {
                            // Persisting the visit flag makes the next onCreateView hide the
                            // preference block.
                            ReturningClass.setBooleanPref(mContext, "pref_screen_visit", true)
                            // Each shared model is signalled only if it currently exists. The
                            // first two get canUpdateUI and the journey model gets
                            // updatePersonalisePage, prompting their observers to refresh.
                            if (mForYouStoreModel != null) {
                                val model = LiveEngagementModel()
                                model.canUpdateUI = true
                                mForYouStoreModel!!.updatedEngagement.value = model
                            }
                            if (mPrefModel != null) {
                                val model = LiveEngagementModel()
                                model.canUpdateUI = true
                                mPrefModel!!.updatedEngagement.value = model
                            }
                            if (mJourneyModel != null) {
                                val model = LiveEngagementModel()
                                model.updatePersonalisePage = true
                                mJourneyModel!!.updatedEngagement.value = model
                            }
                            // Refreshing the cache here keeps "user_pref" in step with what the
                            // server just accepted.
                            getUserPref()
                        } else {
                            // A non-200 code shows the server's message in a dialog whose
                            // callbacks do nothing, so the user stays on this screen with the
                            // current selection.
                            CommonUtility.showErrorDialog(
                                mContext,baseRequestModel.message,"OK", object : IDialogHandler {
                                    override fun onDialogDismiss(data: Any) {

                                    }

                                    override fun onUpdate(data: Any) {

                                    }

                                })

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailed(errordata: Any) {
                    // The progress dialog is never shown in this flow, so hideProgress may hit an
                    // uninitialised progress view; its own catch absorbs that.
                    hideProgress()
                    isAPICall = false
                    binding.btnBegin.isEnabled = true
                }

                override fun onProgress(progress: Float) {}
            })
            // This analytics block runs right after the request is dispatched, not in its
            // callbacks, so events are sent whether or not the save succeeds.
            try {
                // For you Screen User Action
                var jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param1 = JSONArray(selectedPref).toString()
                jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                jetAnalyticsModel.param5 = "Save"
                jetAnalyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
                jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic");
                jetAnalyticsModel.moenageTrackEvent = "Save_User_Preferences_Clicked"
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
                // Names are joined with commas for the MoEngage user attribute; for example,
                // "Sleep" and "Focus" become "Sleep,Focus".
                val userPreferenceCommaSeperated: String = TextUtils.join(",", categoryPref)
                MoEAnalyticsHelper.setUserAttribute(
                    mContext!!,
                    "User Selected Preferences",
                    userPreferenceCommaSeperated
                )
                // Sends one "Selected Category" event per selected name, so two selections produce
                // two events on top of the save event.
                for (eachPref in categoryPref) {
                    jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                    jetAnalyticsModel.param5 = eachPref
                    jetAnalyticsModel.param11 =
                        "" + ReturningClass.getStringPref(mContext, "userCode")
                    jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic");
                    jetAnalyticsModel.moenageTrackEvent = "Selected Category"
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // When offline, no request is made: the button and guard are reset at once, and
            // nothing tells the user.
            binding.btnBegin.isEnabled = true
            isAPICall = false
        }
    }

    /**
     * The try covers both an uninitialised progress view and a null dialog, for callers that hide
     * before anything was shown.
     */
    fun hideProgress() {
        try {
            progress.pauseAnimation()
            if (dialogProgress!!.isShowing) dialogProgress!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateUI() {
        // Appends the id and name of every item whose isSelected flag is set. Callers other than
        // onCreateView must clear both lists first.
        for (i in preferenceListModel.data.indices) {
            if (preferenceListModel.data[i].isSelected) {
                selectedPref.add(preferenceListModel.data[i].id)
                categoryPref.add(preferenceListModel.data[i].name)
            }
        }
        // The label colour changes only when at least one item is selected. With no selection, the
        // colour is left as it was, including after a click that deselects everything.
        if (selectedPref!!.isNotEmpty()) {
            val selected = "#898996"
            binding.tvSelectApply.setTextColor(Color.parseColor(selected))
        }
    }

    /**
     * Creates the dialog on first use, then shows it and restarts the animation only if it is not
     * already visible, so repeated calls do not stack dialogs.
     */
    fun showProgress() {
        try {
            if (dialogProgress == null) initProgress()
            if (!dialogProgress!!.isShowing) {
                try {
                    dialogProgress!!.show()
                    progress.playAnimation()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
