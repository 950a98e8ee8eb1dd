/*
 * A dialog where the user types an emotion name. The Done button is enabled only while the text
 * has at least three characters. Pressing Done hands the text and the stored position to the
 * SetEmotionBecauseText callback, then closes the dialog. The first constructor records a position
 * and the second pre-fills the field. The back area closes the dialog without reporting anything.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;

@SuppressLint("ValidFragment")
public class DialogAddEmotions extends DialogFragment implements View.OnClickListener {

    private Context mContext;
    private TextView btDone;
    int position;
    private SetEmotionBecauseText setEmotionBecauseText;
    private AvenirEditText etAddEmotions;
    private LinearLayout llBackButton;

    /**
     * Text to pre-fill the field with; null means the field starts empty and Done starts disabled.
     */
    String otherText=null;

    @SuppressLint("ValidFragment")
    public DialogAddEmotions(Context mContext,int position, SetEmotionBecauseText setEmotionBecauseText) {
        this.mContext = mContext;
        this.position = position;
        this.setEmotionBecauseText = setEmotionBecauseText;
    }


    @SuppressLint("ValidFragment")
    public DialogAddEmotions(Context mContext,String othertext, SetEmotionBecauseText setEmotionBecauseText) {
        this.mContext = mContext;
        this.setEmotionBecauseText = setEmotionBecauseText;
        this.otherText = othertext;
    }

    @Override
    public void onClick(View v)  {
        int id = v.getId();
        if (id == R.id.btDone) {
            try {
                // The dialog is dismissed only after the callback returns; if the callback throws,
                // the trace is printed and the dialog stays open.
                if (!etAddEmotions.getText().toString().isEmpty()) {
                    setEmotionBecauseText.onTextAddListener(etAddEmotions.getText().toString(),position);
                    dismiss();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (id == R.id.llBackButton) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_addemotions_fragment, container, false);
        etAddEmotions = (AvenirEditText) view.findViewById(R.id.etAddEmotions);
        btDone = (TextView) view.findViewById(R.id.btDone);
        btDone.setOnClickListener(this);
        btDone.setEnabled(false);
        llBackButton = view.findViewById(R.id.llBackButton);
        llBackButton.setOnClickListener(this);

        try {
            if (otherText != null) {
                etAddEmotions.setText(otherText);
                // Puts the cursor after the pre-filled text so typing continues at the end.
                etAddEmotions.setSelection(etAddEmotions.getText().length());

                // The watcher is added only after this point and does not see the setText above,
                // so the three-character rule is applied once here: "sad" enables Done, "ok"
                // leaves it disabled.
                if (etAddEmotions.getText().toString().length() >= 3) {
                    btDone.setEnabled(true);
                } else {
                    btDone.setEnabled(false);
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

                // Re-evaluated on every edit, so deleting back down to two characters disables
                // Done again.
                if (etAddEmotions.getText().toString().length() >= 3) {
                    btDone.setEnabled(true);
                } else {
                    btDone.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }


    @Override
    public void onStart()  {
        super.onStart();
        // Sizes the dialog window to its content; the dialog's window exists by onStart, so this
        // is done here rather than in onCreateView.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Callback the host implements to receive the entered emotion name together with the position
     * given at construction.
     */
    public interface SetEmotionBecauseText {
        void onTextAddListener(String emotionName,int position);
    }
}
