/*
 * Shows one bought program in a full-screen dialog. newInstance writes the Datum as JSON into the
 * arguments, and onCreateView decodes it again, together with the app_strings preference that
 * supplies the section labels. Labels and values are filled in two independent try blocks. onStart
 * then sizes the window to the whole screen with the overlay color.
 */
package in.weldalix.thinkrightme.program_store;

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
import in.weldalix.thinkrightme.databinding.ProgramPopInfoBinding;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.Objects;

/**
 * Full-screen popup with the details of a program the user has bought: name, description, start
 * and end date and the price paid. The program travels in the arguments as JSON under
 * "program_info".
 */
public class ProgramInfoPopUp extends DialogFragment {

    FragmentActivity mContext;
    private AppStringsModel stringsModel;

    /**
     * The program is stored as a JSON string, so onCreateView works on a freshly decoded copy
     * rather than the caller's object.
     */
    public static ProgramInfoPopUp newInstance(UltrafocusPkgListModel.Datum programInfo) {
        ProgramInfoPopUp fragment = new ProgramInfoPopUp();
        Bundle args = new Bundle();
        args.putString("program_info", new Gson().toJson(programInfo));
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ProgramPopInfoBinding programPopInfoBinding = ProgramPopInfoBinding.inflate(inflater);

        // Outside taps do not close the popup; requireNonNull throws if the fragment is not shown
        // as a dialog.
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = getActivity();
        // One Gson instance parses both the strings preference and the program argument.
        Gson gson = new Gson();
        // A missing preference makes this null, and the label block below then fails inside its
        // try.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);

        programPopInfoBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Labels and values are filled separately so a missing string does not hide the values.
        try {
            programPopInfoBinding.tvNewTitle.setText(stringsModel.getData().getProgramDetails());
            programPopInfoBinding.tvProgramStartTitle.setText(stringsModel.getData().getStartDateProgram());
            programPopInfoBinding.tvProgramEndTitle.setText(stringsModel.getData().getEndDateProgram());
            programPopInfoBinding.tvProgramPriceTitle.setText(stringsModel.getData().getProgramPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // getArguments() is null when the fragment was built without newInstance; the
            // exception is caught and the value fields stay blank.
            UltrafocusPkgListModel.Datum programInfo = gson.fromJson(getArguments().getString("program_info"), UltrafocusPkgListModel.Datum.class);
            // The description field shows the program name.
            programPopInfoBinding.tvDesc.setText(programInfo.getProgramName());
            programPopInfoBinding.tvStartDate.setText(programInfo.getStartDate());
            programPopInfoBinding.tvEndDate.setText(programInfo.getEndDate());
            // Currency and amount are joined with one space, for example "USD" and "20" give "USD
            // 20"; a null part is written as "null".
            programPopInfoBinding.tvPrice.setText(programInfo.getCurrency() + " " + programInfo.getAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return programPopInfoBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, when the dialog window exists, so it fills the screen instead of the
        // theme's default size.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_overlay)));
    }
}
