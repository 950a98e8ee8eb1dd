/*
 * Shows a full-screen dialog asking the user to confirm a journal export, with the email address
 * from the stored profile on display. Localised labels reach the layout through data binding from
 * the app_strings preference. Confirm builds a JSON body from stored preferences, passes it
 * through JetEncryptor and posts the result to the journal export endpoint. The server's message
 * is then shown in a toast and the dialog closes a second later. Edit profile closes the dialog
 * and opens ProfileEditActivity. The Context comes from the constructor, or from onAttach when the
 * no-argument constructor was used.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.mitaria.encryptor.JetEncryptor;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabmore.ProfileEditActivity;
import in.weldalix.thinkrightme.databinding.DialogJournalExportFragmentBinding;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

public class DialogJournalExportData extends DialogFragment {

    private View dialog;
    private Context mContext;
    private Button btnConfirm, btnEditProfile;
    private ImageButton ibtClose;
    private TextView tvEmailId;
    private AppStringsModel stringsModel;
    private UserProfileModelSocial userProfileModelSocial;

    /**
     * A Context passed here takes priority over the one that onAttach supplies later.
     */
    public DialogJournalExportData(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The no-argument form lets the framework recreate the fragment. mContext is then filled in by
     * onAttach.
     */
    public DialogJournalExportData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context is replaced only when the constructor left it null, so a Context passed to
        // the constructor is kept.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DialogJournalExportFragmentBinding exportDataDialogBinding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_journal_export_fragment, container, false);
        dialog = exportDataDialogBinding.getRoot();
        Gson gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        exportDataDialogBinding.setStringModel(stringsModel);
        userProfileModelSocial = gson.fromJson(ReturningClass.getStringPref(mContext, "userprofile"),
                UserProfileModelSocial.class);
        btnConfirm = dialog.findViewById(R.id.btnConfirm);
        btnEditProfile = dialog.findViewById(R.id.btnEditProfile);
        tvEmailId = dialog.findViewById(R.id.tvEmailId);
        ibtClose = dialog.findViewById(R.id.ibtClose);
        // The email replaces the layout's text only when a profile is stored and its email is
        // neither null nor empty.
        if (userProfileModelSocial != null && userProfileModelSocial.getData().getUserProfile().getEmail() != null &&
                !userProfileModelSocial.getData().getUserProfile().getEmail().isEmpty()) {
            tvEmailId.setText(userProfileModelSocial.getData().getUserProfile().getEmail());
        }
        ibtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first. The activity is then started through
                // getStoredContext, which reads the stored field instead of asking the fragment
                // for its context.
                dismiss();
                Intent profileUpdateIntent = new Intent(getStoredContext(DialogJournalExportData.this),
                        ProfileEditActivity.class);
                profileUpdateIntent.putExtra("content_title","Profile");
                getStoredContext(DialogJournalExportData.this).startActivity(profileUpdateIntent);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getJournalExportData();
            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Both dimensions match the parent so the dialog fills the screen. Only touching outside
        // is disabled here, so back still closes it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The plain body is replaced by the JSON object parsed from JetEncryptor's output. If
     * encryption or that parse throws, the error is logged and the unencrypted body built so far
     * is sent instead.
     */
    private void getJournalExportData() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("noSecure", 1);
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            new JSONObject();
            jsonObject.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            String encResponse = JetEncryptor.getInstance().processData(mContext, jsonObject.toString());
            jsonObject = new JSONObject(encResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The endpoint path is ApiConst.API_JOURNAL_EXPORT appended to the server base address.
        String url = "https://app-server.example/" + ApiConst.API_JOURNAL_EXPORT;
        RequestParams requestParams = new RequestParams(url, jsonObject, 1, "jsonobj");

        new RequestData().getData(requestParams, new IServiceResponse() {
            @Override
            public void onSuccess(Object object) {
                try {
                    Gson gson = new Gson();
                    BaseRequestModel baseRequestModel = gson.fromJson(object.toString(),
                            BaseRequestModel.class);
                    // The server message is shown whatever the response code is, so success and
                    // error replies alike lead to dismissal.
                    Toast.makeText(getStoredContext(DialogJournalExportData.this), baseRequestModel.getMessage(),
                            Toast.LENGTH_SHORT).show();
                    // Dismissal waits 1000 ms so the toast appears while the dialog is still on
                    // screen. The no-argument Handler binds to the Looper of the thread running
                    // this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 1000);
                } catch (Exception e) {
                    // A reply that fails to parse, or parses to null, ends up here: no toast is
                    // shown and the dialog stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Object object) {
                // On failure only a fixed toast appears, and the dialog stays open so Confirm can
                // be pressed again.
                Toast.makeText(getStoredContext(DialogJournalExportData.this), "Something went wrong",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Gives the anonymous listeners the stored mContext. It is null if the no-argument constructor
     * was used and onAttach has not run yet.
     */
    public static Context getStoredContext(DialogJournalExportData dialogJournalFragment) {
        return dialogJournalFragment.mContext;
    }
}
