/*
 * Shows every portlet of one kids page in a list, with no type filtering. newInstance stores a
 * Main under "main_page". onCreateView reads it and builds a PortletListAdapter in "kids_view"
 * mode from all of main.portlets. It then gets a fragment-scoped EngagementViewModel, publishes it
 * through the top-level mYogaModel, and redraws the whole list on each non-null updatedEngagement
 * value while the view exists.
 */
package `in`.weldalix.thinkrightme.fragments.kids

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.adapter.meditation.PortletListAdapter
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.models.portlets.PortletsDetailsModel
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass

class KidsYogaSectionFragment : Fragment() {
    private var TAG = KidsYogaSectionFragment::class.java.simpleName
    private var progressBar: com.airbnb.lottie.LottieAnimationView? = null
    private var llParentView: LinearLayout? = null
    private var recyclerViewContent: RecyclerView? = null
    private var portletsDetails: PortletsDetailsModel? = null
    private var portletsDetailsModel: PortletsDetailsModel? = null
    private lateinit var mContext: Context
    private var stringsModel: AppStringsModel? = null
    private var gson: Gson? = null
    var pageno: Int = 1
    private var mainList: Main? = null
    private lateinit var listAdapter: PortletListAdapter

    private lateinit var title: TextView
    private lateinit var store: Main
    private var THIS_SCREEN_NAME="SCR_Kids_Home"
    companion object {
        private const val PUT_EXTRA_MAIN_PAGE = "main_page"

        fun newInstance( main: Main) =
            KidsYogaSectionFragment().apply {
                // Same key as PUT_EXTRA_MAIN_PAGE, read back in onCreateView.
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
        var view= inflater.inflate(R.layout.fragment_kids_yoga_section, container, false)
        mContext = requireContext()

        gson = Gson()
        llParentView = view.findViewById(R.id.llParentView)
        recyclerViewContent = view.findViewById(R.id.rvPortlet)

        progressBar = view.findViewById(R.id.progressBar)

        Log.e(TAG, "onCreateView_called")
        // Throws if no arguments were set. A missing entry yields null, which setYogaKids rejects
        // with its !! assertions.
        mainList = requireArguments().getParcelable<Main>(PUT_EXTRA_MAIN_PAGE)
        stringsModel = gson!!.fromJson(
            ReturningClass.getStringPref(mContext, "app_strings"),
            AppStringsModel::class.java
        )
        // Must run before the observer below is registered, since the observer uses the lateinit
        // listAdapter.
        setYogaKids(mainList)

        // Scoped to this fragment and copied to the file-level mYogaModel, which is replaced on
        // each new view.
        mYogaModel = ViewModelProvider(this)[EngagementViewModel::class.java]
        val engagementModelObserver = Observer<LiveEngagementModel> { updatedEngagement ->
            if (updatedEngagement != null) {
                try {
                    // The update's contents are not used; any non-null value rebinds every row.
                    listAdapter.notifyDataSetChanged()
                } catch (e: Exception) {

                }
            }
        }
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed
        // while the fragment-scoped model lives on.
        mYogaModel!!.updatedEngagement.observe(viewLifecycleOwner, engagementModelObserver)

        return view
    }
    private fun setYogaKids(main: Main?){
       // Passes the full portlets list, unlike the stories fragment, which keeps only "external"
       // ones. Casting mContext to Activity throws if the context is not one.
       listAdapter = PortletListAdapter(mContext as Activity, main!!,main!!.portlets,main!!.tabDetails.storeId.toInt(),"kids_view")

        recyclerViewContent!!.adapter = listAdapter

    }
}
