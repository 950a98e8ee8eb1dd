package in.weldalix.thinkrightme.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar whose title sits in the middle of the bar instead of after the navigation icon. The
 * title goes to its own centred TextView; Toolbar's built-in title stays empty.
 */
public class CenterTitleToolbar extends Toolbar {

    private TextView titleView;

    public CenterTitleToolbar(Context context) {
        super(context);
        getTitleView();
    }

    public CenterTitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        getTitleView();
    }

    public CenterTitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getTitleView();
    }

    /**
     * Created on first use, because Toolbar's constructor may already set a title from XML.
     */
    private TextView getTitleView() {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            Typeface typeface = FontCache.getTypeface("fonts/popinsmedium.ttf", getContext());
            if (typeface != null) {
                titleView.setTypeface(typeface);
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            addView(titleView, params);
        }
        return titleView;
    }

    @Override
    public void setTitle(CharSequence title) {
        getTitleView().setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return titleView == null ? null : titleView.getText();
    }

    @Override
    public void setTitleTextColor(int color) {
        getTitleView().setTextColor(color);
    }

    @Override
    public void setTitleTextColor(ColorStateList color) {
        getTitleView().setTextColor(color);
    }
}
