/*
 * Shows the external portlets of one kids page in a list. newInstance puts a Main into the
 * arguments under "main_page". onCreateView reads it back, keeps only portlets whose portletType
 * is "external", and passes them to a PortletListAdapter in "kids_view" mode. It then gets an
 * EngagementViewModel scoped to this fragment, publishes it through the top-level mStoriesModel,
 * and redraws the whole list on each non-null updatedEngagement value while the view exists.
 */
package `in`.weldalix.thinkrightme.fragments.kids

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.adapter.kids_adapter.KidsContentListAdapter
import `in`.weldalix.thinkrightme.adapter.meditation.PortletListAdapter
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.ContentPortletData
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass
import java.util.ArrayList

class KidsStoriesFragment : Fragment() {
    private var TAG = KidsStoriesFragment::class.java.simpleName
    private var pageDisplayName: String? = null
    private var storeId: Int? = 0
    private var portletsDetails: PortletsDetailsModel? = null
    private var llParentView: LinearLayout? = null
    private var recyclerViewContent: RecyclerView? = null
    private var progressBar: LottieAnimationView? = null
    private lateinit var mContext: Context
    private var stringsModel: AppStringsModel? = null
    private var gson: Gson? = null
    var pageno: Int = 1
    private var mainList: Main? = null
    private var adapter: KidsContentListAdapter? = null
    private lateinit var listAdapter: PortletListAdapter
    private var THIS_SCREEN_NAME="SCR_Kids_Home"

    companion object {
        private const val PUT_EXTRA_MAIN_PAGE = "main_page"

        fun newInstance( main: Main) =
            KidsStoriesFragment().apply {
                // The key literal equals PUT_EXTRA_MAIN_PAGE, which onCreateView reads with
                // getParcelable, so the two must change together.
                arguments = bundleOf("main_page" to main)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view= inflater.inflate(R.layout.fragment_kids_stories, container, false)
        mContext = requireContext()

        gson = Gson()
        // requireArguments throws if the fragment was created without arguments. A missing
        // "main_page" entry leaves mainList null, which the !! below turns into a crash.
        mainList = requireArguments().getParcelable<Main>(PUT_EXTRA_MAIN_PAGE)
        llParentView = view.findViewById(R.id.llParentView)
        recyclerViewContent = view.findViewById(R.id.rvPortlet)

        progressBar = view.findViewById(R.id.progressBar)

        Log.e(TAG, "onCreateView_called")

        stringsModel = gson!!.fromJson(
            ReturningClass.getStringPref(mContext, "app_strings"),
            AppStringsModel::class.java
        )

        // Runs before the observer is registered, so listAdapter is already initialized when an
        // engagement update calls notifyDataSetChanged.
        setStoriesKids(mainList!!);

        // Scoped to this fragment; the same instance is also stored in the file-level
        // mStoriesModel, which is overwritten on each new view.
        mStoriesModel = ViewModelProvider(this)[EngagementViewModel::class.java]
        val engagementModelObserver = Observer<LiveEngagementModel> { updatedEngagement ->
            if (updatedEngagement != null) {
                try {
                    listAdapter.notifyDataSetChanged()
                } catch (e: Exception) {

                }
            }
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, while
        // the fragment-scoped model lives on for the next view.
        mStoriesModel!!.updatedEngagement.observe(viewLifecycleOwner, engagementModelObserver)

        return view

    }

    // Shows only the portlets of type "external"
    private fun setStoriesKids(main: Main){
        var list = ArrayList<ContentPortletData>()
        for (data in main.portlets){
            // Exact, case-sensitive match. For portlet types external, banner, external, the list
            // gets the first and third items in their original order.
            if (data.portletType =="external"){
                list.add(data)
            }
        }

        // The adapter gets the whole page plus the filtered list. The cast throws if the
        // fragment's context is not an Activity.
        listAdapter = PortletListAdapter(mContext as Activity, main,list,main.tabDetails.storeId.toInt(),"kids_view")


        recyclerViewContent!!.adapter = listAdapter

    }
}
