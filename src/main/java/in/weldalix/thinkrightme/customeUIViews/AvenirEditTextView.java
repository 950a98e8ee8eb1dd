/*
 * An AppCompatEditText that sets the fonts/popinsregular.ttf typeface from FontCache in each
 * constructor, with no context-menu hooks.
 */
package in.weldalix.thinkrightme.customeUIViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import in.weldalix.thinkrightme.utils.FontCache;

public class AvenirEditTextView extends AppCompatEditText {
    public AvenirEditTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public AvenirEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public AvenirEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    /**
     * Called after super, so this typeface replaces any set through XML attributes.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("fonts/popinsregular.ttf", context);
        setTypeface(customFont);
    }
}
