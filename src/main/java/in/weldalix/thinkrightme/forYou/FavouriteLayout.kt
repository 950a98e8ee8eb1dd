/*
 * Shows a favourites section in a Fragment and loads its items from the server each time the
 * fragment resumes. onCreateView reads shared preferences and the argument bundle into fields,
 * binds the title and sets the click listeners. onResume calls getContentDetails, which posts a
 * JSON request and hands a successful result to setBaseAdapter. setBaseAdapter picks which panel
 * is visible from the subscriber check and fills the list. A tapped item goes through openPlayer,
 * which logs analytics and then opens a screen chosen by content type. The fields set in
 * onCreateView, such as gson, mainPage and storeId, must exist before any of these later calls
 * run.
 */
package `in`.weldalix.thinkrightme.forYou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.activities.tabhome.NewVerticalVideoActivity
import `in`.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity
import `in`.weldalix.thinkrightme.activities.tabyoga.NewYogaDetailsActivity
import `in`.weldalix.thinkrightme.adapter.home.HomeContentAdapter
import `in`.weldalix.thinkrightme.databinding.FavouriteLayoutBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.NotificationDataModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.AppBasedUtility
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import `in`.weldalix.thinkrightme.utils.TimeUtility
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import org.json.JSONObject

class FavouriteLayout : Fragment() {

    private lateinit var binding: FavouriteLayoutBinding

    /**
     * The hosting activity, null until onCreateView runs; it serves as the Context for
     * preferences, intents and dialogs, and is type-checked against MainLandingActivity to hide
     * that activity's progress indicator.
     */
    private var mContext: Context? = null

    private lateinit var gson: Gson

    private var stringsModel: AppStringsModel? = null

    private var mainPage: Main? = null

    /**
     * Stays 0 until read from the "store_id" argument; it is sent in the request body, the intents
     * and the analytics events.
     */
    private var storeId = 0

    private var selectedPageId: String? = null

    private var jsonnotification: NotificationDataModel? = null

    val basePageList: ArrayList<Main> = arrayListOf()

    /**
     * Sent as param4 in every analytics event this fragment logs.
     */
    private val THIS_SCREEN_NAME = "SCR_For_You_Home"

    companion object {
        @JvmStatic
        fun getInstance(bundle: Bundle): FavouriteLayout {
            val favouriteLayout = FavouriteLayout()
            favouriteLayout.arguments = bundle
            return favouriteLayout
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.favourite_layout,
            container, false
        )

        mContext = activity

        gson = Gson()

        // Parses the JSON stored under "app_strings"; the result feeds the binding, the list
        // adapter and the unlock dialog.
        stringsModel = gson.fromJson(
            ReturningClass.getStringPref(
                mContext,
                "app_strings"
            ),
            AppStringsModel::class.java
        )
        binding.stringModel = stringsModel

        // requireArguments throws IllegalStateException if the fragment was created without a
        // bundle, for example without going through getInstance.
        mainPage = requireArguments().getParcelable("main_page")
        storeId = requireArguments().getInt("store_id")
        // Falls back to "" when the key is absent.
        selectedPageId = requireArguments().getString("selected_pageid_notification", "")
        jsonnotification = requireArguments().getParcelable("jsonnotification")

        // Throws NullPointerException here if "main_page" was not supplied.
        binding.txtBaseTitle.text = mainPage!!.pageDisplayName
        binding.tvBaseViewAll.setOnClickListener {
            openViewAll()
        }

        // The banner only reacts when isValidSubscriber returns something other than 2. In that
        // case it shows the unlock dialog and logs an event. When it returns 2, a tap does
        // nothing.
        binding.rlytUnSubUserFav.setOnClickListener {
            if (CommonUtility.isValidSubscriber(mContext) != 2) {
                AppBasedUtility.showUnlockContentDialog(
                    mContext,
                    stringsModel,
                    false,
                    2
                )

                // Analytics runs in its own try, so a failure there is printed and the dialog that
                // is already shown is not affected.
                try {

                    val analyticsModel  = JetAnalyticsModel("Interaction")

                    analyticsModel.param4 = THIS_SCREEN_NAME

                    analyticsModel.param5 = "View"
                    analyticsModel.param11 = ReturningClass.getStringPref(mContext, "userCode")
                    // The "" + prefix turns a null preference into the text "null". param11 above
                    // has no prefix and so can stay null.
                    analyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
                    analyticsModel.setMoenageTrackEvent("On_Fav_Banner_Clicked")
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false)
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }

        return binding.root
    }

    /**
     * Fetches again on every resume, so the list is reloaded when the user returns from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        getContentDetails()
    }

    private fun getContentDetails() {
        try {
            val params = JSONObject()
            // If building the body fails, nothing is sent. For example, a "local_json" preference
            // that is not valid JSON makes the JSONObject constructor throw, and the method
            // returns before any request.
            try {

                params.put("userCode", ReturningClass.getStringPref(mContext, "userCode"))
                params.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"))
                params.put("storeId", storeId)
                params.put("systemDate", TimeUtility.getTodaysDate())
                // Only page 1 is requested; nothing here asks for further pages.
                params.put("page", 1)
                params.put(
                    "locale",
                    JSONObject(ReturningClass.getStringPref(mContext, "local_json"))
                )
            } catch (e: Exception) {
                Log.printStackTrace(e)
                return
            }

            val url = ApiConst.GET_FAV_CONTENT

            Log.e("GET_FAV_CONTENT", "layout name ${mainPage!!.pageDisplayName}")

            Log.e("GET_FAV_CONTENT", "params $params")

            val requestParams =
                RequestParams("https://api.example/" + url, params, 1, "jsonobj")

            RequestData().getData(requestParams, object : IServiceResponse {
                // A failure only hides the host's progress, and only when the host is
                // MainLandingActivity; the section's visibility is left as it was.
                override fun onFailed(errordata: Any) {
                    if (mContext is MainLandingActivity) (mContext as MainLandingActivity).hideProgress()
                }

                override fun onSuccess(data: Any) {
                    try {
                        Log.e("GET_FAV_CONTENT", "data $data")
                        val portletsDetailsModel: PortletsDetailsModel = gson.fromJson(
                            data.toString(),
                            PortletsDetailsModel::class.java
                        )

                        // Both checks must pass. A body with code 200 but null data, or any other
                        // code, goes to the else branch, which hides the title, view-all and
                        // subscriber panel.
                        if (portletsDetailsModel.code == 200 && portletsDetailsModel.data != null) {
                            if (mContext is MainLandingActivity) (mContext as MainLandingActivity).hideProgress()

                            setBaseAdapter(portletsDetailsModel.data.contentData)

                        } else {
                            binding.apply {
                                txtBaseTitle.visibility = View.GONE
                                tvBaseViewAll.visibility = View.GONE
                                rlytSubUserFav.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        // A parse error, or any exception while updating the views, is logged and
                        // the layout stays as it was.
                        Log.printStackTrace(e)
                    }
                }

                override fun onProgress(progress: Float) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only logs the tap; it does not navigate. param6 is the page name and params 7 and 8 hold the
     * portlet and content titles, where a null title becomes "null".
     */
    private fun onClickOfPortlet(
        pageName: String,
        contentData: ContentDataPortletDetails,
        storeId: Int
    ) {
        try {

            val analyticsModel  = JetAnalyticsModel("Interaction")

            analyticsModel.param2 = contentData.id
            analyticsModel.param3 = storeId.toString()
            analyticsModel.param4 = THIS_SCREEN_NAME
            analyticsModel.param5 = "Content"
            analyticsModel.param6 = "$pageName"
            analyticsModel.param7 = "" +contentData.portletTitle
            analyticsModel.param8 = "" +contentData.contentTitle
            analyticsModel.setMoenageTrackEvent("On_Individual_Content_Click")
            analyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
            analyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false)

        }catch (e : Exception){
        e.printStackTrace()
    }

    }

    /**
     * Logs the tap first, then routes by contentType. A "news" item opens the details screen only
     * if it has articles. A "video" labelled "bkshivani" (any letter case) opens the vertical
     * player with the HLS URL of the first media entry, and other videos open the details screen.
     * An "audio" item goes to AppBasedUtility.openPlayer. Any other type is only logged. An
     * exception such as an empty mediaUrl list is caught, so nothing opens.
     */
    private fun openPlayer(contentData: ContentDataPortletDetails) {
        try {

            onClickOfPortlet(mainPage!!.pageDisplayName, contentData, storeId)

            if (contentData.contentType == "news") {
                // The details screen is opened once when there is at least one news article
                if (contentData.entities.newsArticles.isNotEmpty()) {
                    val intent = Intent(mContext, NewYogaDetailsActivity::class.java)
                    intent.putExtra("main_page", mainPage)
                    intent.putExtra("store_id", storeId)
                    intent.putExtra("content_data", contentData)
                    startActivity(intent)
                }
            } else if (contentData.contentType == "video") {
                // The safe call with == true treats a null label as no match, so such videos take
                // the details-screen branch.
                if (contentData.metadata.label?.equals(
                        "bkshivani", ignoreCase = true
                    ) == true
                ) {

                    val intent = Intent(mContext, NewVerticalVideoActivity::class.java)
                    val url = contentData.entities.video.mediaUrl[0].streamingUrl.hls
                    intent.putExtra("url", url)
                    intent.putExtra("content_data", contentData)
                    mContext?.startActivity(intent)
                } else {
                    val intent = Intent(mContext, NewYogaDetailsActivity::class.java)
                    intent.putExtra("main_page", mainPage)
                    intent.putExtra("store_id", storeId)
                    intent.putExtra("content_data", contentData)
                    startActivity(intent)
                }
            } else if (contentData.contentType == "audio") {
                AppBasedUtility.openPlayer(mContext,mainPage,contentData,"",
                    false,true,"",
                    true, true, false,false)
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Opens FavouritesActivity when isValidSubscriber returns 2 or isFreeDownloadFav is true, and
     * otherwise shows the unlock dialog. The analytics event below is logged in both cases.
     */
    private fun openViewAll() {
        if (CommonUtility.isValidSubscriber(mContext)==2 || CommonUtility.isFreeDownloadFav(mContext)){
            val intent = Intent(mContext, FavouritesActivity::class.java)
            intent.putExtra("store_id", storeId)
            intent.putExtra("main_page", mainPage)
            startActivity(intent)
        }else{
            AppBasedUtility.showUnlockContentDialog(
                mContext,
                stringsModel,
                false,
                2
            )
        }
        try {

            val analyticsModel  = JetAnalyticsModel("Interaction")

            analyticsModel.param4 = THIS_SCREEN_NAME
            analyticsModel.param5 = "View All"
            // A null mainPage would throw here inside the try, which only skips the event.
            analyticsModel.param6 = mainPage!!.pageDisplayName

            analyticsModel.setMoenageTrackEvent("On_View_All_Click_for_Page")
            analyticsModel.param11 = ReturningClass.getStringPref(mContext, "userCode")
            analyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false)

        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * The adapter's callback gets a position and looks the item up in this same list. A non-empty
     * list shows the unsubscribed banner unless isValidSubscriber returns 2, in which case it
     * shows the subscriber panel with its title and view-all. An empty list hides all four views.
     */
    private fun setBaseAdapter(contentData: List<ContentDataPortletDetails>) {
        val adapter = HomeContentAdapter(stringsModel, contentData) {
            openPlayer(contentData[it])
        }
        if (contentData.size > 0){
            if (CommonUtility.isValidSubscriber(mContext)!=2) {
                binding.rlytUnSubUserFav.visibility = View.VISIBLE
                binding.rlytSubUserFav.visibility = View.GONE
            }else{
                binding.rlytUnSubUserFav.visibility = View.GONE
                binding.rlytSubUserFav.visibility = View.VISIBLE
                binding.txtBaseTitle.visibility = View.VISIBLE
                binding.tvBaseViewAll.visibility = View.VISIBLE
            }
        }else{
            binding.txtBaseTitle.visibility = View.GONE
            binding.tvBaseViewAll.visibility = View.GONE
            binding.rlytUnSubUserFav.visibility = View.GONE
            binding.rlytSubUserFav.visibility = View.GONE
        }

        // The adapter is attached even for an empty list, so items left from an earlier load are
        // replaced.
        binding.rvBaseList.adapter = adapter
    }
}
