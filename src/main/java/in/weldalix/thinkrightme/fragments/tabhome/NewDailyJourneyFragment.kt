/*
 * Shows the user's daily journey as a list of sessions, each with an hour window, that expand into
 * category items fetched on demand. onCreateView reads the page from arguments and the config and
 * strings from preferences, then requests the journey and observes a fragment-scoped
 * EngagementViewModel for later updates. A successful response replaces userDailyJourneyModel;
 * setData then opens the session covering the current hour, and setAdapter binds all sessions.
 * Each content response fills one session's categoryDetails, after which setIsView recomputes
 * completion for every loaded session and posts each result to the server. userDailyJourneyModel
 * is the one state that the network callbacks, the observer and the row-click lambda all change,
 * and a progress overlay is shown for each journey or content request.
 */
package `in`.weldalix.thinkrightme.fragments.tabhome

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.PersonalizeDailyJourneySettingActivity
import `in`.weldalix.thinkrightme.adapter.UserDailyJourneyParentAdapter
import `in`.weldalix.thinkrightme.databinding.NewDailyJourneyFragmentBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.JourneyContentModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.UserDailyJourneyModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.TimeUtility
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import java.util.Calendar
import java.util.Objects
import org.json.JSONObject

/**
 * Shared at file level and reassigned on every onCreateView, so it always refers to the view model
 * of the most recently created view of this fragment.
 * File-level holder shared across callers; it stays null until something assigns a model.
 */
@SuppressLint("StaticFieldLeak")
var mJourneyModel: EngagementViewModel? = null

class NewDailyJourneyFragment : Fragment() {
    /**
     * Set to the host activity in onCreateView and used for preference reads and the settings
     * intent; it is null before the view is created.
     */
    private var mContext: Context? = null
    private var gson: Gson? = null
    private var dialog_progress: Dialog? = null
    private var mainPage: Main? = null
    /**
     * Assigned only by a successful journey response in getDailyJourney. Only openJourneySetting
     * and the updatePersonalisePage branch check isInitialized; everything else assumes the
     * response has already arrived.
     */
    private  lateinit var  userDailyJourneyModel: UserDailyJourneyModel
    private lateinit var progress: LottieAnimationView
    private lateinit var binding: NewDailyJourneyFragmentBinding
    private lateinit var stringsModel: AppStringsModel
    private lateinit var beanAppConfig : BeanAppConfig
    /**
     * Holds the names of sessions that were expanded when the settings screen was opened or a
     * personalise-page update arrived. setData(true) re-expands every session whose name is in
     * this list, so two sessions sharing a name both expand.
     */
    val expandedArrayList= java.util.ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= NewDailyJourneyFragmentBinding.inflate(inflater,container,false)
        val view=binding.root
        gson = Gson()
        mContext = activity
        // The typed getParcelable overload is used from API 33 (TIRAMISU) onward, and older
        // versions use the untyped one with a cast. requireArguments throws if the fragment was
        // created without a bundle.
        mainPage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                "main_page",
                Main::class.java
            )
        } else {
            requireArguments().getParcelable<Parcelable>("main_page") as Main?
        }

        // Both models are parsed from JSON saved in preferences under "app_config" and
        // "app_strings"; stringsModel supplies the button title below and is also passed to the
        // session adapter.
        beanAppConfig = gson!!.fromJson(ReturningClass.getStringPref(mContext, "app_config"), BeanAppConfig::class.java)
        stringsModel = gson!!.fromJson(
            ReturningClass.getStringPref(
                mContext,
                "app_strings"
            ), AppStringsModel::class.java
        )

        if (mainPage != null) {
            binding.txtTitle.text = mainPage!!.pageDisplayName
        }
        binding.btnPersonalizeJourney.text=stringsModel.data.journeySettingTitle
        // Navigation happens before analytics, and analytics errors are caught, so a logging
        // failure cannot stop the settings screen from opening.
        binding.btnPersonalizeJourney.setOnClickListener(View.OnClickListener {
            openJourneySetting()
            try {
                val jetAnalyticsModel =
                    JetAnalyticsModel("Interaction")
                jetAnalyticsModel.setParam4("SCR_Home")
                jetAnalyticsModel.setParam5("Personalise My Journey")
                jetAnalyticsModel.setMoenageTrackEvent("On_Personalise_Button_Click")

                JetAnalyticsUtility.setAnalyticsParams(mContext,jetAnalyticsModel,false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // false selects a normal load: after the response, setData opens the session for the
        // current hour instead of re-expanding saved names.
        getDailyJourney(false)
        // ViewModelProvider(this) scopes the model to this fragment. Storing it in the file-level
        // mJourneyModel makes this instance's model reachable outside the class.
        mJourneyModel = ViewModelProvider(this).get(
            EngagementViewModel::class.java)
        // Checks four flags in order (journalFill, canUpdateUI, updateJourney,
        // updatePersonalisePage) and acts only on the first that is true. The flags are read with
        // !!, so a null flag throws, and that exception, like any other in the handler, is dropped
        // by the empty catch.
        val itemUpdated =
            Observer<LiveEngagementModel?> { o ->
                try {
                    if (o != null) {
                        // Journal filled: every "journal" item (case-insensitive) is marked viewed
                        // in sessions that TimeUtility does not report as opening after now.
                        // setData(false) then reprocesses the current session, and the whole list
                        // is redrawn.
                        if (o.journalFill!!) {
                            for (i in 0 until userDailyJourneyModel.data.sessions.size) {
                                if (userDailyJourneyModel.data.sessions[i].categoryDetails != null)
                                {
                                    for (j in 0 until  userDailyJourneyModel.data.sessions[i].categoryDetails!!.size) {
                                        if (userDailyJourneyModel.data.sessions[i].categoryDetails!![j].categoryName.equals(
                                                "journal", ignoreCase = true)
                                        ){
                                            if(!TimeUtility.isJourneyAfterCurrentTime(userDailyJourneyModel.data.sessions[i].openTime.toInt()))
                                            {
                                                userDailyJourneyModel.data.sessions[i].categoryDetails!![j].data.engagement.isViewed=1

                                            }

                                        }
                                    }
                                }
                            }
                            setData(false)
                            binding.rvJourney.adapter?.notifyDataSetChanged()
                        } else {
                            // Each session's first "personalizedAffirmation" item receives the
                            // delivered content. break leaves only the inner loop, so every
                            // session is still scanned, and the list is redrawn once per session.
                            if (o.canUpdateUI!!) {
                                for (i in 0 until userDailyJourneyModel.data.sessions.size) {

                                    // With ?: 0, a session with no categoryDetails runs zero
                                    // iterations, so the null check inside always passes when it
                                    // is reached.
                                    for (j in 0 until  (userDailyJourneyModel.data.sessions[i].categoryDetails?.size ?: 0)) {
                                        if (userDailyJourneyModel.data.sessions[i].categoryDetails != null )
                                        {
                                            if (userDailyJourneyModel.data.sessions[i].categoryDetails!![j].categoryName.equals(
                                                    "personalizedAffirmation", ignoreCase = true)
                                            ) {
                                                userDailyJourneyModel.data.sessions[i].categoryDetails!![j].data =
                                                    o.contentDataPortletDetails
                                                break
                                            }
                                        }
                                    }
                                    binding.rvJourney.adapter?.notifyDataSetChanged()
                                }
                            } else if (o.updateJourney!!) {
                                // Re-expands the sessions named in expandedArrayList and requests
                                // content for every session.
                                setData(true)
                            }else if (o.updatePersonalisePage!!) {
                                // Saves the expanded session names, as openJourneySetting does,
                                // then reloads with isFromSetting true so the new response
                                // re-expands them.
                                if (this::userDailyJourneyModel.isInitialized) {
                                    expandedArrayList.clear()
                                    for (j in 0 until userDailyJourneyModel.data.sessions.size) {
                                        if (userDailyJourneyModel.data.sessions[j].isExpanded()) {
                                            expandedArrayList.add(userDailyJourneyModel.data.sessions[j].name)
                                        }
                                    }
                                }
                                getDailyJourney(true)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        // The observer is bound to this fragment's view lifecycle, so updates arrive while the
        // view is alive and the observer is removed when the view is destroyed.
        mJourneyModel!!.getUpdatedEngagement().observe(
            viewLifecycleOwner,
            itemUpdated
        )

        return view
    }
    /**
     * Builds a no-title dialog with a translucent background that holds a Lottie animation. It is
     * created once and reused by later showProgress calls.
     */
    private fun initProgress() {
        dialog_progress = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
        dialog_progress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_progress!!.window
            ?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transblack_full)))
        dialog_progress!!.setContentView(R.layout.dialog_progress_overlay)
        progress = dialog_progress!!.findViewById<LottieAnimationView>(R.id.animation_view_progress)
        progress.playAnimation()
    }
    /**
     * Creates the overlay on first use and shows it only if it is not already visible, so
     * overlapping requests share one dialog. There is no count of callers: a single hideProgress
     * dismisses it even while other requests are still pending.
     */
    fun showProgress() {
        try {
            if (dialog_progress == null) {
                initProgress()
            }
            if (!dialog_progress!!.isShowing) {
                try {
                    dialog_progress!!.show()
                    progress!!.playAnimation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * If this runs before showProgress has ever run, progress is still uninitialised and the
     * exception is caught, but the personalize button below is still shown.
     */
    fun hideProgress() {
        try {
            progress!!.pauseAnimation()
            if (dialog_progress!!.isShowing) dialog_progress!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Every hide shows the personalize button (hidden in the layout until the journey has
        // answered), whether the request succeeded or failed.
        binding.btnPersonalizeJourney.visibility=View.VISIBLE

    }

    /**
     * Redraws every row when the fragment resumes, for example after returning from the settings
     * activity, so model changes made meanwhile become visible.
     */
    override fun onResume() {
        super.onResume()
        if(binding.rvJourney.adapter!=null)
        {
            binding.rvJourney.adapter!!.notifyDataSetChanged()

        }


    }
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): NewDailyJourneyFragment {
            val fragment = NewDailyJourneyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Posts the user code, super-store id, today's date and the locale JSON from preferences. If
     * the body cannot be built, for example because "local_json" is not valid JSON, the overlay is
     * hidden and no request is sent.
     */
    private fun getDailyJourney(isFromSetting: Boolean) {
        showProgress()
        val requestObj = JSONObject()
        try {
            requestObj.put(
                "userCode",
                ReturningClass.getStringPref(mContext, "userCode")
            )

            requestObj.put(
                "superStoreId",
                ReturningClass.getIntPref(mContext, "superstore_id")
            )
            requestObj.put("systemDate", TimeUtility.getTodaysDate())
            val language = JSONObject()
            requestObj.put(
                "locale",
                JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            )
        } catch (e: Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }
        val requestparams = RequestParams(
            "https://dailyjourney.example/" + ApiConst.API_USER_DAILY_JOURNEY_SESSION,
            requestObj,
            1,
            "jsonobj"
        )
        RequestData().getData(requestparams, object : IServiceResponse {

            // The parsed response replaces the whole userDailyJourneyModel. Only code 200
            // continues, and setData then decides whether the overlay is hidden now or by a later
            // content response.
            override fun onSuccess(objResult: Any) {
                try {
                    val strMsg = objResult.toString()
                    Log.e(
                        "THIS_SCREEN_NAME"," getDailyJourney"+strMsg
                    )
                    userDailyJourneyModel = Gson().fromJson(
                        strMsg,
                        UserDailyJourneyModel::class.java
                    )
                    if (!Objects.isNull(userDailyJourneyModel.code) && userDailyJourneyModel.code == 200) {
                        // setData runs before setAdapter, so any notifyItemChanged inside it
                        // reaches the old adapter, or none on the first load; the new adapter is
                        // then built over the updated sessions.
                        setData(isFromSetting)
                        setAdapter()
                    }
                    else {
                        hideProgress()
                    }
                } catch (e: java.lang.Exception) {
                    Log.printStackTrace(e)
                    hideProgress()
                }
            }

            override fun onFailed(objFail: Any) {
                hideProgress()
            }

            override fun onProgress(progress: Float) {}
        })
    }


    /**
     * Fetches the category items for one session id and stores them at the given list position, so
     * position and sessionId must name the same session in the current model.
     */
    private fun getDailyJourneyContent(position:Int,sessionId: Int) {
        showProgress()
        val requestObj = JSONObject()
        try {
            requestObj.put(
                "userCode",
                ReturningClass.getStringPref(mContext, "userCode")
            )
            requestObj.put("sessionId",sessionId)

            requestObj.put(
                "superStoreId",
                ReturningClass.getIntPref(mContext, "superstore_id")
            )
            requestObj.put("systemDate", TimeUtility.getTodaysDate())

            val language = JSONObject()
            requestObj.put("locale",JSONObject(ReturningClass.getStringPref(mContext, "local_json")))

        } catch (e: Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }
        val requestparams = RequestParams(
            "https://dailyjourney.example/" + ApiConst.API_USER_DAILY_JOURNEY_CATEGORY_DETAILS,
            requestObj,
            1,
            "jsonobj"
        )
        RequestData().getData(requestparams, object : IServiceResponse {

            override fun onSuccess(objResult: Any) {
                try {
                    val strMsg = objResult.toString()
                    val userDailyJourneyContentModel = Gson().fromJson(
                        strMsg,
                        JourneyContentModel::class.java
                    )
                    if (!Objects.isNull(userDailyJourneyContentModel.code) && userDailyJourneyContentModel.code == 200) {
                        // setIsView runs over all sessions, not just this one, so every session
                        // with loaded items sends a fresh save request.
                        userDailyJourneyModel.data.sessions[position].categoryDetails= userDailyJourneyContentModel.data.categoryDetails
                        setIsView()
                        binding.rvJourney.adapter?.notifyItemChanged(position)
                        hideProgress()
                    }
                    else {
                        // An empty list is stored instead of null, so setAdapter's click handler
                        // treats the session as loaded and will not request it again on expand.
                        val item = java.util.ArrayList<UserDailyJourneyModel.CategoryDetail>()
                        userDailyJourneyModel.data.sessions[position].categoryDetails= item
                        binding.rvJourney.adapter?.notifyItemChanged(position)
                        hideProgress()
                    }
                } catch (e: java.lang.Exception) {
                    Log.printStackTrace(e)
                    hideProgress()
                }
            }

            override fun onFailed(objFail: Any) {

                hideProgress()
            }

            override fun onProgress(progress: Float) {}
        })

    }

    /**
     * Records which sessions are expanded before leaving, so that a reload triggered later can
     * restore them. If the journey never loaded, the list keeps whatever it held before.
     */
    private fun openJourneySetting() {
        if(this::userDailyJourneyModel.isInitialized){
            expandedArrayList.clear()
            for (j in 0 until userDailyJourneyModel.data.sessions.size) {
                if (userDailyJourneyModel.data.sessions[j].isExpanded()) {
                    expandedArrayList.add(userDailyJourneyModel.data.sessions[j].name)
                }
            }
        }
        startActivity(
            Intent(
                mContext,
                PersonalizeDailyJourneySettingActivity::class.java

            )

        )



    }
    /**
     * Sends the completion state without showing the overlay. Both callbacks ignore the result, so
     * the local isComplete value stays as set even if the save fails.
     */
    private fun  saveSessionData(iscompleted: Int,sessionId: Int){
        val requestObj = JSONObject()
        try {
            requestObj.put(
                "userCode",
                ReturningClass.getStringPref(mContext, "userCode")
            )

            requestObj.put(
                "superStoreId",
                ReturningClass.getIntPref(mContext, "superstore_id")
            )
            requestObj.put("systemDate", TimeUtility.getTodaysDate())
            requestObj.put("isComplete", iscompleted)
            requestObj.put("sessionId", sessionId)

            val language = JSONObject()
            requestObj.put("locale",JSONObject(ReturningClass.getStringPref(mContext, "local_json")))
        } catch (e: Exception) {
            Log.printStackTrace(e)
            return
        }

        val requestparams = RequestParams(
            "https://dailyjourney.example/" + ApiConst.API_SAVE_SESSION,
            requestObj,
            1,
            "jsonobj"
        )
        RequestData().getData(requestparams, object : IServiceResponse {

            override fun onSuccess(objResult: Any) {
            }

            override fun onFailed(objFail: Any) {
            }
            override fun onProgress(progress: Float) {}
        })
    }


    // Marks each loaded session as complete when all its items were viewed and reports the state
    private fun setIsView() {
        var isComplete: Boolean
        for (i in 0 until userDailyJourneyModel.data.sessions.size) {
            val categoryDetails = userDailyJourneyModel.data.sessions[i].categoryDetails
            // Sessions with null or empty categoryDetails are skipped, so they keep their previous
            // all-viewed and completion values and send no save request.
            if (categoryDetails != null && categoryDetails.size > 0) {
                isComplete = true
                for (j in categoryDetails.indices) {
                    val engagement = categoryDetails[j].data.engagement
                    // One missing engagement or an isViewed of 0 makes the session incomplete. For
                    // items with isViewed 1, 1, 0, the result is false at the third item and the
                    // loop stops.
                    if (engagement == null || engagement.isViewed == 0) {
                        isComplete = false
                        break
                    }
                }
                userDailyJourneyModel.data.sessions[i].setAllViewd(isComplete)
                if (isComplete){
                    // isComplete is set only when userSession exists, but the save request is sent
                    // either way.
                    userDailyJourneyModel.data.sessions[i].userSession?.isComplete=1
                    saveSessionData(1, userDailyJourneyModel.data.sessions[i].id.toInt())
                }
                else{
                    userDailyJourneyModel.data.sessions[i].userSession?.isComplete=0
                    saveSessionData(0, userDailyJourneyModel.data.sessions[i].id.toInt())
                }
            }
        }
    }

    /**
     * With isFromSetting true, saved names are re-expanded and content is requested for every
     * session, each request with its own overlay show and hide. With false, only the session whose
     * window contains the current hour is handled.
     */
    private fun setData(isFromSetting: Boolean) {
        if(isFromSetting){
            for (i in 0 until userDailyJourneyModel.data.sessions.size) {
               if(expandedArrayList.contains(userDailyJourneyModel.data.sessions[i].name)){
                   userDailyJourneyModel.data.sessions[i].setExpanded(true)
               }
                getDailyJourneyContent(
                    i,
                    userDailyJourneyModel.data.sessions[i].id.toInt()
                )
            }
        }else{
            val c = Calendar.getInstance()
            // HOUR_OF_DAY is 0 to 23 in the device's local time zone.
            val currentHour = c[Calendar.HOUR_OF_DAY].toLong()
            var requested = false
            for (i in 0 until userDailyJourneyModel.data.sessions.size) {
                // The window is half-open: with openTime 6 and closeTime 12, hour 11 matches, but
                // hour 12 does not.
                if(userDailyJourneyModel.data.sessions[i].openTime.toInt() <= currentHour
                    && userDailyJourneyModel.data.sessions[i].closeTime.toInt() > currentHour) {
                    val categoryDetails = userDailyJourneyModel.data.sessions[i].categoryDetails
                    if(categoryDetails != null && categoryDetails.size > 0){
                        setIsView()
                        binding.rvJourney.adapter?.notifyItemChanged(i)
                    } else {
                        userDailyJourneyModel.data.sessions[i].setExpanded(true)
                        getDailyJourneyContent(i,userDailyJourneyModel.data.sessions[i].id.toInt())
                        requested = true
                    }
                    // Stops at the first match, so at most one session is opened even if windows
                    // overlap.
                    break
                }
            }
            // The overlay is hidden here only when no content request started, including when no
            // session matches the current hour; otherwise the content response hides it.
            if (!requested) {
                hideProgress()
            }
        }

    }

    /**
     * Builds a new adapter over the live sessions list, so model changes appear after a notify
     * call. A tap toggles expansion: a session with items, even an empty list, is just redrawn,
     * while one without items is fetched only when the tap expands it.
     */
    private fun setAdapter() {
        try {

            binding.rvJourney.adapter = UserDailyJourneyParentAdapter(mainPage,mContext,stringsModel,userDailyJourneyModel.data.sessions,AdapterInterface { position: Int ->
                userDailyJourneyModel.data.sessions[position].setExpanded(!userDailyJourneyModel.data.sessions[position].isExpanded())
                if(userDailyJourneyModel.data.sessions[position].categoryDetails != null){
                    binding.rvJourney.adapter?.notifyItemChanged(position)
                } else {
                    if(userDailyJourneyModel.data.sessions[position].isExpanded()){
                        getDailyJourneyContent(position,userDailyJourneyModel.data.sessions[position].id.toInt())
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


}
