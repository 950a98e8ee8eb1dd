/*
 * Shows a corporate user's voucher passbook as a vertical list and their voucher balance, reading
 * both from a parcelable passed in the launching intent under "voucher_pass_book". onCreate must
 * run first: it loads that model and the app strings JSON from preferences, then hands the
 * passbook history and strings to CorporateVoucherListAdapter. A tap on a row comes back through
 * AdapterInterface to onVoucherClick, which indexes the same history list, logs an interaction
 * event and opens ShareGiftVoucherDialog for that entry's transactionId. Page visit start and exit
 * events are logged from onStart and onDestroy.
 */
package `in`.weldalix.thinkrightme.corporate

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.weldalix.thinkrightme.Interfaces.AdapterInterface
import `in`.weldalix.thinkrightme.Interfaces.IAudioBottomSheet
import `in`.weldalix.thinkrightme.activities.BaseAppCompatActivity
import `in`.weldalix.thinkrightme.bottomsheets.ShareGiftVoucherDialog
import `in`.weldalix.thinkrightme.databinding.ActivityCorporateVoucherListBinding
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass

class CorporateVoucherList : BaseAppCompatActivity() {
    private lateinit var binding: ActivityCorporateVoucherListBinding
    var gsonObj: Gson? = null
    private var corporateVoucherBalanceModel: CorporateVoucherBalanceModel? = null
    private var mContext: Context? = null
    private var stringsModelLocal: AppStringsModel? = null

    /**
     * Screen name sent with every analytics event from this activity, so all its events group
     * under one screen.
     */
    private val THIS_SCREEN_NAME = "SCR_Corporate_History"


    private fun onVoucherClick(position: Int) {
        // The position comes from the adapter, which was built on this same passbookHistory list,
        // so indexes line up; a null model, data or history list throws here.
        val passbookHistoryItem = corporateVoucherBalanceModel?.data?.passbookHistory!![position]
        // Hit analytics
        try {
            val jetAnalyticsModel = JetAnalyticsModel("Interaction")
            jetAnalyticsModel.param4 = THIS_SCREEN_NAME
            jetAnalyticsModel.param5 = "Gift Now"
            // Prefixing with "" turns the preference value into a string, so a null value is sent
            // as the text "null".
            jetAnalyticsModel.param11 = "" + ReturningClass.getStringPref(mContext, "userCode")
            jetAnalyticsModel.param12 = "" + ReturningClass.getStringPref(mContext, "topic")
            jetAnalyticsModel.moenageTrackEvent = "Gift Now Button Clicked"
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false)
        } catch (e: Exception) {
            // An analytics failure is only printed, so the gift dialog below still opens.
            e.printStackTrace()
        }
        // close analytics

        val dialog: DialogFragment = ShareGiftVoucherDialog.newInstance(true, passbookHistoryItem.transactionId,object : IAudioBottomSheet {
            override fun onDelete(songsDetailsModel: List<ContentDataPortletDetails>, currentsongPosition: Int) {

            }

            override fun onDrag(songsDetailsModel: List<ContentDataPortletDetails>, currentsongPosition: Int) {

            }
        })
        dialog.show(supportFragmentManager, "SongsDialog")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCorporateVoucherListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        gsonObj = Gson()
        mContext = this
        // Precondition: the intent must carry extras, or this throws; a missing
        // "voucher_pass_book" leaves the model null, and the adapter code below then throws on
        // passbookHistory.
        corporateVoucherBalanceModel = intent.extras!!.getParcelable("voucher_pass_book")
        stringsModelLocal = gsonObj!!.fromJson(ReturningClass.getStringPref(this, "app_strings"), AppStringsModel::class.java)
        binding.stringModel = stringsModelLocal


        // The adapter is only built when the strings parse gives a non-null model; otherwise the
        // list gets a null adapter and shows no rows.
        val corporateVoucherListAdapter: CorporateVoucherListAdapter? =stringsModelLocal?.let {
            CorporateVoucherListAdapter(corporateVoucherBalanceModel?.data?.passbookHistory!!, it, AdapterInterface { position ->
                onVoucherClick(position)
            })
        }
        binding.rvVoucherList.setHasFixedSize(true)
        binding.rvVoucherList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvVoucherList.adapter = corporateVoucherListAdapter

        binding.toolbar.title = stringsModelLocal?.data?.corporateHistoryTitle
        // With voucherBalance 5 and textVouchers "Vouchers" this shows "5 Vouchers"; a null label
        // leaves "5 " with a trailing space.
        binding.txtVoucherCount.text = corporateVoucherBalanceModel!!.data!!.voucherBalance.toString() + " " + (stringsModelLocal?.data?.textVouchers ?: "")

        binding.toolbar.setNavigationOnClickListener {
            finish()
            // Applied after finish so the closing activity fades out instead of using the default
            // transition.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Hit analytics
        JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit")
    }

    override fun onStart() {
        super.onStart()

        // Hit analytics
        JetAnalyticsUtility.setPageVisitParams(this, THIS_SCREEN_NAME, "Page Visit", "Start")
    }
}
