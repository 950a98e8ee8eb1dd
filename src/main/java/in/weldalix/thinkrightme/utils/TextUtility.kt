/*
 * Static string helpers: null-or-empty checks and rendering text as underlined HTML.
 */
package `in`.weldalix.thinkrightme.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object TextUtility {

    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean {
        return  value == null || value.isEmpty()
    }

    @JvmStatic
    fun isStateHide(value: String?): Boolean {
        // True for null, empty, or any value that does not start with "91".
        return  value == null || value.isEmpty() || !value.startsWith("91")
    }

    @JvmStatic
    fun fromHtml(source: String): Spanned{
        // The source is wrapped in u tags, so any markup inside it is parsed as well.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml("<u>$source</u>" , Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml("<u>$source</u>")
        }
    }
}
