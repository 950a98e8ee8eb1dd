/*
 * An AppCompatEditText that sets the fonts/popinsregular.ttf typeface from FontCache in each
 * constructor. After the framework handles a context-menu cut, copy or paste, it calls a matching
 * hook method.
 */
package in.weldalix.thinkrightme.customeUIViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import in.weldalix.thinkrightme.utils.FontCache;

public class AvenirEditText extends AppCompatEditText {

    private final Context context;

    public AvenirEditText(Context context) {
        super(context);
        this.context = context;
        applyCustomFont(context);
    }

    public AvenirEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyCustomFont(context);
    }

    public AvenirEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        // Set after super, so this typeface replaces any font given by XML attributes.
        Typeface customFont = FontCache.getTypeface("fonts/popinsregular.ttf", context);
        setTypeface(customFont);
    }


    @Override
    public boolean onTextContextMenuItem(int id) {
        // super runs first, so each hook runs after the text and clipboard already reflect the
        // action; the hooks never change the returned value.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id){
            case android.R.id.cut:
                onTextCut();
                break;
            case android.R.id.copy:
                onTextCopy();
                break;
            case android.R.id.paste:
                onTextPaste();
                break;
        }
        return consumed;
    }

    /**
     * Empty here; a subclass can override these to react once the action is done.
     */
    public void onTextCut() {
    }

    public void onTextCopy() {
    }

    public void onTextPaste() {
    }
}
