/*
 * Top-level data-binding adapters that layout XML uses through attribute names: image loading with
 * Glide, HTML text, a ViewPager2 adapter, and terms text with tappable ranges. The two terms
 * adapters share one pattern: read strings from AppStringsModel, strip underline tags, find the
 * offsets of the link phrases, and attach ClickableSpans. Each span opens CommonWebViewActivity
 * with a URL taken from the "app_config" JSON preference, which is parsed again on every tap.
 * Errors are caught and printed, so a failure leaves the TextView as it was.
 */
package `in`.weldalix.thinkrightme.utils

import android.content.Intent
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.gson.Gson

import `in`.weldalix.thinkrightme.R
import `in`.weldalix.thinkrightme.activities.otheractivity.CommonWebViewActivity
import `in`.weldalix.thinkrightme.data.adapter.TestimoniaAdapter
import `in`.weldalix.thinkrightme.models.JetAnalyticsModel
import `in`.weldalix.thinkrightme.models.beans.AppStringsModel
import `in`.weldalix.thinkrightme.models.beans.BeanAppConfig

/**
 * BindingAdapterUtils used for data retrive from ViewModel in xml view
 *
 */

/*
* FUNCTION used for load image form URL
* */
@BindingAdapter("loadImage")
fun loadImage(thumbImage: ImageView, url: String?) {
    // A null or empty URL does nothing, so the view keeps whatever drawable it already shows.
    if (thumbImage.context != null && url != null && url.isNotEmpty()) {


        Glide.with(thumbImage)
            .load(url)
            .into(thumbImage)
    }
}

/*
* FUNCTION used for load image form URL
* */
@BindingAdapter("loadProfileImage")
fun loadProfileImage(thumbImage: ImageView, url: String?) {
    if (thumbImage.context != null && url != null && url.isNotEmpty()) {

        // The avatar drawable is shown while the URL loads and again if the load fails.
        Glide.with(thumbImage)
            .load(url)
            .thumbnail(Glide.with(thumbImage.context).load(R.drawable.ic_profile_avtar))
            .error(Glide.with(thumbImage.context).load(R.drawable.ic_profile_avtar))
            .into(thumbImage)
    }else{
        // A missing URL shows the default avatar straight away.
        thumbImage.setImageResource(R.drawable.ic_profile_avtar)
    }
}


// login text with clickable terms and privacy links

@BindingAdapter("loginTermsCondition")
fun loginTermsCondition(textView: TextView, stringsModelLocal: AppStringsModel) {
    // Any exception from here on is printed, and the TextView keeps its previous text.
    try {
        var terms: String? = null
        var privacy: String? = null
        var strTermsCond: String? = null
        var startPrivacy = 0
        var endPrivacy = 0
        var idx1 = 0
        var idx2 = 0
        try {
            terms =
                stringsModelLocal.data.agreeTermsText
            privacy =
                stringsModelLocal.data.underlinePrivacy
            // Strips "<u>" and "</u>" before searching, so the offsets refer to the exact string that becomes
            // the span text.
            terms = terms.replace("</?u>".toRegex(), "")
            strTermsCond =
                stringsModelLocal.data.underlineTerms
            try {
                idx1 = terms.indexOf(strTermsCond)
                idx2 = terms.indexOf(strTermsCond) + strTermsCond.length
            } catch (e: Exception) {
            }
            try {
                // The same example gives 21 to 28 for "Privacy". These offsets are only valid
                // because the underline tags were stripped first.
                startPrivacy = terms.indexOf(privacy)
                endPrivacy = terms.indexOf(privacy) + privacy.length
            } catch (e: java.lang.Exception) {
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // If the strings cannot be read, the method returns before touching the TextView.
            return
        }

        // These read-only copies are what the click handlers capture as their toolbar titles.
        val finalStrTermsCond = strTermsCond
        val finalPrivacy = privacy
        val spanTxt = Spannable.Factory.getInstance().newSpannable(terms)

        // Terms span: it logs an analytics event, then opens the web view. An analytics failure is
        // caught so the navigation still happens.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {


                try {
                    val model =
                        JetAnalyticsModel("Interaction")
                    model.setParam4("SCR_Login")
                    model.setParam5("T&C")
                    model.setMoenageTrackEvent("Clicked_On_Login_Tandc_Link")
                    JetAnalyticsUtility.setAnalyticsParams(
                        textView.context,
                        model,
                        false
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                val intent =
                    Intent(
                        textView.context,
                        CommonWebViewActivity::class.java
                    )
                // The config is parsed on each tap. If the preference or any link in the chain is
                // missing, the extra "weburl" is null.
                val updateModel = Gson().fromJson(
                    ReturningClass.getStringPref(textView.context, "app_config"),
                    BeanAppConfig::class.java
                )
                val url =
                    updateModel?.data?.helpUrls?.termsUrl
                intent.putExtra("weburl", url)
                intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, finalStrTermsCond)
                textView.context.startActivity(intent)

            }
        }, idx1, idx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Privacy span: it sends no analytics and opens only when CommonUtility reports a
        // connection, so a tap while offline does nothing.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val updateModel = Gson().fromJson(
                    ReturningClass.getStringPref(textView.context, "app_config"),
                    BeanAppConfig::class.java
                )
                if (CommonUtility.isConnected(textView.context)) {
                    val intent =
                        Intent(
                            textView.context,
                            CommonWebViewActivity::class.java
                        )
                    val url =
                        updateModel?.data?.helpUrls?.privacyUrl
                    intent.putExtra("weburl", url)
                    intent.putExtra(
                        ApplicationConstants.TOOLBAR_TITLE,
                        finalPrivacy
                    )
                    textView.context.startActivity(intent)
                }
            }
        }, startPrivacy, endPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spanTxt
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * VIEWPAGER ADAPTER SET
 */
@BindingAdapter("setAdapter")
fun setAdapter(pager: ViewPager2, adapter: TestimoniaAdapter) {
    // Binding a TestimoniaAdapter here replaces any adapter the pager already had.
    pager.apply {
        this.adapter = adapter
    }

}



@BindingAdapter("setHtmlText")
fun setHtmlText(
    textView: TextView,
    stringHtml: String?
) {
    // Null or empty input leaves the current text unchanged. Any other input is parsed as HTML
    // markup.
    if (stringHtml != null && stringHtml.isNotEmpty()) {
        textView.text = Html.fromHtml(stringHtml)

    }
}




/**
 * Voucher redeem text with a clickable terms link
 */
@BindingAdapter("voucherRedeemTermsCondition")
fun voucherRedeemTermsCondition(textView: TextView, stringsModelLocal: AppStringsModel) {
    // Same flow as loginTermsCondition, but with one terms span and a different analytics screen
    // name.
    try {
        var terms=stringsModelLocal.data.redeemVoucherTandCText
        terms = terms.replace("</?u>".toRegex(), "")
        val cs: ClickableSpan
        val strTermsCond =
            stringsModelLocal.data.underlineTerms
        var idx1 = 0
        var idx2 = 0
        try {
            // The offsets are taken in the tag-stripped text, the same string that becomes
            // spanTxt.
            idx1 = terms.indexOf(strTermsCond)
            idx2 = terms.indexOf(strTermsCond) + strTermsCond.length
        } catch (e: java.lang.Exception) {
        }

        cs = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val model = JetAnalyticsModel("Interaction")
                    model.param4 = "SCR_Reedem_Voucher"
                    model.param5 = "T&C"
                    model.moenageTrackEvent = "Clicked_On_Tandc_Link"
                    // Analytics errors are caught here, so the web view below still opens.
                    JetAnalyticsUtility.setAnalyticsParams(textView.context, model, false)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(textView.context, CommonWebViewActivity::class.java)
                val updateModel = Gson().fromJson(
                    ReturningClass.getStringPref(textView.context, "app_config"),
                    BeanAppConfig::class.java
                )
                val url =
                    updateModel?.data?.helpUrls?.termsUrl
                intent.putExtra("weburl", url)
                intent.putExtra(ApplicationConstants.TOOLBAR_TITLE, strTermsCond)
                textView.context.startActivity(intent)
            }
        }
        val spanTxt = Spannable.Factory.getInstance().newSpannable(terms)
        // The terms phrase becomes the only tappable range. Any exception before this point leaves
        // the TextView untouched.
        spanTxt.setSpan(cs, idx1, idx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spanTxt
        textView.movementMethod = LinkMovementMethod.getInstance()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
