/*
 * Shows an information dialog with a title and description taken from its arguments, and a
 * get-started button labelled from the stored app strings. The get-started button reports success
 * to the callback given to getInstance and closes the dialog; the close button only closes it. The
 * callback sits in a static field, so the most recent getInstance call decides which callback
 * every instance reports to.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class MorningZenInfo extends DialogFragment {

    private Context mContext;
    private View dialog;
    private Button btnGetStared;
    private ImageButton ibtClose;
    private TextView text_info_title, text_info_desc;
    private AppStringsModel stringsModel;
    static iCallback listener;

    /**
     * Used when the framework recreates the dialog; mContext is then filled from getContext in
     * onCreateView.
     */
    public MorningZenInfo(){
    }

    public MorningZenInfo(Context context){
        this.mContext = context;
    }

    /**
     * Arguments should carry "dialog_title" and "description". The callback replaces any earlier
     * one for all instances.
     */
    public static MorningZenInfo getInstance(Context context, Bundle bundle, iCallback callback){
        MorningZenInfo morningZenInfo = new MorningZenInfo(context);
        morningZenInfo.setArguments(bundle);
        listener = callback;
        return morningZenInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog = inflater.inflate(R.layout.morning_zen_info, container, false);
        // Covers the no-argument constructor, where no context was passed in.
        if (mContext == null) mContext = getContext();

        Gson gson = new Gson();

        btnGetStared = (Button) dialog.findViewById(R.id.btnGetStared);
        ibtClose = (ImageButton) dialog.findViewById(R.id.ibtClose);
        text_info_title = (TextView) dialog.findViewById(R.id.text_info_title);
        text_info_desc = (TextView) dialog.findViewById(R.id.text_info_desc);
        // A failure here, such as missing app strings or null arguments, leaves the layout's own
        // texts for whatever was not yet set. The click listeners below are still attached.
        try {
            text_info_title.setText(getArguments().getString("dialog_title"));
            text_info_desc.setText(getArguments().getString("description"));
            stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
            btnGetStared.setText(stringsModel.getData().getGetStartedButtonTitle());
        } catch (Exception e){
            e.printStackTrace();
        }

        btnGetStared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports before closing, with an empty string as the result; the static listener
                // must already be set by getInstance.
                listener.onSuccess("");
                dismiss();
            }
        });

        ibtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the window background so only the inflated layout's own shape shows.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
