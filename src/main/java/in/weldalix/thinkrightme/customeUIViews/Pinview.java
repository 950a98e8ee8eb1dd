package in.weldalix.thinkrightme.customeUIViews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import in.weldalix.thinkrightme.utils.FontCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of one-digit boxes for entering an OTP. Typing moves to the next box, backspace on an empty
 * box goes back one, and a pasted or auto-read code is spread over the boxes. The listener hears
 * onDataEntered when every box is filled, and onEnterClicked when the keyboard's done key is
 * pressed. Built in code: five boxes unless the layout gives a "pinLength" attribute.
 */
public class Pinview extends LinearLayout {

    /**
     * Told when all boxes are filled (fromUser is false when setValue filled them) and when the
     * keyboard's done key is pressed.
     */
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);

        void onEnterClicked();
    }

    private static final int DEFAULT_PIN_LENGTH = 5;
    private static final int BOX_SIZE_DP = 44;
    private static final int BOX_MARGIN_DP = 6;

    private final List<EditText> boxes = new ArrayList<>();
    private PinViewEventListener pinViewEventListener;
    private boolean fromSetValue = false;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        createBoxes(readPinLength(attrs));
    }

    private static int readPinLength(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("pinLength".equals(attrs.getAttributeName(i))) {
                    int length = attrs.getAttributeIntValue(i, DEFAULT_PIN_LENGTH);
                    return length > 0 ? length : DEFAULT_PIN_LENGTH;
                }
            }
        }
        return DEFAULT_PIN_LENGTH;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void createBoxes(int count) {
        Typeface typeface = FontCache.getTypeface("fonts/popinsregular.ttf", getContext());
        for (int i = 0; i < count; i++) {
            final int index = i;
            EditText box = new EditText(getContext());
            LayoutParams params = new LayoutParams(dp(BOX_SIZE_DP), dp(BOX_SIZE_DP));
            params.setMargins(dp(BOX_MARGIN_DP), 0, dp(BOX_MARGIN_DP), 0);
            box.setLayoutParams(params);
            box.setGravity(Gravity.CENTER);
            box.setPadding(0, 0, 0, 0);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setMaxLines(1);
            box.setSingleLine(true);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            box.setImeOptions(i == count - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
            if (typeface != null) {
                box.setTypeface(typeface);
            }
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index, s);
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes.get(index).getText().length() == 0 && index > 0) {
                        EditText previous = boxes.get(index - 1);
                        previous.setText("");
                        previous.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            box.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE && pinViewEventListener != null) {
                    pinViewEventListener.onEnterClicked();
                    return true;
                }
                return false;
            });
            boxes.add(box);
            addView(box);
        }
    }

    /**
     * Keeps one digit per box. Extra digits (a paste or an auto-read code) flow into the boxes that
     * follow; a filled box moves focus to the next one.
     */
    private void onBoxChanged(int index, Editable s) {
        if (fromSetValue) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (!digits.equals(s.toString()) || digits.length() > 1) {
            fromSetValue = true;
            boxes.get(index).setText(digits.isEmpty() ? "" : digits.substring(0, 1));
            int next = index + 1;
            for (int i = 1; i < digits.length() && next < boxes.size(); i++, next++) {
                boxes.get(next).setText(digits.substring(i, i + 1));
            }
            fromSetValue = false;
            focusBox(Math.min(index + Math.max(digits.length(), 1), boxes.size() - 1));
        } else if (digits.length() == 1 && index < boxes.size() - 1) {
            boxes.get(index + 1).requestFocus();
        }
        notifyIfComplete(true);
    }

    private void focusBox(int index) {
        EditText box = boxes.get(index);
        box.requestFocus();
        box.setSelection(box.getText().length());
    }

    private void notifyIfComplete(boolean fromUser) {
        if (pinViewEventListener != null && getValue().length() == boxes.size()) {
            pinViewEventListener.onDataEntered(this, fromUser);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.pinViewEventListener = listener;
    }

    /**
     * The digits entered so far, box by box; empty boxes add nothing.
     */
    public String getValue() {
        StringBuilder builder = new StringBuilder();
        for (EditText box : boxes) {
            builder.append(box.getText().toString());
        }
        return builder.toString();
    }

    /**
     * Fills the boxes from the digits of value (anything else is dropped) and clears the rest.
     * When every box ends up filled the listener hears onDataEntered with fromUser false.
     */
    public void setValue(String value) {
        String digits = value == null ? "" : value.replaceAll("[^0-9]", "");
        fromSetValue = true;
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(i < digits.length() ? digits.substring(i, i + 1) : "");
        }
        fromSetValue = false;
        if (!boxes.isEmpty()) {
            focusBox(Math.min(digits.length(), boxes.size() - 1));
        }
        notifyIfComplete(false);
    }

    /**
     * Empties every box and puts the focus back on the first one.
     */
    public void clearValue() {
        setValue("");
    }

    /**
     * Number of boxes, that is the length of a complete pin.
     */
    public int getPinLength() {
        return boxes.size();
    }

    /**
     * Background drawable for every box, for example the active or inactive outline.
     */
    public void setPinBackgroundRes(int backgroundRes) {
        for (EditText box : boxes) {
            box.setBackgroundResource(backgroundRes);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (EditText box : boxes) {
            box.setEnabled(enabled);
        }
    }
}
