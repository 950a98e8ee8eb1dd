/*
 * Shows one page's portlets as a shuffled, horizontally scrolling strip of banner cards, with the
 * page title and description above. onCreateView reads the store id, page id and Main page from
 * arguments and binds a KidsHomeAdapter over main.portlets. A tap goes to switchOnTab, which
 * parses that portlet's deep link into a NotificationDataModel, hands it to the host
 * MainLandingActivity, and then logs an analytics interaction. Most steps catch and print their
 * own exceptions, so a bad page or link leaves the screen as it is.
 */
package `in`.weldalix.thinkrightme.fragments.tabhome

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.activities.dashboard.MainLandingActivity
import `in`.weldalix.thinkrightme.databinding.FragmentNewThisWeekBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.NotificationDataModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.beans.StoreBean
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData
import `in`.weldalix.thinkrightme.utils.CenterLayoutManager
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass

import java.net.URLDecoder
import java.util.Collections

class NewThisWeek : Fragment() {
    private var gson: Gson? = null

    private var mContext: Context? = null

    private var storeIdKids = 0
    var newArray: ArrayList<Main>? = null
    private var kidsMain: List<Main>? = null

    private var kidsPageList: List<Main> = ArrayList()
    private var superStoreId = 0
    private var storeId = 0
    private var pageId = 0

    private val TAG: String = NewThisWeek::class.java.simpleName
    private var storeBean: StoreBean? = null
    private var main: Main? = null

    companion object{
        @JvmStatic
        fun newInstance(bundle: Bundle) : NewThisWeek {
            val fragment = NewThisWeek()
            fragment.arguments = bundle
            Log.e("KidsSection","onNewInstance_called")
            return fragment
        }
    }


    /**
     * Keeps the text between the first and second '?', then splits it into name=value pairs, and a
     * link with no '?' ends in the outer catch with nothing opened. For "?storeID=5&pageID=2",
     * setStoreId gets "5" and setTabId gets "2". Names match case-insensitively, unknown names are
     * ignored, and a pair without '=' throws, so the activity is never called. The activity
     * receives this fragment's storeId and pageId, not the ones in the link.
     */
    private fun checkDeepLinking(url: String) {
        try {
            val model = NotificationDataModel()
            val uri = Uri.parse(url)
            // Splitting runs before decoding, so %26 and %3D in the URL stay inside their values.
            var query = uri.toString()
            query = query.split("\\?".toRegex()).toTypedArray()[1]
            try {
                for (nameValue in query.split("&".toRegex()).toTypedArray()) {
                    val name = URLDecoder.decode(nameValue.split("=".toRegex()).toTypedArray()[0], "UTF-8")
                    val value = URLDecoder.decode(nameValue.split("=".toRegex()).toTypedArray()[1], "UTF-8")
                    if (name.equals("superStoreID", ignoreCase = true)) {
                    model.setSuperStoreId(value)
                    } else if (name.equals("storeID", ignoreCase = true)) {
                            model.setStoreId(value)
                    } else if (name.equals("pageID", ignoreCase = true)) {
                        model.setTabId(value)
                } else if (name.equals("portletID", ignoreCase = true)) {
                    model.setPortletId(value)
                    } else if (name.equals("packageID", ignoreCase = true)) {
                        model.setPackgeId(value)
                } else if (name.equals("contentType", ignoreCase = true)) {
                    model.setContentType(value)
                } else if (name.equals("contentID", ignoreCase = true)) {
                    model.setContentIdNew(value)
                } else if (name.equals("layout", ignoreCase = true)) {
                    model.setPageLayout(value)
                } else if (name.equals("contentTitle", ignoreCase = true)) {
                    model.setContentTitle(value)
                }
                }
                (mContext as MainLandingActivity).onHomeInteractionWithContent(
                    storeId,
                    "" + pageId,
                    model,
                    true
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private var _binding: FragmentNewThisWeekBinding? = null
    /**
     * Non-null view of _binding, usable only after onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewThisWeekBinding.inflate(inflater,container,false)
        try {
            gson = Gson()
            Log.e(TAG, "onCreate_called")

            mContext = activity
            // getInt returns 0 when a key is absent.
            storeId = requireArguments().getInt("store_id")
            pageId = requireArguments().getInt("page_id")
            main = requireArguments().getParcelable<Main>("main_page")
            superStoreId = ReturningClass.getIntPref(mContext, "superstore_id")
            setTextFun()
            val layoutManager =
                CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvNewThisTabs.layoutManager = layoutManager
            // Shuffles main.portlets in place before the adapter is built over that same list, so
            // a tapped position indexes the order on screen.
            Collections.shuffle(main!!.portlets)

            val adapter = KidsHomeAdapter(
                requireContext(),
                main!!.portlets,
                object : AdapterInterface {
                    override fun onItemClicked(position: Int) {
                        switchOnTab(main!!, storeIdKids, main!!.portlets, position)
                    }
                })
            binding.rvNewThisTabs.adapter = adapter
            // post defers a full redraw until the RecyclerView has finished its current layout
            // pass.
            binding.rvNewThisTabs.post{ (binding.rvNewThisTabs.adapter as KidsHomeAdapter).notifyDataSetChanged() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * A jet analytics function that manages user tab clicks event in custom jet analytics model
     *
     * @param kidsMain portlets of the current page
     * @param position provides the item position clicked by user
     */
    private fun onTabClickEvent(kidsMain: List<ContentPortletData>, position: Int) {
        try {
            //Add Jet Analytics
            val _jetAnalyticsModel = JetAnalyticsModel("Interaction")
            _jetAnalyticsModel.param4 = "SCR_Home"
            _jetAnalyticsModel.param5 = "View"
            _jetAnalyticsModel.param6 = main!!.pageDisplayName
            _jetAnalyticsModel.param7 = kidsMain[position].portletTitle.toString()
            _jetAnalyticsModel.param11 = ReturningClass.getStringPref(mContext, "userCode").toString()
            _jetAnalyticsModel.param12 = ReturningClass.getStringPref(context, "topic").toString()
            _jetAnalyticsModel.setMoenageTrackEvent("On_Click_Of_Portlet")
            Log.e(TAG, "_jetAnalyticsModel" + Gson().toJson(_jetAnalyticsModel))
            JetAnalyticsUtility.setAnalyticsParams(mContext, _jetAnalyticsModel, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A function that attach header and content description for selected tab into their respective views
     */
    private fun setTextFun() {
        try {
            binding.txtTitle.text = main!!.pageDisplayName
            // If main or tabDetails is null, the exception is caught and the title set just above
            // stays.
            binding.tvParagraph.text = main!!.tabDetails.contentDesc
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun switchOnTab(
        main: Main,
        storeIdKids: Int,
        newArray: List<ContentPortletData>,
        position: Int
    ) {
        try {
            // checkDeepLinking catches its own errors, so analytics still runs after a malformed
            // link, but if reading the link here throws, neither step runs.
            val deeplink = newArray[position].map_portlet_data.deeplink
            checkDeepLinking(deeplink)
            onTabClickEvent(newArray, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only logs; all setup happens in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate_called")
    }

}
