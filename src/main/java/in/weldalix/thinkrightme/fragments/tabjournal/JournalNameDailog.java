/*
 * Shows a non-cancelable dialog for editing a journal's name, prefilled from the "name" argument,
 * and hands the accepted name to a callback. newInstance stores the callback in a static field and
 * the initial text in the arguments. onCreateView reads localized strings from the "app_strings"
 * preference as JSON, wires a live character counter and the two buttons, then focuses the field
 * and raises the keyboard. Done validates the text, calls the callback, logs an analytics event
 * and dismisses, while onStart logs a view event each time the dialog starts.
 */
package in.weldalix.thinkrightme.fragments.tabjournal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class JournalNameDailog extends DialogFragment {
    /**
     * Static, so it belongs to the class rather than an instance: each newInstance call replaces
     * it for every dialog, and it is not kept in the arguments Bundle.
     */
    private static iCallback iCallback;
    private static final String THIS_SCREEN_NAME = "SCR_EditJournal";
    private EditText edit_journal_name;
    private TextView txt_char_limit;
    private Button btn_cancel, btn_done;
    private Context mContext;
    private String name;
    private AppStringsModel stringsModel;

    public JournalNameDailog() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public static JournalNameDailog newInstance(String text, iCallback callback) {
        // The text travels in the arguments Bundle so the fragment keeps it. setCancelable(false)
        // stops back presses and outside taps from closing the dialog, leaving Cancel and Done as
        // the ways out.
        JournalNameDailog journalNameDailog = new JournalNameDailog();
        iCallback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("name", text);
        journalNameDailog.setArguments(bundle);
        journalNameDailog.setCancelable(false);
        return journalNameDailog;
    }

    public static iCallback getCallback() {
        return iCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost its screen's callback, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.journal_name_dailog, container, false);
        // mContext is first set here, and onStart, which runs after this, reads it for the user
        // code.
        mContext = getActivity();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        edit_journal_name = view.findViewById(R.id.edit_journal_name);
        txt_char_limit = view.findViewById(R.id.txt_char_limit);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_done = view.findViewById(R.id.btn_done);
        // Parses the stored JSON into the model whose getData() supplies the counter label and
        // every error message below.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // Defaults to an empty string when the argument is absent, so name.length() below has a
        // value.
        name = getArguments().getString("name", "");
        edit_journal_name.setText(name);
        // Builds the counter from the limit label, a space, the current length, a slash and the
        // maximum, so a 5-letter name reads "<label> 5/<max>".
        txt_char_limit.setText(stringsModel.getData().getCharacter_limit()+" "+name.length() + "/" + getResources().getInteger(R.integer.journal_name_lenth));

        edit_journal_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the same counter on every edit from the whole new text s, so it shows
                // the length after the change.
                int journal_lenth = getResources().getInteger(R.integer.journal_name_lenth);
                txt_char_limit.setText(stringsModel.getData().getCharacter_limit()+" "+s.length() + "/" + journal_lenth);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JournalNameDailog.this.dismiss();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check uses the raw text, so whitespace-only input passes here and is
                // caught by the trimmed check below, unless the minimum is zero.
                if (edit_journal_name.getText().toString().isEmpty()) {
                    edit_journal_name.setError(stringsModel.getData().getEditJournalTitle());
                } else {
                    // Compares the trimmed length to the minimum, so "  ab  " counts as 2. The
                    // warning joins the first message, the minimum and the second message with
                    // spaces.
                    if (edit_journal_name.getText().toString().trim().length() < getResources().getInteger(R.integer.journal_name_min_lenght)) {
                        String minLimitWarning1 = stringsModel.getData().getMinCharWarning1();
                        String minLimitWarning2 = stringsModel.getData().getMinCharWarning2();
                        int journal_name_min_length = getResources().getInteger(R.integer.journal_name_min_lenght);
                        edit_journal_name.setError(minLimitWarning1 + " " + journal_name_min_length +" "+minLimitWarning2);
                } else {
                    edit_journal_name.setError(null);
                    // The callback receives the untrimmed text, spaces included, before the
                    // analytics event is sent and the dialog closes.
                    iCallback.onSuccess(edit_journal_name.getText().toString());
                        // Analytics failures are caught and printed, so they never stop the
                        // dismiss below.
                        try {
                            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
                            jetAnalyticsModel.setParam5("Done");
                            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
                            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    JournalNameDailog.this.dismiss();
                }
                }
            }
        });

        // Focus is requested first so that the delayed keyboard call targets the focused field.
        edit_journal_name.requestFocus();
        openKeyboard();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("View Visit");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode"));
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void openKeyboard() {
        // Runs 200 ms later on the field's message queue instead of at once, and getActivity() is
        // read only when it runs.
        edit_journal_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edit_journal_name, 0);
            }
        }, 200);
    }
}
