/*
 * Lets the user pick one of their chosen affirmation focus areas and then opens the affirmation
 * list for it. onCreate reads the app strings and the "user_pref" JSON from preferences. It keeps
 * only the entries marked selected, and records the store, page and name of the entry whose
 * portlet id matches the one passed in. Taps come back through onItemClicked, which updates the
 * selection fields and the selected flags together. The Next button then either shows a warning
 * (portlet id 0) or launches NewAffirmationListActivity with those fields.
 */
package `in`.weldalix.thinkrightme.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.dialogs.AffirmationWarningPopup
import `in`.weldalix.thinkrightme.adapter.AffirmationFocusAreaListAdapter
import `in`.weldalix.thinkrightme.databinding.ActivityPersonaliseAffirmationCategoryListBinding
import `in`.weldalix.thinkrightme.livedatamodels.EngagementViewModel
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.LiveEngagementModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.onBoarding.PreferenceListModel
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass
import java.util.ArrayList

class PersonaliseAffirmationCategoryListActivity : BaseAppCompatActivity(),AdapterInterface {

    private lateinit var stringsModelLocal : AppStringsModel
    private lateinit var binding: ActivityPersonaliseAffirmationCategoryListBinding
    private lateinit var gsonLocal: Gson
    private lateinit var mContext: Context
    private lateinit var affirmationFocusAreaListAdapter: AffirmationFocusAreaListAdapter

    /**
     * Selection state filled by setCategoryList and onItemClicked and read by openAffirmList; a
     * portlet id of 0 means no focus area has been chosen yet.
     */
    private var selectedStoreId=0
    private var selectedPortletId=0
    /**
     * Portlet id from the launch intent, kept unchanged so openAffirmList can tell whether the
     * user moved the selection.
     */
    private var playerPortletId=0
    private var selectedPageId=0
    private var isFromPlayer=false
    private val THIS_SCREEN_NAME="SCR_Personlise_My_Affirmation"
    private var name=""

    /**
     * Holds only the entries flagged selected in the stored preferences; this same list instance
     * is handed to the adapter, so flag changes made in onItemClicked show after a refresh.
     */
    var portletDataList : ArrayList<PreferenceListModel.Datum> = ArrayList()
    private var selectedContentId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personalise_affirmation_category_list)
        gsonLocal = Gson()
        mContext = this
        stringsModelLocal = gsonLocal.fromJson(ReturningClass.getStringPref(this@PersonaliseAffirmationCategoryListActivity, "app_strings"),AppStringsModel::class.java)
        binding.stringModel = stringsModelLocal

        // The activity must be started with extras, because a missing bundle throws here;
        // concatenating with a string turns an absent content_id into the text "null".
        selectedContentId = ""+intent.extras!!.getString("content_id")
        selectedPortletId = intent.extras!!.getInt("portlet_id")
        isFromPlayer = intent.extras!!.getBoolean("isFromPlayer")
        // Captured before any tap so that openAffirmList forwards content_id only when the
        // selection is unchanged.
        playerPortletId = selectedPortletId
        // Must run after selectedPortletId is read, since setCategoryList matches preference
        // entries against it.
        setCategoryList()

        binding.btnNext.setOnClickListener {
            // A missing portlet_id extra reads as 0, so unless a tap has set an id the warning
            // popup is shown instead of navigating.
            if (selectedPortletId==0){
                openConfirmationDailog()
            }else{
                openAffirmList()
            }
            // The event is logged on both branches; any failure is only printed, so it never
            // blocks the click.
            try
            {
                val jetAnalyticsModel = JetAnalyticsModel("Interaction")
                jetAnalyticsModel.param4=THIS_SCREEN_NAME
                jetAnalyticsModel.param2= name
                jetAnalyticsModel.param5= "Next"
                jetAnalyticsModel.moenageTrackEvent="On_Next_Button_Click"
                JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Assigned to the top-level mCategoryModel rather than to a field; the non-null assertion
        // on the next line relies on this assignment.
        mCategoryModel = ViewModelProvider(this).get(EngagementViewModel::class.java)
        val updatedEngagementModel: LiveData<LiveEngagementModel> = mCategoryModel!!.updatedEngagement
        // Close this screen once the engagement update allows the UI to refresh
        val myObserver = Observer<LiveEngagementModel?> { liveEngagementModel ->
            if (liveEngagementModel != null) {
                try {
                    if (liveEngagementModel.canUpdateUI) {
                        onBackPressed()
                    }

                } catch (ignored: Exception) {
                }
            }
        }

        // Tied to this activity's lifecycle, so updates are delivered only while it is started and
        // the observer is removed when it is destroyed.
        updatedEngagementModel.observe(this, myObserver)
        try {
            JetAnalyticsUtility.setPageVisitParams(this,THIS_SCREEN_NAME,"Page Visit","Start")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    private fun openAffirmList(){
        val affirmIntent = Intent(mContext,NewAffirmationListActivity::class.java)
        // Example: launched with portlet 5 and content "abc"; staying on 5 forwards "abc", while
        // tapping an item with portlet 7 forwards an empty content_id.
        if (selectedPortletId == playerPortletId){
            affirmIntent.putExtra("content_id",selectedContentId)
        }else{
            affirmIntent.putExtra("content_id","")
        }
        affirmIntent.putExtra("portlet_id",selectedPortletId)
        affirmIntent.putExtra("store_id",selectedStoreId)
        affirmIntent.putExtra("page_id",selectedPageId)
        affirmIntent.putExtra("isFromPlayer",isFromPlayer)
        startActivity(affirmIntent)

    }

    private fun openConfirmationDailog() {
        // The warning text comes from the app strings that were parsed in onCreate.
        val warningModel: String = stringsModelLocal.getData().warningFocusSelection
        val warningFocusSelection = AffirmationWarningPopup.newInstance(warningModel)
        warningFocusSelection.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar)
        warningFocusSelection.show(supportFragmentManager, "Congratulations")

    }

    private fun setCategoryList() {
        portletDataList = ArrayList<PreferenceListModel.Datum>()
        // If getData() is null, the list stays empty, but the adapter is still created below.
        val preferencesModel: PreferenceListModel = gsonLocal.fromJson(ReturningClass.getStringPref(mContext, "user_pref"), PreferenceListModel::class.java)
        if(preferencesModel.getData() != null) {
            val sizePosition = preferencesModel.getData().size
            for (i in 0 until sizePosition) {
                if(preferencesModel.getData()[i].getIsSelected()) {
                    // The safe call makes a null portlet id compare unequal, so such an entry is
                    // listed but never preselected.
                    if (selectedPortletId == preferencesModel.getData()[i].getGetMapAffirmationDetails().getPortletId()
                            ?.toInt()
                    ) {
                        selectedStoreId =
                            preferencesModel.getData()[i].getGetMapAffirmationDetails().getStoreId()
                                .toInt()
                        selectedPageId =
                            preferencesModel.getData()[i].getGetMapAffirmationDetails().getPageId()
                                .toInt()
                        name = preferencesModel.getData()[i].name!!
                    }
                    // Each selected entry is added whether it matched or not, so the list shows
                    // all of the user's chosen focus areas.
                    portletDataList.add(
                        preferencesModel.getData()[i]
                    )
                }
            }
        }

        setPortletAdapter()
    }

    private fun setPortletAdapter(){
        affirmationFocusAreaListAdapter = AffirmationFocusAreaListAdapter(this,selectedPortletId,portletDataList)
        binding.rvFocusAreaList.adapter = affirmationFocusAreaListAdapter
    }

    override fun onItemClicked(position: Int) {
        // These ids use non-null assertions, so a null id on the tapped entry throws.
        selectedPortletId = portletDataList[position].getGetMapAffirmationDetails().getPortletId()!!.toInt()
        selectedStoreId = portletDataList[position].getGetMapAffirmationDetails().getStoreId()!!.toInt()
        selectedPageId = portletDataList[position].getGetMapAffirmationDetails().getPageId()!!.toInt()
        name= portletDataList[position].getName()!!
        for (i in 0 until portletDataList.size)
        {
            // Only the tapped index becomes true; for example, tapping position 2 of 4 leaves the
            // flags as false, false, true, false.
            portletDataList[i].setIsSelected(i == position)
        }
        // A full refresh is needed because both the old and the new row change.
        binding.rvFocusAreaList.adapter?.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        try {
            // onStop can run several times for one onCreate, so "Exit" may be logged more often
            // than "Start".
            JetAnalyticsUtility.setPageVisitParams(this,THIS_SCREEN_NAME,"Page Visit","Exit")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
