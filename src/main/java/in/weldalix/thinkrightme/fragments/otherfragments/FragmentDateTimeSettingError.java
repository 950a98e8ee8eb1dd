/*
 * Shows a date-mismatch screen whose single button sends the user to the system date settings and
 * then reports completion to a listener the host supplies.
 */
package in.weldalix.thinkrightme.fragments.otherfragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import in.weldalix.thinkrightme.Interfaces.iMobileDialogListner;
import in.weldalix.thinkrightme.R;

public class FragmentDateTimeSettingError extends Fragment {
    iMobileDialogListner listner;

    /**
     * Stores proceedToFinish in the fragment arguments under "finish_flag", which the framework
     * restores when it recreates the fragment.
     */
    public static FragmentDateTimeSettingError getInstance(boolean proceedToFinish) {
        FragmentDateTimeSettingError fragment = new FragmentDateTimeSettingError();
        Bundle bundle = new Bundle();
        bundle.putBoolean("finish_flag", proceedToFinish);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_missmatch, container, false);
        Button atntConfirmPassword = view.findViewById(R.id.btn_process);
        atntConfirmPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity, not the fragment, launches the settings screen with request
                // code 0, so the activity's onActivityResult receives the return.
                getActivity().startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
                // Fires as soon as settings are launched, not after the user comes back, and needs
                // setListner to have been called before the tap.
                listner.onComplete(1);
            }
        });
        atntConfirmPassword.setAllCaps(false);

        return view;
    }

    public iMobileDialogListner getListner() {
        return listner;
    }

    public void setListner(iMobileDialogListner listner) {
        this.listner = listner;
    }
}
