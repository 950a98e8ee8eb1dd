/*
 * An AlertDialog around a spinner-style TimePicker whose minute column offers only multiples of a
 * fixed interval. The constructor inflates the layout and wires the Cancel and Set text views. It
 * then finds the platform minute NumberPicker by its system resource id and replaces that picker's
 * range and labels with interval steps. From then on the minute spinner holds an index rather than
 * a minute. Both paths that report a time multiply getCurrentMinute() by minuteInterval before
 * calling the OnTimeSetListener, which also receives the isEdit flag given at construction.
 */
package in.weldalix.thinkrightme.fragments.otherfragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.utils.Log;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class SpinnerIntervalTimePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, TimePicker.OnTimeChangedListener {

    /**
     * The callback interface used to indicate the user is done filling in
     * the time (they clicked on the 'Set' button).
     */
    public interface OnTimeSetListener {

        /**
         * @param view      The view associated with this listener.
         * @param hourOfDay The hour that was set.
         * @param minute    The minute that was set.
         */
        void onTimeSet(TimePicker view, int hourOfDay, int minute, boolean isEdit);
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both sides must use
     * the same keys for state to survive recreation.
     */
    private static final String HOUR = "hour";
    private static final String MINUTE = "minute";
    private static final String IS_24_HOUR = "is24hour";

    /**
     * Forwarded unchanged as the last argument of OnTimeSetListener.onTimeSet.
     */
    private boolean isEdit = false;

    private final TimePicker mTimePicker;
    private final OnTimeSetListener mTimeSetListener;
    private final int mInitialHourOfDay;
    private final int mInitialMinute;
    private final boolean mIs24HourView;
    /**
     * Kept in real minutes, not as a spinner index; e.g. index 2 at a 15-minute interval stores
     * 30.
     */
    private int mCurrentMinute;
    private TextView mTextCancel;
    private TextView mTextSet;

    /**
     * Step in minutes between selectable values; it must be nonzero because the constructor
     * divides 60 by it.
     */
    private int minuteInterval;

    /**
     * Returns the caller's theme unless it is 0, in which case the timePickerDialogTheme attribute
     * of the context's theme is resolved and its resource id is used.
     */
    public static int resolveDialogTheme(Context context, int themeResId) {
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.timePickerDialogTheme, outValue, true);
            return outValue.resourceId;
        } else {
            return themeResId;
        }
    }

    /**
     * @param context         Parent.
     * @param callBack        How parent is notified.
     * @param hourOfDay       The initial hour.
     * @param minute          The initial minute.
     * @param is24HourView    Whether this is a 24 hour view, or AM/PM.
     * @param minuteInterval  Step between selectable minutes.
     */
    public SpinnerIntervalTimePickerDialog(Context context,
                                           OnTimeSetListener callBack, int hourOfDay, int minute,
                                           boolean is24HourView, int minuteInterval, boolean isEdit) {
        // Passes theme id 0, so resolveDialogTheme takes the theme from the context's
        // timePickerDialogTheme attribute.
        this(context, 0, callBack, hourOfDay, minute, is24HourView, minuteInterval, isEdit);
    }

    /**
     * @param context         Parent.
     * @param themeResId      the resource ID of the theme to apply to this dialog
     * @param callBack        How parent is notified.
     * @param hourOfDay       The initial hour.
     * @param minute          The initial minute.
     * @param is24HourView    Whether this is a 24 hour view, or AM/PM.
     * @param minuteInterval  Step between selectable minutes.
     */
    public SpinnerIntervalTimePickerDialog(Context context, int themeResId,
                                           OnTimeSetListener callBack, int hourOfDay, int minute,
                                           boolean is24HourView, int minuteInterval, boolean isEdit) {
        super(context, resolveDialogTheme(context, themeResId));
        this.minuteInterval = minuteInterval;

        // Number of minute steps in an hour; an interval of 15 gives 4 entries, and an interval
        // that does not divide 60, such as 7, gives 8 entries ending at 49 because the division
        // truncates.
        int spinnerCount = 60 / minuteInterval;
        final String[] displayedValues = new String[spinnerCount];
        // Two-digit labels, so 0 and 5 show as "00" and "05".
        NumberFormat nf = new DecimalFormat("00");
        for (int i = 0; i < spinnerCount; i++) {
            displayedValues[i] = nf.format(i * minuteInterval);
        }
        mTimeSetListener = callBack;
        mInitialHourOfDay = hourOfDay;
        mInitialMinute = minute;
        mIs24HourView = is24HourView;
        this.isEdit = isEdit;

        // The dialog's own context carries the theme chosen in super(), so the inflated layout is
        // styled with it.
        final Context themeContext = getContext();
        final LayoutInflater inflater = LayoutInflater.from(themeContext);
        final TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.timePickerDialogTheme, outValue, true);
        final View view = inflater.inflate(R.layout.time_picker_dialog, null);
        setView(view);

        mTimePicker = view.findViewById(R.id.timePicker);

        mTextCancel = view.findViewById(R.id.text_cancel);
        mTextSet = view.findViewById(R.id.text_set);

        // initialize state
        mTimePicker.setIs24HourView(mIs24HourView);
        // Only the hour is set here; the minute is set further down through the minute
        // NumberPicker as an index.
        mTimePicker.setCurrentHour(mInitialHourOfDay);
        mTimePicker.setOnTimeChangedListener(this);

        // Cancel dismisses without notifying the listener.
        mTextCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

        mTextSet.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no listener set, tapping Set neither reports nor dismisses.
                        if (mTimeSetListener != null) {
                            // After the constructor has replaced the minute range,
                            // getCurrentMinute() returns the spinner index, and multiplying by
                            // minuteInterval turns it back into minutes; e.g. index 3 at a
                            // 15-minute interval reports 45.
                            mTimeSetListener.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                                    mTimePicker.getCurrentMinute() * minuteInterval, isEdit);
                            dismiss();
                        }
                    }
                });

        // Any exception in this block is printed and leaves the dialog usable with the stock 0–59
        // minute range.
        try {
            // The platform TimePicker's minute NumberPicker is found through the internal resource
            // id "minute". If that lookup fails, the spinner keeps its stock values.
            NumberPicker minuteSpinner = mTimePicker.findViewById(
                    Resources.getSystem().getIdentifier("minute", "id", "android"));

            if (minuteSpinner != null) {
                minuteSpinner.setMinValue(0);
                // The maximum index is spinnerCount - 1 so the value range has exactly as many
                // slots as displayedValues has labels.
                minuteSpinner.setMaxValue(spinnerCount - 1);
                minuteSpinner.setDisplayedValues(displayedValues);
                minuteSpinner.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // Converts the new index to minutes as soon as the user scrolls.
                        mCurrentMinute = newVal * minuteInterval;
                    }
                });
                // Integer division rounds the initial minute down to the step below; e.g. 20 at a
                // 15-minute interval gives index 1, shown as "15".
                int minuteIndex = mInitialMinute / minuteInterval;
                minuteSpinner.setValue(minuteIndex);
                mCurrentMinute = minuteIndex * minuteInterval;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the TimePicker's private mMinuteSpinner field by reflection; it logs and returns null
     * if the field is absent or inaccessible.
     */
    private NumberPicker getMinuteSpinner(TimePicker timePicker) {
        try {
            Field field = timePicker.getClass().getDeclaredField("mMinuteSpinner");
            field.setAccessible(true);
            NumberPicker mMinuteSpinner = (NumberPicker) field.get(timePicker);
            return mMinuteSpinner;
        } catch (Exception e) {
            Log.e("timepicker", "field name has been changed, check grepcode");
        }
        return null;
    }

    /**
     * The positive button reports the time the same way as the Set view, scaled by minuteInterval,
     * but does not dismiss; the negative button cancels the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (mTimeSetListener != null) {
                    mTimeSetListener.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                            mTimePicker.getCurrentMinute() * minuteInterval, isEdit);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                cancel();
                break;
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The saved minute is the raw spinner index, so it goes straight back into the picker
        // without scaling.
        int hour = savedInstanceState.getInt(HOUR);
        int minute = savedInstanceState.getInt(MINUTE);
        mTimePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR));
        mTimePicker.setCurrentHour(hour);
        mTimePicker.setCurrentMinute(minute);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // getCurrentMinute() is stored as the index, unscaled, to match the restore step above.
        state.putInt(HOUR, mTimePicker.getCurrentHour());
        state.putInt(MINUTE, mTimePicker.getCurrentMinute());
        state.putBoolean(IS_24_HOUR, mTimePicker.is24HourView());
        return state;
    }

    /**
     * Null-checked form of updateTime that also requests a redraw; the minute argument reaches the
     * picker unscaled.
     */
    public void setTimeToTimePicker(int hour, int minute) {
        if (mTimePicker != null) {
            mTimePicker.setCurrentHour(hour);
            mTimePicker.setCurrentMinute(minute);
            mTimePicker.invalidate();
        }
    }

    /**
     * Same as setTimeToTimePicker but without the null check or invalidate; the minute is passed
     * to the picker as given.
     */
    public void updateTime(int hour, int minute) {
        mTimePicker.setCurrentHour(hour);
        mTimePicker.setCurrentMinute(minute);
    }
}
