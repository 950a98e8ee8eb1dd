/*
 * Shows a full-screen dialog with a transparent background that displays one warning message and
 * closes when the close icon is tapped. The message comes in through newInstance as a fragment
 * argument and is read back in onCreateView. onStart sizes the window and logs a "Start" page
 * visit. onDestroyView logs the matching "Exit" visit under the same screen name.
 */
package `in`.weldalix.thinkrightme.activities.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.utils.JetAnalyticsUtility

/**
 * Dialog that shows a warning message passed in as an argument.
 */
class AffirmationWarningPopup :  DialogFragment() {

    companion object{
        /**
         * Storing the message in the arguments Bundle keeps it across fragment recreation.
         * onCreateView reads it with requireArguments, which throws IllegalStateException if the
         * fragment was built with the plain constructor instead.
         */
        fun newInstance(msg:String) = AffirmationWarningPopup().apply{
            arguments = bundleOf(PUT_EXTRA_MSG to msg)
        }
    }

    private val PUT_EXTRA_MSG:String = "msg"
    lateinit var tv_confirmarion_title : TextView
    val mContext: Context? = null
    // Inflated content view; distinct from the fragment's Dialog returned by getDialog()
    var dialog: View? = null
    var ibtClose: ImageView? = null
    private var stringsModel : AppStringsModel? = null
    val THIS_SCREEN_NAME: String ="SCR_Warning"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog = inflater.inflate(R.layout.affirmation_warning_popup, container, false)
        // The transparent window background lets only the inflated layout's own shapes show, not
        // the default dialog frame.
        if (getDialog() != null && getDialog()!!.window != null) getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ibtClose = dialog!!.findViewById(R.id.img_confirmation_close)
        tv_confirmarion_title=dialog!!.findViewById(R.id.tv_confirmarion_title)
        // getString returns null if the key is absent, and a null text leaves the title empty.
        tv_confirmarion_title.text = requireArguments().getString(PUT_EXTRA_MSG)

        ibtClose!!.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The exit event is logged as the view is torn down, and any exception is caught and
            // printed so that logging cannot interrupt teardown.
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Exit")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        // The !! assumes the fragment is being shown as a dialog; if it were hosted as an ordinary
        // fragment, getDialog() would be null and this would throw.
        val window = dialog!!.window
        // The window is sized here, once the dialog exists, so the content can fill the screen.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCanceledOnTouchOutside(true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        try {
            JetAnalyticsUtility.setPageVisitParams(mContext, THIS_SCREEN_NAME, "Page Visit", "Start")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
