package in.weldalix.thinkrightme.customeUIViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import in.weldalix.thinkrightme.utils.FontCache;

/**
 * TextView that always uses the bold Poppins font from assets. Every constructor sets it after
 * super(), so it replaces any typeface from XML or a style. If the font file is missing the
 * typeface stays as it was.
 */
public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public TextViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("fonts/popinsbold.ttf", context);
        if (customFont != null) {
            setTypeface(customFont);
        }
    }
}
