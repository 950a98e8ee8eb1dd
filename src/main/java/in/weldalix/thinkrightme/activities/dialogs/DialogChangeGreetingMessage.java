/*
 * A non-cancellable dialog for editing a greeting message. newInstance stores the text and a
 * character limit in the arguments bundle. It puts the handler in a static field shared by every
 * instance, so the latest call decides which handler any open dialog reports to. onCreateView
 * reads the arguments, loads the label text from app strings kept as JSON in preferences, caps the
 * field's length, pre-fills it and opens the keyboard. Confirm passes the current text to
 * onUpdate, close calls onDialogDismiss with an empty string, and each then dismisses the dialog.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.Objects;

/**
 * This Class is used for Update Greeting Message on Dialog Box
 **/

public class DialogChangeGreetingMessage extends DialogFragment {

    private Button btn_confirm, bnt_cancle;
    private EditText edit_message;
    private String message;
    private TextView txt_from;
    private Gson gson;
    FragmentActivity mContext;
    private AppStringsModel stringsModel;
    /**
     * Not saved in the arguments bundle; it is held at class level rather than per instance, so it
     * lasts only as long as the class stays loaded.
     */
    static IDialogHandler iDialogHandler;
    String TAG = "DialogChangeGreetingMessage";
    private int maxLen;
    private ImageView btn_close;


    public static DialogChangeGreetingMessage newInstance(IDialogHandler handler, String message, int maxLen) {

        DialogChangeGreetingMessage updateProfileDetail = new DialogChangeGreetingMessage();
        // Together with the dialog-level calls in onCreateView, this leaves the buttons as the
        // only way to close it: back presses and outside touches do nothing.
        updateProfileDetail.setCancelable(false);
        iDialogHandler = handler;
        Bundle args = new Bundle();
        args.putString("msg", message);
        args.putInt("maxLen", maxLen);
        updateProfileDetail.setArguments(args);
        return updateProfileDetail;
    }


    private void openKeyboard() {
        // The keyboard is shown 200 ms after posting. The input service is looked up from the
        // view's context when the runnable runs.
        edit_message.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) edit_message.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_message, 0);
            }
        }, 200);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests a visible keyboard when the window gains focus, alongside the delayed
        // showSoftInput call made from onCreateView.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_greeting_message, container, false);

        message = getArguments().getString("msg");
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        gson = new Gson();
        mContext = getActivity();
        // Parses the app strings JSON stored in preferences; the "from" label set below reads its
        // text from this model.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);


        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        bnt_cancle = (Button) view.findViewById(R.id.bnt_cancle);
        edit_message = (EditText) view.findViewById(R.id.edit_message);
        txt_from = (TextView) view.findViewById(R.id.txt_from);
        btn_close = view.findViewById(R.id.btn_close);
        edit_message.requestFocus();
        openKeyboard();


        try {
            // Falls back to 150 when no limit was put in the arguments. The filter is set before
            // the text, and a length filter also applies to setText, so a longer message is cut:
            // 200 characters with a limit of 150 keeps the first 150.
            maxLen = getArguments().getInt("maxLen", 150);
            edit_message.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        } catch (Exception e) {
        }

        txt_from.setText(stringsModel.getData().getTextFrom());
        edit_message.setText(message);

        // Posted so it runs after the current setup finishes; a 12-character message puts the
        // cursor at index 12.
        edit_message.post(new Runnable() {
            @Override
            public void run() {
                edit_message.setSelection(edit_message.getText().length());
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is sent even when it is empty, and the dialog is closed only after the
                // handler returns.
                iDialogHandler.onUpdate(edit_message.getText().toString());

                if (getDialog() != null)
                    Objects.requireNonNull(getDialog()).dismiss();

            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the dismissal with an empty string instead of the edited text, so any
                // changes in the field are not passed on.
                iDialogHandler.onDialogDismiss("");

                if (getDialog() != null)
                    Objects.requireNonNull(getDialog()).dismiss();

            }
        });

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Full width and content height; the transparent drawable replaces the default window
        // background, so only the inflated layout is drawn.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


}
