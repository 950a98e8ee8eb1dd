/*
 * Shows a full-screen dialog that lists achievement entries. newInstance stores the list in the
 * fragment arguments under the key "achivement". onCreateView reads it back, sets the title from
 * app strings cached as JSON in preferences, and hands the list to an AchivemenntDetailsAdapter on
 * the RecyclerView. onStart then stretches the dialog window to fill its parent and paints the
 * popup_overlay color behind the content.
 */
package in.weldalix.thinkrightme.premiumFeature;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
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
import in.weldalix.thinkrightme.databinding.AchivementDetailsPopupBinding;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AchivementDetailsPopUp extends DialogFragment {

    FragmentActivity mContext;

    private AppStringsModel stringsModel;

    private AchivemenntDetailsAdapter achivementAdapter;
    private ArrayList<Parcelable> data;


    /**
     * The list goes through the arguments Bundle rather than a field, so the system can recreate
     * the fragment with the same entries after a configuration change.
     */
    public static AchivementDetailsPopUp newInstance(List<AchivementModel.Datum> data) {
        AchivementDetailsPopUp fragment = new AchivementDetailsPopUp();
        Bundle args = new Bundle();
        args.putParcelableArrayList("achivement", (ArrayList<? extends Parcelable>) data);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        AchivementDetailsPopupBinding achivementDetailsPopupBinding = AchivementDetailsPopupBinding.inflate(inflater);

        // Tapping outside the dialog does not dismiss it; the close icon calls dismiss().
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = getActivity();
        Gson stringsGsonStr = new Gson();
        // The strings JSON is parsed again each time the view is created, and the title text comes
        // from its data section.
        stringsModel = stringsGsonStr.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        achivementDetailsPopupBinding.tvNewTitle.setText(stringsModel.getData().getReportPopupTitle());

        // This key must match the one written in newInstance.
        data = getArguments().getParcelableArrayList("achivement");

        achivementDetailsPopupBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        achivementAdapter = new AchivemenntDetailsAdapter(data);

        achivementDetailsPopupBinding.rvMyAchivementDetails.setAdapter(achivementAdapter);

        return achivementDetailsPopupBinding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The dialog's window exists and is shown by onStart, so the full-screen layout and overlay
     * background set here apply to the visible window.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_overlay)));
    }

}
