/*
 * A full-screen, transparent-backed dialog that shows a congratulation layout and looks up its
 * next and close buttons. It also tries to load the app's text strings from JSON saved in
 * preferences. It sends an analytics page-visit event with "Start" each time it starts and "Exit"
 * when its view is destroyed, both under the same screen name.
 */
package `in`.weldalix.thinkrightme.fragments.kids

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility
import `in`.weldalix.thinkrightme.utils.ReturningClass

class AffirmationCongrats : DialogFragment() {


    /**
     * Set only in onCreateView, so analytics calls in onStart and onDestroyView use the context
     * captured when the view was created.
     */
    var mContext: Context? = null
        private set
    var dialog: View? = null
    var btnNext: Button? = null
    var ibtClose: ImageButton? = null
    private var stringsModel: AppStringsModel? = null
    /**
     * Screen name attached to both page-visit events, so analytics can pair each Start with its
     * Exit.
     */
    val THIS_SCREEN_NAME = "SCR_JournalWalkThrough"

    var dotsLayout: LinearLayout? = null
    var viewPager: ViewPager? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog =
            inflater.inflate(R.layout.affirmation_congrats_dailog, container, false)
        val gson = Gson()
        btnNext = dialog!!.findViewById(R.id.btnNext)
        ibtClose = dialog!!.findViewById(R.id.ibtClose)
        mContext = context
        // A missing or malformed preference is printed and swallowed, leaving stringsModel null,
        // while the dialog still shows.
        try {
            stringsModel = gson.fromJson(
                ReturningClass.getStringPref(mContext, "app_strings"),
                AppStringsModel::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Analytics errors are caught so that teardown is never interrupted by tracking.
        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // The framework dialog, not the inflated content view held in the `dialog` property
        val dialog = getDialog()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        // setLayout runs in onStart because the dialog window exists by then. MATCH_PARENT on both
        // axes makes it cover the screen, and the transparent background set below lets only the
        // layout's own drawing show.
        dialog!!.window!!.setLayout(width, height)
        // Only outside taps are disabled; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * No arguments are bundled, so the dialog carries no state beyond what onCreateView reads
         * from preferences.
         */
        fun newInstance(
        ) =
            AffirmationCongrats()
    }
}
