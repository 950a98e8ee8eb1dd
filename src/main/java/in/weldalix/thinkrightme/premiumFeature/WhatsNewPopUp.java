/*
 * Builds a full-screen dialog from the app_strings preference: onCreateView parses that JSON,
 * fills the title, message and button label, and wires the close icon and the button to dismiss().
 * The button also logs an analytics event first. onStart then stretches the window over the whole
 * screen with the overlay color. mContext is captured in onCreateView and is reused by the click
 * handler and by onDismiss, which writes the preference on every close path.
 */
package in.weldalix.thinkrightme.premiumFeature;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.databinding.WhatsNewPopupBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.Objects;

/**
 * Full-screen "what's new" notice for subscribers, with its title, text and button label from
 * app_strings. It clears "is_new_pop_shown" when it closes, so it is shown once per flag.
 */
public class WhatsNewPopUp extends DialogFragment {

    /**
     * Sent as param4 of the analytics event so the tap is tied to this screen.
     */
    private final String THIS_SCREEN_NAME = "SCR_Whats_New";
    FragmentActivity mContext;
    private AppStringsModel stringsModel;

    /**
     * Takes no arguments because every text is read from preferences when the view is built.
     */
    public static WhatsNewPopUp newInstance() {
        return new WhatsNewPopUp();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WhatsNewPopupBinding whatsNewPopupBinding = WhatsNewPopupBinding.inflate(inflater);

        // requireNonNull throws if the fragment is not hosted as a dialog; taps outside the card
        // leave it open.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        // Removing the title has to happen before the dialog's content view is set, which
        // DialogFragment does only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = getActivity();
        // Gson returns null for a null string, so a missing preference makes stringsModel null and
        // the try block below catches the resulting exception.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        // Missing strings leave the labels empty but the popup still works.
        try {
            whatsNewPopupBinding.tvNewTitle.setText(stringsModel.getData().getNewPopupTitle());
            whatsNewPopupBinding.tvNewMessage.setText(stringsModel.getData().getNewPopupDesc());
            whatsNewPopupBinding.btnBeginNow.setText(stringsModel.getData().getNewPopupButtonTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }

        whatsNewPopupBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        whatsNewPopupBinding.btnBeginNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any failure while building or sending the event is caught, so the dismiss
                    // below still runs.
                    JetAnalyticsModel jetModel = new JetAnalyticsModel("Interaction");
                    jetModel.setParam4(THIS_SCREEN_NAME);
                    jetModel.setParam5("Begin Now");
                    // The empty-string prefix turns a null preference into the text "null" instead
                    // of failing.
                    jetModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    jetModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    jetModel.setMoenageTrackEvent("On Whats New Begin Now Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, jetModel, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
        return whatsNewPopupBinding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Shown once: the caller only opens it while this flag is true.
        if (mContext != null) {
            ReturningClass.setBooleanPref(mContext, "is_new_pop_shown", false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog window exists, so the window covers the full screen
        // instead of the dialog theme's default size.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_overlay)));
    }
}
