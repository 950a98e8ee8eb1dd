/*
 * Shows a kids meditation list: the fragment reads a parcelled Main page from its arguments, turns
 * its portlets into a PortletListAdapter on a RecyclerView, and redraws that list whenever the
 * engagement LiveData emits a non-null value. The order in onCreateView matters, because the
 * context and RecyclerView must be set before the adapter is built, and the adapter must exist
 * before the observer refreshes it. The observer is tied to the view lifecycle.
 */
package `in`.weldalix.thinkrightme.fragments.kids

import android.annotation.SuppressLint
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
import `in`.weldalix.thinkrightme.adapter.meditation.PortletListAdapter
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.utils.Log
import `in`.weldalix.thinkrightme.utils.ReturningClass

class KidsMeditationFragment : Fragment() {
    /**
     * Lateinit and assigned only in setMeditationKids, so reading it before that call throws.
     */
    private lateinit var listAdapter: PortletListAdapter
    private var mainList: Main? = null
    private lateinit var mContext: Context
    private var llParentView: LinearLayout? = null
    private var recyclerViewContent: RecyclerView? = null
    private var progressBar: LottieAnimationView? = null
    private var TAG: String
    private var stringsModel: AppStringsModel? = null
    private var gson: Gson? = null
    var pageno: Int = 1
    private var THIS_SCREEN_NAME: String = "SCR_Kids_Home"

    init {
        TAG = KidsMeditationFragment::class.java.simpleName
    }

    private fun setMeditationKids(main: Main?) {
        // A null main throws here, and storeId must parse as an integer or toInt throws
        // NumberFormatException.
        val storeId = main!!.tabDetails.storeId.toInt()
        // The cast throws ClassCastException if mContext is not an Activity.
        listAdapter = PortletListAdapter(mContext as Activity, main, main.portlets, storeId, "kids_view")
        recyclerViewContent!!.adapter = listAdapter
    }

    companion object {

        private const val PUT_EXTRA_MAIN_PAGE = "main_page"

        /**
         * Stores main in the arguments bundle under main_page, where onCreateView reads it back,
         * so it survives fragment recreation.
         */
        fun newInstance(main: Main) =
            KidsMeditationFragment().apply {
                arguments = bundleOf(PUT_EXTRA_MAIN_PAGE to main)
            }



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_kids_meditation, container, false)
        // requireArguments throws if the fragment was created without arguments, for example when
        // newInstance is not used.
        mainList = requireArguments().getParcelable(PUT_EXTRA_MAIN_PAGE)
        mContext = requireContext()
        gson = Gson()
        llParentView = view.findViewById(R.id.llParentView)
        recyclerViewContent = view.findViewById(R.id.rvPortlet)
        progressBar = view.findViewById(R.id.progressBar)
        Log.e(TAG,"onCreateView_called")
        // Parses the JSON saved under the app_strings preference into stringsModel.
        stringsModel = gson!!.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel::class.java)
        setMeditationKids(mainList)
        // Scoped to this fragment but kept in the top-level mModel, so each view creation replaces
        // that shared reference.
        mModel =
            ViewModelProvider(this).get(EngagementViewModel::class.java)
        val engagementModelObserver = Observer<LiveEngagementModel?> { updatedEngagement ->
            if (updatedEngagement == null) {
                return@Observer
            }else{
                try {
                    listAdapter.notifyDataSetChanged()
                } catch ( e:Exception){}
            }
        } // Create the observer which updates the UI.

        // Observe the LiveData with the view's lifecycle owner.
        mModel!!.updatedEngagement!!.observe(viewLifecycleOwner, engagementModelObserver)

        return view
    }


}
