/*
 * Shows a pageable list of affirmations from one portlet, lets the user preview one as audio and
 * saves the chosen one to the server. onCreate reads the portlet, page and store ids from the
 * intent and requests page 1. The response replaces the shared portletsDetailsModel and builds the
 * adapter; later pages, fetched when the list is scrolled to its end, are appended to that same
 * model. Taps arrive through listItemClicked, which updates selectedContentPos and
 * selectedContentId and drives the single preview MediaPlayer. The Next button either shows a
 * warning dialog or saves the selection, then either publishes the result to shared engagement
 * holders and closes, or stops playback and reopens the player.
 */
package `in`.weldalix.thinkrightme.activities

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.MultiListInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dialogs.AffirmationWarningPopup
import `in`.weldalix.thinkrightme.databinding.ActivityNewAffirmationListBinding
import `in`.weldalix.thinkrightme.fragments.tabhome.mAffirmationModel
import `in`.weldalix.thinkrightme.fragments.tabhome.mJourneyModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.NewsArticlesEntity
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.premiumFeature.AffirmationListAdapter
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject

/**
 * The adapter is given this activity as its MultiListInterface, so row taps come back through
 * listItemClicked.
 */
class NewAffirmationListActivity : BaseAppCompatActivity(), MultiListInterface {
    private var audioMediaPlayer: MediaPlayer? = null
    /**
     * Sent as param4 of the analytics event raised when Save is tapped.
     */
    private val THIS_SCREEN_NAME="SCR_Personlise_My_Affirmation"
    private lateinit var mContext: Context
    private lateinit var gsonLocal: Gson
    private lateinit var stringsModelLocal: AppStringsModel
    private lateinit var portletsDetailsModel: PortletsDetailsModel
    private lateinit var affirmListAdapter: AffirmationListAdapter
    /**
     * Zero unless the intent supplies a value, because getInt returns 0 for a missing key.
     */
    private var selectedPortletId = 0
    private var storeId = 0
    private var pageId = 0
    /**
     * Holds the last page number requested; it starts at 1 for the first load and is reset to 0
     * when that page's request fails.
     */
    private var pageno = 1
    private var selectedContentId=""
    /**
     * Keeps the id passed in by the caller; selectedContentId starts equal to it and changes as
     * the user taps rows.
     */
    private var alreadySelectedContentId=""
    /**
     * -1 means no row has been resolved yet; the Next button treats any negative value as no
     * selection.
     */
    private var selectedContentPos=-1
    private lateinit var binding:ActivityNewAffirmationListBinding
    /**
     * Chooses which path runs after a successful save: publish and finish, or stop playback and
     * open the player.
     */
    private var isFromPlayer=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_new_affirmation_list)
            gsonLocal = Gson()
            mContext = this
            // The strings model comes from JSON stored in preferences and is bound to the layout
            // as stringModel.
            stringsModelLocal = gsonLocal.fromJson(
                ReturningClass.getStringPref(this, "app_strings"),
                AppStringsModel::class.java
            )
            binding.stringModel = stringsModelLocal
            // extras!! throws if the activity is started without extras.
            selectedPortletId =intent.extras!!.getInt("portlet_id")
            pageId=intent.extras!!.getInt("page_id")
            storeId=intent.extras!!.getInt("store_id")
            isFromPlayer=intent.extras!!.getBoolean("isFromPlayer")
        // A missing content_id gives a null String, and toString on null yields the text "null",
        // which is why later checks compare against "null".
        alreadySelectedContentId=intent.extras!!.getString("content_id").toString()
        selectedContentId=alreadySelectedContentId
            // Loads the next page when the list is scrolled to its end
            binding.rvFocusAreaList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                        try {
                            // canScrollVertically(1) being false means the list is at its bottom;
                            // next of 0 means no further page; pageno != next stops the same page
                            // being requested twice while its response is pending. Example: page 1
                            // returns next=2, the bottom is reached, pageno becomes 2 and page 2
                            // is requested; further scroll events see pageno == next and do
                            // nothing. Before page 1 arrives, reading the lateinit model throws
                            // and is caught.
                            if ((!recyclerView.canScrollVertically(1)) &&(portletsDetailsModel.data.next!=0) && (pageno!=portletsDetailsModel.data.next)) {
                                pageno = portletsDetailsModel.data.next
                                getAllPortletsDetails(pageno);
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                }
            })
        // Initial load; later pages come only from the scroll listener.
        getAllPortletsDetails(pageno)

        binding.btnNext.setOnClickListener {
                // A negative position happens when the incoming content_id matched no item on page
                // 1.
                if(selectedContentId.isEmpty()||selectedContentId.equals("null", ignoreCase = true)||selectedContentPos < 0){
                    openConfirmationDailog()
                }else {
                    savAffirmToServer()
                    // Analytics runs after the save request has been sent, inside its own try, so
                    // a failure here does not affect the save.
                    try{
                        val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                        jetAnalyticsModel.param4 = THIS_SCREEN_NAME
                        jetAnalyticsModel.param2 = portletsDetailsModel.data.contentData[selectedContentPos].contentDescription
                        jetAnalyticsModel.param5 = "Save"
                        jetAnalyticsModel.moenageTrackEvent = "On_Save_My_Affirmation_Click"
                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                    }
                }
            }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * Builds the request body from stored preferences and the intent ids, then posts it; the
     * callback replaces the model for page 1 and appends for any other page.
     */
    private fun getAllPortletsDetails(page:Int) {
        showProgress()
        val js = JSONObject()
        try {
            js.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            js.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            js.put("storeId", storeId)
            js.put("pageId", pageId)
            js.put("portletId", selectedPortletId)
            js.put("page", page)

            val localJSONObject = JSONObject()
            val localJSON = ReturningClass.getStringPref(mContext, "local_json")
            // The locale preference must hold valid JSON object text; if parsing fails, the
            // exception is logged and no request is sent.
            js.put("locale", JSONObject(localJSON))

        } catch (e: Exception) {
            Log.printStackTrace(e)
            return
        }

        val serverUrl = "https://api.service.example/" + ApiConst.PAGE_PORTLETS_DETAILS
        val requestParams = RequestParams(serverUrl, js, 1, "jsonobj")


        RequestData().getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    hideProgress()
                    val portletsDetailsModelLocal = gsonLocal.fromJson(
                        data.toString(),
                        PortletsDetailsModel::class.java
                    )
                    // The adapter is created only for a 200 response with non-empty content, so an
                    // empty first page leaves affirmListAdapter uninitialised.
                    if(page==1) {
                        portletsDetailsModel = portletsDetailsModelLocal
                        if (portletsDetailsModel.code == 200) {
                            if (portletsDetailsModel.data != null) {
                                if (portletsDetailsModel.data.contentData != null) {
                                    if (!portletsDetailsModel.data.contentData.isEmpty()) {
                                        setAdapter()
                                    }
                                }
                            }
                        }
                    }else{
                        // Appends the next page to the already loaded items
                        val oldStartPosition = portletsDetailsModel.data.contentData.size
                        // The size before addAll is the index of the first new row. Example: 20
                        // rows loaded, page 2 brings 15, so rows 20 to 34 are inserted and the
                        // list scrolls to row 20.
                        portletsDetailsModel.data.contentData.addAll(portletsDetailsModelLocal.data.contentData)
                        try {
                            // Kept in its own try so a failure reading next still lets the
                            // insertion be notified.
                            portletsDetailsModel.data.next = portletsDetailsModelLocal.data.next
                        } catch (e: Exception) {
                        }
                        // The adapter was built over this same contentData list, so notifying the
                        // inserted range is enough to show the new rows.
                        affirmListAdapter.notifyItemRangeInserted(oldStartPosition, portletsDetailsModelLocal.data.contentData.size)
                        binding.rvFocusAreaList.scrollToPosition(oldStartPosition)
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }
            override fun onFailed(error: Any) {
                hideProgress()
                // Resetting only when pageno still equals the failed page lets the next bottom
                // scroll retry it. Example: next=3, page 3 fails, pageno becomes 0, and the next
                // scroll finds 0 != 3 and requests page 3 again.
                if (pageno == page) pageno = 0
            }
            override fun onProgress(progress: Float) {
            }
        })

    }
    /**
     * Shows the warning text from the strings model in a full-screen-style dialog; used when Save
     * is tapped without a resolved selection.
     */
    private fun openConfirmationDailog() {
        val warningAffirmationSelection= stringsModelLocal.data.warningAffirmationSelection
        val warningAffirmListAdapter=AffirmationWarningPopup.newInstance(warningAffirmationSelection)
        warningAffirmListAdapter.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar)
        warningAffirmListAdapter.show(supportFragmentManager, "Congratulations")
    }
    /**
     * Only one preview player exists at a time, and the previous one is released before a new one
     * is built. prepareAsync() is used, and start() runs from the prepared listener once the source is ready.
     */
    private fun openMediaPlayer(mediaUrl:String) {
        if (audioMediaPlayer != null) {
            audioMediaPlayer!!.release()
        }
        audioMediaPlayer = null
        val mMediaPlayer = MediaPlayer()
        audioMediaPlayer = mMediaPlayer
        mMediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        try {
            mMediaPlayer.setDataSource(mediaUrl)
            mMediaPlayer.setOnPreparedListener { it.start() }
            mMediaPlayer.prepareAsync()
        } catch (e: Exception) {
            Log.printStackTrace(e)
            // Releasing and clearing the field here means the next tap builds a fresh player
            // instead of reusing one that failed to take its source.
            mMediaPlayer.release()
            audioMediaPlayer = null
        }
    }
    /**
     * The body uses the store, page, portlet, package and content ids of the selected row rather
     * than the intent ids; it needs a valid selectedContentPos, which the Next button checks
     * first.
     */
    private fun savAffirmToServer() {
        val js = JSONObject()
        try {
            js.put("userCode", ReturningClass.getStringPref(this, "userCode"))
            js.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
            val localJSONObject = JSONObject()
            val localJSON = ReturningClass.getStringPref(this, "local_json")
            js.put("locale", JSONObject(localJSON))
            js.put("storeId",portletsDetailsModel.data.contentData[selectedContentPos].storeId)
            js.put("pageId",portletsDetailsModel.data.contentData[selectedContentPos].pageId)
            js.put("portletId",portletsDetailsModel.data.contentData[selectedContentPos].portletId)
            js.put("packageId", portletsDetailsModel.data.contentData[selectedContentPos].package_id)
            js.put("contentId", portletsDetailsModel.data.contentData[selectedContentPos].id)
            js.put("contentType", portletsDetailsModel.data.contentData[selectedContentPos].contentType)

        } catch (e: Exception) {
            Log.printStackTrace(e)
            return
        }

        val serverUrl = "https://api.service.example/" + ApiConst.API_SAVE_USER_AFFIRMATION
        val requestParams = RequestParams(serverUrl, js, 1, "jsonobj")
        RequestData().getData(requestParams, object : IServiceResponse{
            override fun onSuccess(data: Any) {
                try {
                    // Both paths build a LiveEngagementModel for the selected row and assign it to
                    // each engagement holder that is not null.
                    if(!isFromPlayer) {
                        val model = LiveEngagementModel()
                        model.canUpdateUI = true
                        model.contentDataPortletDetails =
                            portletsDetailsModel.data.contentData[selectedContentPos]
                        if (mJourneyModel != null) mJourneyModel!!.updatedEngagement.value =
                            model

                        if (mAffirmationModel != null) mAffirmationModel!!.updatedEngagement.value =
                            model

                        if (mCategoryModel != null) mCategoryModel!!.updatedEngagement.value =
                            model
                        // Closes only after a successful response; on failure the activity stays
                        // open.
                        finish()
                    }else{
                        // Stops the running affirmation playback before opening the player again
                        CommonUtility.MusicPlayerStop(mContext)
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent("aff_music_stop"))
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent("aff_music_close"))
                        // A zero delay runs this block on a later pass of the handler's looper,
                        // after the stop broadcasts have been queued, instead of running it
                        // inline.
                        Handler().postDelayed({
                            val model = LiveEngagementModel()
                            model.canUpdateUI = true
                            model.contentDataPortletDetails =
                                portletsDetailsModel.data.contentData[selectedContentPos]
                            if (mJourneyModel != null) mJourneyModel!!.updatedEngagement.value =
                                model
                            if (mCategoryModel != null) mCategoryModel!!.updatedEngagement.value =
                                model

                            if (mAffirmationModel != null) mAffirmationModel!!.updatedEngagement.value =
                                model
                            val contentData=portletsDetailsModel.data.contentData[selectedContentPos]
                            // Reopens the player with the selected row and its title; finish
                            // follows so this screen is not left behind it.
                            AppBasedUtility.openPlayer(mContext, null, contentData, "", false, true, portletsDetailsModel.data.contentData[selectedContentPos].contentTitle,false,false,true,false)
                            finish()
                        }, 0)

                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }
            // A failed save is ignored, so the screen stays open with the current selection.
            override fun onFailed(error: Any) {
            }
            override  fun onProgress(progress: Float) {
            }
        })
    }

    /**
     * Releases any preview player still held, because a MediaPlayer keeps native resources until
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (audioMediaPlayer != null) {
            audioMediaPlayer!!.release()
            audioMediaPlayer = null
        }
    }

    /**
     * Resolves selectedContentPos from selectedContentId. With no usable id, the first row is
     * chosen and its id adopted; otherwise a linear search picks the matching index. Example: id
     * found at index 4 gives position 4. With no match, the position stays as it was, -1 on first
     * entry.
     */
    private fun setAdapter() {
        if (selectedContentId.isEmpty() || selectedContentId.equals("null", ignoreCase = true)) {
            selectedContentPos = 0
            selectedContentId=portletsDetailsModel.data.contentData[selectedContentPos].id
        } else {
            for (pos in 0 until  portletsDetailsModel.data.contentData.size) {
                if (portletsDetailsModel.data.contentData[pos].id.equals(selectedContentId)) {
                    selectedContentPos=pos
                    break
                }
            }
        }
        // The adapter receives the model's own list, so rows appended by later pages reach it
        // without building a new adapter.
        affirmListAdapter = AffirmationListAdapter(this,selectedContentId, portletsDetailsModel.data.contentData)
        binding.rvFocusAreaList.adapter = affirmListAdapter
    }

    /**
     * When position 0 is selected and no player exists, any tap, including one on row 0, selects
     * that row. Otherwise only a tap on a different row changes the selection, and a repeat tap on
     * the current row does nothing. Preview playback starts only when the row has more than one
     * news article, using the first article's mediaUrl.
     */
    override fun listItemClicked(position: Int) {
        if (selectedContentPos == 0 && audioMediaPlayer == null) {
            selectedContentPos = position
            selectedContentId = portletsDetailsModel.data.contentData[selectedContentPos].id
            affirmListAdapter.notifyDataSetChanged()
            if (portletsDetailsModel.data.contentData[selectedContentPos].entities.newsArticles.size > 1) {
                openMediaPlayer((portletsDetailsModel.data.contentData[selectedContentPos].entities.newsArticles[0] as NewsArticlesEntity).mediaUrl)
            }
        } else if (selectedContentPos != position) {
            selectedContentPos = position
            selectedContentId = portletsDetailsModel.data.contentData[selectedContentPos].id
            affirmListAdapter.notifyDataSetChanged()
            if(portletsDetailsModel.data.contentData[selectedContentPos].entities.newsArticles.size>1) {
                openMediaPlayer((portletsDetailsModel.data.contentData[selectedContentPos].entities.newsArticles[0] as NewsArticlesEntity).mediaUrl)
            }else{
                // The new row has no preview, so any player left from the previous row is released
                // and cleared.
                if (audioMediaPlayer != null) {
                    audioMediaPlayer!!.release()
                    audioMediaPlayer = null
                }
            }
        }
    }
    /**
     * Button taps inside rows are not used on this screen.
     */
    override fun listItemButtonClicked(position: Int) {}

}
