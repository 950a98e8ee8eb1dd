/*
 * Shows a list of Main pages handed over in the launching Intent and opens the detail screen for
 * whichever one is tapped. onCreate reads the list and the toolbar title from the extras, then
 * builds ProgramViewAllAdapter, whose callback returns the tapped index into pageList.
 * openProgramDetails starts PremiumProgramDetails with that Main and then logs an interaction
 * event naming the page.
 */
package `in`.weldalix.thinkrightme.program_store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.databinding.ActivityViewAllProgramsBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.Main
import `in`.weldalix.thinkrightme.premiumFeature.PremiumProgramDetails
import `in`.weldalix.thinkrightme.utils.ApplicationConstants
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass

class ViewAllPrograms : BaseAppCompatActivity() {
    private lateinit var binding: ActivityViewAllProgramsBinding
    /**
     * Replaced in onCreate by the list from the extras, and that same list is given to the
     * adapter, so a click index maps straight back to an item here.
     */
    var pageList = ArrayList<Main>()
    private var mContext: Context? = null

    private fun onTabClickEvent(pageDisplayName: String) {
        try {
            val analyticModel = JetAnalyticsModel("Interaction")
            analyticModel.setParam4("SCR_Premium_Program")
            analyticModel.setParam5("View")
            analyticModel.setParam6(pageDisplayName)
            // String concatenation turns the preference value into text, so a null value would be
            // sent as "null".
            analyticModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"))
            analyticModel.setMoenageTrackEvent("On Tab Click")
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticModel, false)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The screen is started before the event is logged, so a failure in startActivity also skips
     * the analytics call; either failure is caught and only printed.
     */
    private fun openProgramDetails(main: Main) {
        try {
            val mainIntent = Intent(mContext, PremiumProgramDetails::class.java)
            mainIntent.putExtra("main_page", main)
            startActivity(mainIntent)
            val pageDisplayName = main.pageDisplayName
            onTabClickEvent(pageDisplayName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllProgramsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        // The activity needs extras: without them this non-null assertion throws and onCreate
        // fails.
        val bundle = intent.extras!!
        pageList =
            bundle.getParcelableArrayList<Parcelable>("pageList") as ArrayList<Main>
        binding.toolbar.title = bundle.getString(ApplicationConstants.TOOLBAR_TITLE).toString()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.rvProgramList.adapter = ProgramViewAllAdapter(
            mContext!!, AdapterInterface {
                openProgramDetails(pageList[it])
            }, pageList
        )
    }
}
