/*
 * Lets the user choose one affirmation from the categories they marked in their saved preferences,
 * preview it in the player and save it as their pick. onCreate reads the intent extras and prefs,
 * then builds the category list, whose first entry supplies the store, page and portlet ids. It
 * then requests page 1 of that category's content. A page-1 response replaces the model and the
 * row adapter, later pages from bottom scrolling are appended, and a category tap resets the
 * selection and paging before asking for page 1 again. Tapping a row records the selection and
 * enables the submit button, which saves the choice and closes the screen.
 */
package `in`.weldalix.thinkrightme.premiumFeature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.Interfaces.MultiListInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.activities.ExoPlayerActivity
import `in`.weldalix.thinkrightme.databinding.ActivityAffirmationListBinding
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.onBoarding.PreferenceListModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.webcallinglib.BaseRequestModel
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject

/**
 * The overrides near the end are the callbacks the category and row adapters reach through the
 * `this` they are given.
 */
class AffirmationListActivity : BaseAppCompatActivity(), MultiListInterface, AdapterInterface {

    private lateinit var binding: ActivityAffirmationListBinding

    /**
     * Holds the page-1 response for the current category, with later pages appended to its
     * contentData; row taps, playback and the save request all index into that list by position.
     */
    private var portletsDetailsModel: PortletsDetailsModel? = null

    private var mContext: Context? = null
    private lateinit var gsonObj: Gson

    var stringsModelLocal: AppStringsModel? = null

    private var mainPage: Main? = null
    /**
     * Together with the two fields below, identifies the current category for every page request;
     * set from the first preference in setCategoryList and replaced in onItemClicked.
     */
    private var selectedPageId = 0
    private var selectedPortletId = 0
    private var selectedStoreId = 0
    /**
     * Sent to analytics as "Start" in onCreate and as "Exit" in onStop.
     */
    private val THIS_SCREEN_NAME = "SCR_Personlise_My_Affirmation"

    /**
     * Only the preferences flagged isSelected, in stored order; index 0 is the category shown
     * first.
     */
    var portletDataList = java.util.ArrayList<PreferenceListModel.Datum>()

    private var selectedContentId: String = ""
    private var alreadySelectedContentId: String = ""
    /**
     * -1 means no row is picked in the current category, which keeps the submit button disabled.
     */
    private var selectedContentPos: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAffirmationListBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        mContext = this
        gsonObj = Gson()
        // Both extras are read with !!, so starting this screen without extras throws here.
        mainPage = intent.getExtras()!!.getParcelable("main_page")
        alreadySelectedContentId = intent.getExtras()!!.getString("content_id").toString()
        stringsModelLocal = gsonObj.fromJson(
            ReturningClass.getStringPref(this, "app_strings"),
            AppStringsModel::class.java
        )

        // Must run before the first request at the end of onCreate, since it sets the ids that
        // request sends.
        setCategoryList()
        binding.btnSubmit.setText(stringsModelLocal!!.data.setAffirmation)
        binding.btnSubmit.setOnClickListener {
            // Non-premium users go to the subscription screen instead of saving.
            if (!CommonUtility.isPremiumUser(mContext)) {
                CommonUtility.openSubscription(mContext, "premium")
            } else {
                savAffirmToServer()
            }
        }
        selectedContentId = alreadySelectedContentId
        // selectedContentPos is still -1 here, so the button starts disabled even when a
        // content_id was passed in.
        setButton()
        binding.toolbar.title = stringsModelLocal!!.data.navTitlePickAffirmation
        binding.toolbar.setNavigationOnClickListener { v -> onBackPressed() }

        // Loads the next page once the list can no longer scroll down
        binding.rvAffirmList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    try {
                        // A next of 0 means there are no more pages, and the inequality stops one
                        // page from being asked for twice. Example: pageno 1 and next 2 sets
                        // pageno to 2 and requests it; another idle event before the reply sees
                        // pageno == next and does nothing. A null model throws and is caught
                        // below.
                        if (portletsDetailsModel!!.data.next != 0 && pageno != portletsDetailsModel!!.data.next) {
                            pageno = portletsDetailsModel!!.data.next
                            getAllPortletsDetails(pageno)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        getAllPortletsDetails(pageno)

        try {
            JetAnalyticsUtility.setPageVisitParams(
                this,
                THIS_SCREEN_NAME,
                "Page Visit",
                "Start"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * The last page requested for the current category; reset to 1 on a category change and
     * stepped back on a failed later page.
     */
    private var pageno = 1

    // Changes on every category switch, so a later page asked for an earlier category is dropped.
    private var categoryRequestId = 0

    /**
     * Builds the request from prefs and the current category ids, then posts it. The progress
     * indicator shown here is hidden on success, on failure, and when building the JSON fails.
     */
    private fun getAllPortletsDetails(page: Int) {
        showProgress()
        val requestJson: JSONObject = JSONObject()
        try {
            requestJson.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
            requestJson.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
            requestJson.put("storeId", selectedStoreId)
            requestJson.put("pageId", selectedPageId)
            requestJson.put("portletId", selectedPortletId)
            requestJson.put("page", page)

            // The locale pref is stored as a JSON string; if it cannot be parsed, the catch below
            // hides progress and sends nothing.
            requestJson.put(
                "locale",
                JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
            )

        } catch (e: java.lang.Exception) {
            Log.printStackTrace(e)
            hideProgress()
            return
        }
        val requestParams: RequestParams = RequestParams(
            "https://api.example/" +
                    ApiConst.PAGE_PORTLETS_DETAILS,
            requestJson, 1, "jsonobj"
        )
        // Captured at send time and compared when the reply arrives, after any category taps made
        // meanwhile.
        val requestCategory = categoryRequestId
        RequestData().getData(requestParams, object : IServiceResponse {
            override fun onSuccess(data: Any) {
                try {
                    hideProgress()

                    val model = gsonObj.fromJson<PortletsDetailsModel>(
                        data.toString(),
                        PortletsDetailsModel::class.java
                    )

                    if (page == 1) {
                        portletsDetailsModel = model
                        // The adapter is only rebuilt for a 200 response with at least one item.
                        // Otherwise the old rows are removed, as they no longer match the model.
                        if (portletsDetailsModel != null && portletsDetailsModel!!.code == 200 && portletsDetailsModel!!.data != null && portletsDetailsModel!!.data.contentData != null && !portletsDetailsModel!!.data.contentData.isEmpty()) {
                            setAdapter()
                        } else {
                            affirmListAdapter = null
                            binding.rvAffirmList.adapter = null
                        }
                    } else if (requestCategory == categoryRequestId) {
                        // The row count before appending is where the new rows start. Example: 20
                        // rows plus a page of 15 gives notifyItemRangeInserted(20, 15) and a
                        // scroll to row 20.
                        val size = portletsDetailsModel!!.data.contentData.size
                        portletsDetailsModel!!.data.contentData.addAll(model.data.contentData)
                        try {
                            // Copies the new next value so the scroll listener knows which page to
                            // ask for after this one.
                            portletsDetailsModel!!.data.next = model.data.next
                        } catch (e: Exception) {
                        }
                        affirmListAdapter!!.notifyItemRangeInserted(
                            size,
                            portletsDetailsModel!!.data.contentData.size - size
                        )
                        // Brings the first newly added row into view.
                        binding.rvAffirmList.scrollToPosition(size)
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }

            // Example: a failed request for page 3 while pageno is 3 sets pageno back to 2. Then a
            // next of 3 no longer equals pageno, and the scroll check passes again.
            override fun onFailed(errordata: Any) {
                hideProgress()
                // A failed later page may be asked for again on the next bottom scroll.
                if (page > 1 && pageno == page) pageno = page - 1
            }

            override fun onProgress(progress: Float) {}
        })
    }

    /**
     * Stops any running audio and sends local stop and close broadcasts. It then posts the player
     * launch as a later main-thread message instead of starting it inside the click callback.
     */
    private fun openAudioPlayer(contentDataPortletDetails: ContentDataPortletDetails) {
        CommonUtility.MusicPlayerStop(mContext)
        LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(Intent("aff_music_stop"))
        LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(Intent("aff_music_close"))
        val handler = Handler()
        handler.postDelayed({
            val intent = Intent(mContext, ExoPlayerActivity::class.java)
            intent.putExtra("main_page", mainPage)
            intent.putExtra("content_data", contentDataPortletDetails)
            intent.putExtra("play_content", true)
            intent.putExtra("from_personalise_affirm", true)
            // Opens the player in personalise mode, playing immediately from position 0 of the
            // chosen content.
            intent.putExtra("FileContentPosition", 0)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }, 0)
    }

    private var affirmListAdapter: AffirmationListAdapter? = null
    /**
     * A request is sent only when a row is picked and its id differs from the one passed in;
     * otherwise the screen just closes. The request fields come from the selected row. On a 200
     * reply, the chosen row is published through mAffirmModel when that is set, and the screen
     * finishes; any other reply or a failure leaves the screen open.
     */
    private fun savAffirmToServer() {
        // Example: the screen opened with content_id "A" and the user tapped the row with id "A",
        // so the else branch finishes without calling the server.
        if (selectedContentPos != -1 && selectedContentId != alreadySelectedContentId) {
            val requestJson: JSONObject = JSONObject()
            try {
                requestJson.put("userCode", ReturningClass.getStringPref(this, "userCode"))
                requestJson.put("superStoreId", ReturningClass.getIntPref(this, "superstore_id"))
                requestJson.put(
                    "locale",
                    JSONObject(ReturningClass.getStringPref(this, "local_json"))
                )
                requestJson.put("storeId", portletsDetailsModel!!.data.contentData[selectedContentPos].storeId)
                requestJson.put("pageId", portletsDetailsModel!!.data.contentData[selectedContentPos].pageId)
                requestJson.put(
                    "portletId",
                    portletsDetailsModel!!.data.contentData[selectedContentPos].portletId
                )
                requestJson.put(
                    "packageId",
                    portletsDetailsModel!!.data.contentData[selectedContentPos].package_id
                )
                requestJson.put(
                    "contentId",
                    portletsDetailsModel!!.data.contentData[selectedContentPos].id
                )
                requestJson.put(
                    "contentType",
                    portletsDetailsModel!!.data.contentData[selectedContentPos].contentType
                )
            } catch (e: java.lang.Exception) {
                Log.printStackTrace(e)
                return
            }
            val requestParams: RequestParams = RequestParams(
                "https://api.example/" +
                        ApiConst.API_SAVE_USER_AFFIRMATION,
                requestJson, 1, "jsonobj"
            )
            RequestData().getData(requestParams, object : IServiceResponse {
                override fun onSuccess(data: Any) {
                    try {
                        // A reply that cannot be parsed, or a code other than 200, is logged or
                        // ignored and the screen stays open.
                        val model = Gson().fromJson(data.toString(), BaseRequestModel::class.java)
                        if (model.code == 200) {
                            val engagmntModel = LiveEngagementModel()
                            engagmntModel.canUpdateUI = true
                            engagmntModel.contentDataPortletDetails =
                                portletsDetailsModel!!.data.contentData[selectedContentPos]
                            // Publishing is skipped when mAffirmModel is null, but finish still
                            // runs.
                            if (mAffirmModel != null) {
                                mAffirmModel!!.updatedEngagement!!.setValue(engagmntModel)
                            }
                            finish()
                        }
                    } catch (e: java.lang.Exception) {
                        Log.printStackTrace(e)
                    }
                }

                override fun onFailed(errordata: Any) {}
                override fun onProgress(progress: Float) {}
            })
        } else {
            finish()
        }
    }

    /**
     * The adapter receives the current selectedContentId and the model's contentData list. Appends
     * from later pages go into that same list and are announced with notifyItemRangeInserted.
     */
    private fun setAdapter() {
        affirmListAdapter =
            AffirmationListAdapter(this, selectedContentId, portletsDetailsModel!!.data.contentData)
        binding.rvAffirmList.adapter = affirmListAdapter
    }

    /**
     * The button is enabled only after a row tap in the current category, because category changes
     * reset selectedContentPos to -1.
     */
    private fun setButton() {
        if (selectedContentPos > -1) {
            binding.btnSubmit.setBackgroundResource(R.drawable.rounded_btn_active)
            binding.btnSubmit.isEnabled = true
        } else {
            binding.btnSubmit.setBackgroundResource(R.drawable.rounded_btn_inactive)
            binding.btnSubmit.isEnabled = false
        }

    }

    /**
     * Reads the "user_pref" JSON and keeps the selected entries, then takes the ids of the first
     * one and resets paging and selection. When data is null, the ids keep their initial 0 and no
     * category adapter is set.
     */
    private fun setCategoryList() {
        portletDataList = java.util.ArrayList()
        val model = gsonObj.fromJson(
            ReturningClass.getStringPref(mContext, "user_pref"),
            PreferenceListModel::class.java
        )
        if (model.data != null) {
            for (i in model.data.indices) {
                if (model.data.get(i).isSelected) {
                    portletDataList.add(model.data[i])
                }
            }

            selectedPortletId =
                portletDataList.get(0).getMapAffirmationDetails.portletId.toInt()
            selectedContentPos = -1
            pageno = 1
            selectedContentId = alreadySelectedContentId
            selectedStoreId =
                portletDataList.get(0).getMapAffirmationDetails.storeId.toInt()
            selectedPageId = portletDataList.get(0).getMapAffirmationDetails.pageId.toInt()
            setPortletAdapter()

        }
    }

    private var affirmationPortletListAdapter: AffirmationPortletListAdapter? = null
    /**
     * The adapter receives the id of the first category so it can mark that entry.
     */
    private fun setPortletAdapter() {
        if (portletDataList.size > 0) {
            selectedPortletId =
                portletDataList.get(0).getMapAffirmationDetails.portletId.toInt()
        }
        affirmationPortletListAdapter =
            AffirmationPortletListAdapter(this, selectedPortletId, portletDataList)
        binding.rvAffirmCategoryList.adapter = affirmationPortletListAdapter
    }

    /**
     * Premium users can play any row. Other users can play a row only when its third newsArticles
     * entry has the title text "free", ignoring case. Example: a row with two entries, or whose
     * third title is "paid", opens the subscription screen instead.
     */
    override fun listItemButtonClicked(position: Int) {
        if (CommonUtility.isPremiumUser(mContext)) {
            openAudioPlayer(portletsDetailsModel!!.data.contentData[position])
        } else {
            if (portletsDetailsModel!!.data.contentData[position].entities.newsArticles.size > 2) {
                if (portletsDetailsModel!!.data.contentData[position].entities.newsArticles[2].titleText.equals(
                        "free", ignoreCase = true
                    )
                ) {
                    openAudioPlayer(portletsDetailsModel!!.data.contentData[position])
                } else {
                    CommonUtility.openSubscription(mContext, "premium")
                }
            } else {
                CommonUtility.openSubscription(mContext, "premium")
            }
        }
    }

    /**
     * Records the tapped row and its id, updates the button, then redraws every row so the
     * selection marks change.
     */
    override fun listItemClicked(position: Int) {
        selectedContentPos = position
        selectedContentId = portletsDetailsModel!!.data.contentData[selectedContentPos].id
        setButton()
        affirmListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Logs the screen exit each time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        try {
            JetAnalyticsUtility.setPageVisitParams(
                this, THIS_SCREEN_NAME, "Page Visit",
                "Exit"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Incrementing categoryRequestId first makes later-page replies still in flight for the old
     * category fail the check in getAllPortletsDetails. The selection and paging are then reset
     * before page 1 of the new category is requested.
     */
    override fun onItemClicked(position: Int) {
        categoryRequestId++
        selectedPortletId =
            portletDataList.get(position).getMapAffirmationDetails.portletId.toInt()
        selectedContentPos = -1
        pageno = 1
        selectedContentId = alreadySelectedContentId
        selectedStoreId =
            portletDataList.get(position).getMapAffirmationDetails.storeId.toInt()
        selectedPageId =
            portletDataList.get(position).getMapAffirmationDetails.pageId.toInt()
        affirmationPortletListAdapter!!.notifyDataSetChanged()
        getAllPortletsDetails(pageno)
        setButton()
    }

}
