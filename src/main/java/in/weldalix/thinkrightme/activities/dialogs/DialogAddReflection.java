/*
 * A full-screen dialog that asks for a reflection on a sub-emotion, which is shown as the title
 * with a question mark appended. The Enter button is enabled and restyled with the active drawable
 * and white text only while the field holds three or more characters; otherwise it is greyed out
 * and disabled. Enter reports the text to the SetEmotionBecauseText callback and the back area
 * clears the field and closes. The second constructor pre-fills the field with an earlier answer
 * so it can be edited.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.weldalix.thinkrightme.R;

//here we are setting static view to the Add/edit reflection popup
@SuppressLint("ValidFragment")
public class DialogAddReflection extends DialogFragment implements View.OnClickListener{

    private EditText etAddEmotions;
    private LinearLayout llBackButton;
    private Context mContext;
    private String subEmotion;
    private int storeId;
    private TextView tvTitleText;
    /**
     * Earlier answer to pre-fill; null leaves the field empty and Enter disabled.
     */
    private String myQuestion=null;
    private Button btEnter;

    private SetEmotionBecauseText setEmotionBecauseText;
    public interface SetEmotionBecauseText {
        void onAddButtonListener();
        void onTextAddListener(String emotionName);
    }

    /**
     * Used when the fragment is recreated without constructor arguments, so every field keeps its
     * default, including the null listener that onCreate checks.
     */
    public DialogAddReflection() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has no listener to report to, so it is closed.
        if (setEmotionBecauseText == null) {
            dismiss();
        }
    }

    @SuppressLint("ValidFragment")
    public DialogAddReflection(Context mContext, int storeId, String subEmotion, SetEmotionBecauseText setEmotionBecauseText) {
        this.mContext = mContext;
        this.storeId  = storeId;
        this.subEmotion = subEmotion;
        this.setEmotionBecauseText = setEmotionBecauseText;
    }

    @SuppressLint("ValidFragment")
    public DialogAddReflection(Context mContext, int storeId, String myQuestion, String subEmotion, SetEmotionBecauseText setEmotionBecauseText) {
        this.mContext = mContext;
        this.storeId  = storeId;
        this.subEmotion = subEmotion;
        this.setEmotionBecauseText = setEmotionBecauseText;
        this.myQuestion = myQuestion;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btEnter) {
            // Empty text is ignored. The dialog is not dismissed here, so it stays open after
            // reporting.
            if(!etAddEmotions.getText().toString().isEmpty()){
                setEmotionBecauseText.onTextAddListener(etAddEmotions.getText().toString());
            }
        } else if (id == R.id.llBackButton) {
            // Emptying the field runs the text watcher once more, which greys Enter out before the
            // dialog closes.
            etAddEmotions.setText("");
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_addreflection_fragment, container, false);
        etAddEmotions = (EditText) view.findViewById(R.id.etAddEmotions);
        btEnter = (Button) view.findViewById(R.id.btEnter);
        btEnter.setOnClickListener(this);
        btEnter.setEnabled(false);
        llBackButton = view.findViewById(R.id.llBackButton);
        tvTitleText = view.findViewById(R.id.tvTitleText);
        llBackButton.setOnClickListener(this);

        // For example, a sub-emotion of "Anxious" gives the title "Anxious?".
        tvTitleText.setText(subEmotion+"?");

        try {
            if (myQuestion != null) {
                etAddEmotions.setText(myQuestion);
                etAddEmotions.setSelection(etAddEmotions.getText().length());

                // The watcher is attached only after this point and does not see the setText
                // above, so the enabled or disabled look is applied to the pre-filled text here.
                if (etAddEmotions.getText().toString().length() >= 3) {
                    btEnter.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
                    btEnter.setTextColor(Color.WHITE);
                    btEnter.setEnabled(true);
                } else {
                    btEnter.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btEnter.setTextColor(Color.GRAY);
                    btEnter.setEnabled(false);

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        etAddEmotions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Style and enabled state are switched together on every edit, so the look always
                // matches whether Enter works: "joy" enables it and "jo" does not.
                if (etAddEmotions.getText().toString().length() >= 3) {
                    btEnter.setBackground(getResources().getDrawable(R.drawable.rounded_btn_active));
                    btEnter.setTextColor(Color.WHITE);
                    btEnter.setEnabled(true);
                } else {
                    btEnter.setBackground(getResources().getDrawable(R.drawable.button_round_corner));
                    btEnter.setTextColor(Color.GRAY);
                    btEnter.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Fills the whole screen, unlike the emotion dialog, which wraps its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
