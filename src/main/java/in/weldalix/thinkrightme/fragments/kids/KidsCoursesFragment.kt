/*
 * Lists the portlets of one Main page, passed in as a Parcelable argument, as course cards through
 * MeditationCoursesListAdapter. Tapping a card opens YogaCoursesDetails with the store id, page
 * id, the whole page and the tapped portlet, and then logs an interaction analytics event.
 * onCreateView reads the argument, the list view and the context before it calls setCourseKids,
 * because setCourseKids and its click handler use all three. The same method also subscribes to
 * engagement updates for as long as the view lives.
 */
package `in`.weldalix.thinkrightme.fragments.kids

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.tabyoga.YogaCoursesDetails
import `in`.weldalix.thinkrightme.adapter.meditation.MeditationCoursesListAdapter
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass

class KidsCoursesFragment : Fragment() {

    private lateinit var title: TextView
    private var portletId = 0
    private var pageId = 0
    private var pageDisplayName: String? = null
    private lateinit var mContext: Context
    private var gson: Gson? = null
    private var stringsModel: AppStringsModel? = null
    private var meditationCoursesListAdapter: MeditationCoursesListAdapter? = null
    private lateinit var store: Main
    private var main: Main? = null
    private var mainList: Main ?= null
    private var TAG : String = KidsCoursesFragment::class.java.simpleName
    private var position = 0
    private var recyclerView_content: RecyclerView?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    /**
     * The list must be non-null, because it is dereferenced with !!. The click handler indexes
     * list.portlets with the position the adapter reports, and that is the same list the adapter
     * was given.
     */
    private fun setCourseKids(list: Main?) {
        val list_portlets = list!!.portlets
        val adapterInterface = object : AdapterInterface {
            override fun onItemClicked(position: Int) {
                val `val` = list.tabDetails.storeId
                // Converted to Int, so the detail screen must read "store_id" as an Int extra.
                val store_id = `val`.toInt()
                val intent = Intent(mContext, YogaCoursesDetails::class.java)
                intent.putExtra("store_id", store_id)
                intent.putExtra("page_id", list.pageId)
                intent.putExtra("main_page", list)
                // The tapped portlet travels as a Parcelable extra next to the whole page, so the
                // detail screen gets both the context and the selection.
                intent.putExtra(
                    "selected_portletdetail",
                    list.portlets[position] as Parcelable
                )
                // Navigation happens before the analytics block, so a failure while building the
                // event cannot stop the screen from opening.
                startActivity(intent)
                try {
                    val model = JetAnalyticsModel("Interaction")
                    model.setParam4("SCR_Meditation_Home")
                    model.setParam5("Course")
                    // If the tapped portlet is not a ContentPortletData, the cast throws into the
                    // catch below and no event is sent, although the activity has already started.
                    model.setParam6("" + (list.portlets[position] as ContentPortletData).getMap_portlet_data().master_name)
                    model.setParam7("" + (list.portlets[position] as ContentPortletData).portletTitle)

                    // Concatenating with "" turns a missing preference into the text "null" rather
                    // than a null parameter.
                    model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"))
                    model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"))
                    model.setMoenageTrackEvent("On Click of Portlet")
                    JetAnalyticsUtility.setAnalyticsParams(mContext, model, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        meditationCoursesListAdapter = MeditationCoursesListAdapter(
            mContext, list_portlets, 1,
            false, adapterInterface
        )
        // The safe call leaves the list without an adapter if the layout has no
        // recyclerView_content.
        recyclerView_content?.adapter = meditationCoursesListAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.kids_courses, container, false)
        // Reads back the page that newInstance stored under "main_page"; requireArguments throws
        // if the fragment was created without arguments.
        mainList = requireArguments().getParcelable(PUT_EXTRA_MAIN_PAGE)
        recyclerView_content = view.findViewById(R.id.recyclerView_content)
        // Must be assigned before setCourseKids, since the adapter and the click handler both use
        // mContext.
        mContext = requireContext()
        gson = Gson()

        stringsModel = gson!!.fromJson(
            ReturningClass.getStringPref(mContext, "app_strings"),
            AppStringsModel::class.java
        )

        setCourseKids(mainList)




        // Shared view model held at file level in KidsMeditationFragment.kt
        mModel = ViewModelProvider(this)[EngagementViewModel::class.java]
        val observer = Observer<LiveEngagementModel> {

        }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not added twice if the view is recreated.
        mModel!!.updatedEngagement.observe(viewLifecycleOwner, observer)


        return view
    }


    companion object {
        private const val PUT_EXTRA_MAIN_PAGE = "main_page"


        /**
         * Packs the page into the bundle under the key that onCreateView reads with getParcelable,
         * so Main must be Parcelable.
         */
        fun newInstance(list: Main) =
            KidsCoursesFragment().apply {
                arguments = bundleOf(PUT_EXTRA_MAIN_PAGE to list)
            }

    }
}
