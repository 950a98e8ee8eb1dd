/*
 * Shows one page's articles as a horizontal list. onCreateView reads the store id, page id and
 * Main page from the fragment arguments and loads stored strings and user data. It then calls
 * articlesCall, which posts a JSON request for the page's first portlet. On success, that response
 * fills feed, packageId and portletsDetails, builds the adapter and sets the View All link.
 * Article taps and the View All link read that shared state to start the details or listing
 * screen, but only when CommonUtility.getShowLockUnLock allows it. Each emission of the engagement
 * LiveData reruns the same request.
 */
package `in`.weldalix.thinkrightme.fragments.articles

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.articles.ArticlesDetailsActivity
import `in`.weldalix.thinkrightme.activities.articles.ArticlesListingActivity
import `in`.weldalix.thinkrightme.activities.tabmore.subscription.SubscriptionDetailActivity
import `in`.weldalix.thinkrightme.adapter.articles_adapter.ArticlesAdapter
import `in`.weldalix.thinkrightme.databinding.ArticlesFragmentBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.ApiConst
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.CenterLayoutManager
import `in`.weldalix.thinkrightme.utils.CommonUtility
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass.getIntPref
import `in`.weldalix.thinkrightme.utils.ReturningClass.getStringPref
import `in`.weldalix.thinkrightme.webcallinglib.IServiceResponse
import `in`.weldalix.thinkrightme.webcallinglib.RequestData
import `in`.weldalix.thinkrightme.webcallinglib.RequestParams
import java.util.Date
import java.util.Observable
import java.util.Observer
import org.json.JSONObject

class ArticlesFragment : Fragment(), AdapterInterface, Observer {
    private lateinit var binding: ArticlesFragmentBinding
    private var main: Main? = null
    /**
     * Set by initnoData from a string resource and passed to updateNoData when the request fails
     * or its response cannot be handled.
     */
    private lateinit var errmsg: String
    private var gson: Gson? = null
    private var mContext: Context? = null
    private var portletsDetails: PortletsDetailsModel? = null
    private var stringsModel: AppStringsModel? = null
    /**
     * Published subset of the last response's contentData; adapter positions index into this list,
     * not into contentData.
     */
    private var feed: MutableList<ContentDataPortletDetails>? = null
    private var storeId = 0
    private var pageId = 0
    /**
     * Read from the "superstore_id" preference, while storeId and pageId come from the fragment
     * arguments.
     */
    private var superStoreId = 0
    /**
     * Taken from the response's packageInformation and forwarded to the details and listing
     * screens.
     */
    private var packageId = 0
    private lateinit var userCode: String
    private lateinit var adapter: ArticlesAdapter
    var selectedM: String? = null
    private var TAG: String = ArticlesFragment::class.java.simpleName
    var viewAllFlag = false

    /**
     * Builds the request body field by field inside one try block, so the first exception skips
     * every later put but the request is still sent. For example, if main has no portlets,
     * portlets[0] throws, so page and locale are never added. If the "local_json" preference is
     * not valid JSON, only locale is missing.
     */
    private fun articlesCall() {
        val json = JSONObject()
        try {
            json.put("userCode", userCode)
            json.put("superStoreId", superStoreId)
            json.put("storeId", storeId)
            json.put("pageId", pageId)
            json.put("portletId", main!!.portlets[0].portletId)
            json.put("page", 1)
            JSONObject()
            json.put("locale", JSONObject(getStringPref(mContext, "local_json")))
        } catch (e: Exception) {
            Log.printStackTrace(e)
        }

        val requestParams = RequestParams("https://api.example/" + ApiConst.PAGE_PORTLETS_DETAILS,
                json, 1, "jsonobj")

        RequestData().getData(requestParams, object : IServiceResponse {
            override fun onSuccess(`object`: Any) {
                try {
                    // A body that does not parse into PortletsDetailsModel throws here and ends in
                    // the catch that reports errmsg.
                    val articlesModel = gson!!.fromJson(`object`.toString(), PortletsDetailsModel::class.java)
                    portletsDetails = articlesModel
                    // A new list replaces feed on every successful callback, including ones whose
                    // code is not 200.
                    feed = ArrayList()
                    if (articlesModel.code == 200) {
                        val size = articlesModel.data.contentData.size
                        for (i in 0 until size) {
                            val currentTimeMillis = System.currentTimeMillis()
                            // publishTime is in seconds; multiplying by the Long 1000L keeps the
                            // product in Long range, e.g. 1,700,000,000 s gives 1,700,000,000,000
                            // ms, far above the Int maximum of 2,147,483,647.
                            val publishMillis = articlesModel.data.contentData[i].publishTime * 1000L
                            val date = Date(publishMillis)
                            // Keep only articles whose publish instant has already passed, in
                            // every device zone
                            if (!date.after(Date(currentTimeMillis)) && publishMillis > 0L
                            ) {
                                // A publish time of 0 or below is also dropped, so items without a
                                // publish time are never shown.
                                feed!!.add(articlesModel.data.contentData[i])
                            }
                        }

                        // A new adapter is built on each successful response; the click lambda
                        // passes a position in the filtered feed to callArticleDetails.
                        adapter = ArticlesAdapter(
                                context!!,
                                stringsModel!!,
                                feed!!,
                        ) { position ->
                            callArticleDetails(
                                    position,
                                    articlesModel.data
                            )
                        }
                        packageId = articlesModel.data.packageInformation.packageId
                        binding.rvArticles.adapter = adapter
                        // The check uses the unfiltered contentData size, so 5 returned items with
                        // 2 not yet published show 3 cards and still make View All visible.
                        if (articlesModel.data.contentData.size > 3) {
                            binding.tvViewAll.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE rather than GONE keeps the link's space in the layout.
                            binding.tvViewAll.visibility = View.INVISIBLE
                        }

                    } else {
                        updateNoData(false, `object`)
                    }
                } catch (e: Exception) {
                    updateNoData(true, errmsg)
                }
            }

            override fun onProgress(progress: Float) {}
            override fun onFailed(`object`: Any) {
                updateNoData(true, errmsg)
            }
        })
    }

    /**
     * Starts ArticlesDetailsActivity with the tapped feed item when the lock check passes, and
     * otherwise opens the subscription flow. The outer try catches an index or null failure. The
     * inner try keeps an analytics failure from affecting the activity that has already started.
     */
    private fun callArticleDetails(
        position: Int,
        data: PortletsDetailsModel.Data
    ){

        try{
           if (CommonUtility.getShowLockUnLock(context)) {
                val intent = Intent(activity, ArticlesDetailsActivity::class.java)
                intent.putExtra("selected_layout_name",
                        "Article_Layout")
                intent.putExtra(ApplicationConstants.TOOLBAR_TITLE,
                        feed!![position].portletTitle)
                intent.putExtra("store_id", storeId)
                intent.putExtra("packageID", packageId)
               intent.putExtra("main_page", main)
                intent.putExtra("content_data", feed!![position])


               startActivity(intent)
                try {
                    // Records an "Interaction" event naming the content id, store, screen, page
                    // and titles of the tapped article.
                    val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                    jetAnalyticsModel.param2 = "" + feed!![position].id
                    jetAnalyticsModel.param3 = storeId.toString()
                    jetAnalyticsModel.param4 = "SCR_Article_Home"
                    jetAnalyticsModel.param5 = "Content"
                    jetAnalyticsModel.param6 = "" + main!!.pageActivityName
                    jetAnalyticsModel.param7 = "" + feed!![position].portletTitle
                    jetAnalyticsModel.param8 = "" + feed!![position].contentTitle
                    jetAnalyticsModel.param11 = "" + getStringPref(mContext, "userCode")
                    jetAnalyticsModel.param12 = "" + getStringPref(mContext, "topic")
                    jetAnalyticsModel.moenageTrackEvent = "On Individual Content Click"
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                CommonUtility.openSubscription(context, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initnoData(view: View) {
        // Must run before articlesCall, because the failure callbacks read this lateinit field and
        // would throw if it were unset.
        errmsg = getString(R.string.no_data_available)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.articles_fragment, container, false)
        val view = binding.root
        gson = Gson()
        Log.e(TAG, "onCreate_called")
        // The hosting activity serves as the context for every preference read and analytics call
        // in this class.
        mContext = activity
        stringsModel = gson!!.fromJson(
                getStringPref(mContext, "app_strings"),
                AppStringsModel::class.java
        )
        val beanAppConfig = Gson().fromJson(
                getStringPref(mContext, "app_config"),
                BeanAppConfig::class.java
        )
        initnoData(view)
        // The arguments must exist and carry "store_id", "page_id" and "main_page";
        // requireArguments throws IllegalStateException when none were set, as with the
        // no-argument newInstance.
        storeId = requireArguments().getInt("store_id")
        pageId = requireArguments().getInt("page_id")
        main = requireArguments().getParcelable("main_page")
        superStoreId = getIntPref(mContext, "superstore_id")
        // Throws if the "userCode" preference is null, before any request is made.
        userCode = getStringPref(mContext, "userCode")!!
        binding.txtTitle.text = main!!.pageDisplayName
        binding.tvViewAll.text = stringsModel!!.data.viewAll
        // The first fetch starts before the engagement observer is registered.
        articlesCall()
        // The view model is kept in the companion object, so every instance shares one reference,
        // and each onCreateView replaces it.
        mModel = ViewModelProvider(this).get(
                EngagementViewModel::class.java
        )

        // Observing with viewLifecycleOwner ends the subscription when this view is destroyed.
        // LiveData also delivers any value it already holds to a new observer, which triggers
        // another articlesCall right away.
        mModel.updatedEngagement.observe(
                viewLifecycleOwner
        ) { liveEngagementModel ->
            try {
                articlesCall()
            } catch (e2: java.lang.Exception) {
            }
        }

        val layoutManager = CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvArticles.layoutManager = layoutManager

        // Opens the listing for the page's first portlet, passing the whole portlet list as
        // categories, then logs a "View" interaction.
        binding.tvViewAll.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                    mContext,
                    ArticlesListingActivity::class.java
            )
            intent.putExtra(
                    "selected_portletdetail",
                    main!!.portlets[0] as Parcelable
            )
            intent.putExtra("store_id", storeId)
            intent.putExtra("main_page", main)
            intent.putExtra("packageID", packageId)
            intent.putExtra("page_id", main!!.pageId)
            intent.putExtra("content_position", 0)
            intent.putExtra("portlet_id", main!!.portlets[0].portletId)
            // The cast requires portlets to be an ArrayList at runtime; it sits outside any try,
            // so a ClassCastException would propagate from the click.
            intent.putParcelableArrayListExtra("category_list",
                    main!!.portlets as java.util.ArrayList<out Parcelable?>)
            startActivity(intent)

            try {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")

                jetAnalyticsModel.param3 = storeId.toString()
                jetAnalyticsModel.param4 = "SCR_Article_Home"
                jetAnalyticsModel.param5 = "View"
                jetAnalyticsModel.param6 = "" + main!!.pageDisplayName
                jetAnalyticsModel.param7 = "" + main!!.portlets[0].portletTitle
                jetAnalyticsModel.param11 = "" + getStringPref(mContext, "userCode")
                jetAnalyticsModel.param12 = "" + getStringPref(mContext, "topic")
                jetAnalyticsModel.moenageTrackEvent = "On View All Click for Page"
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        return view
    }

    override fun update(o: Observable?, arg: Any?) {}
    /**
     * Same lock check as callArticleDetails, but the toolbar title is read from
     * SubscriptionDetailActivity.title and the extras include communityServiceId from
     * portletsDetails, which is set only after a response arrives.
     */
    override fun onItemClicked(position: Int) {
        try{
            if (CommonUtility.getShowLockUnLock(context)) {
                val intent = Intent(activity, ArticlesDetailsActivity::class.java)
                intent.putExtra(
                    "selected_layout_name",
                    "Article_Layout"
                )
                intent.putExtra(
                    ApplicationConstants.TOOLBAR_TITLE,
                    SubscriptionDetailActivity.title
                )
                intent.putExtra("store_id", storeId)
                intent.putExtra(
                    "content_data",
                    feed!![position]
                )
                intent.putExtra(
                    "package_info",
                    portletsDetails!!.data.communityServiceId
                )
                intent.putExtra(
                    "service_id",
                    portletsDetails!!.data.communityServiceId
                )
                startActivity(intent)
            } else {
                CommonUtility.openSubscription(context, "")
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has an empty body, so the non-200, parse-failure and network-failure paths leave the list
     * and View All link as they were.
     */
    private fun updateNoData(b: Boolean, errmsg: Any) {}

    companion object {
        const val THIS_SCREEN_NAME = "SCR_Article_Home"
        /**
         * Assigned in onCreateView; reading it before any instance has created its view throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mModel: EngagementViewModel
        fun newInstance(): ArticlesFragment {
            return ArticlesFragment()
        }

        @JvmStatic
        fun newInstance(bundle: Bundle): ArticlesFragment {
            val fragment = ArticlesFragment()
            val args = bundle
            fragment.arguments = args
            Log.e("ArticlesFragment", "onNewInstance_called")
            return fragment
        }
    }
}
