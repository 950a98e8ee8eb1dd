package in.weldalix.thinkrightme.utils.CustomViews;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * DatePickerDialog whose title can be fixed with setPermanentTitle: the platform dialog would
 * otherwise replace the title with the picked date on every change.
 */
public class CustomeDatePickerDialog extends DatePickerDialog {

    private CharSequence permanentTitle;

    public CustomeDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    /**
     * Sets the title and keeps it while the user changes the date.
     */
    public void setPermanentTitle(CharSequence title) {
        this.permanentTitle = title;
        setTitle(title);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        super.onDateChanged(view, year, month, dayOfMonth);
        if (permanentTitle != null) {
            setTitle(permanentTitle);
        }
    }
}
