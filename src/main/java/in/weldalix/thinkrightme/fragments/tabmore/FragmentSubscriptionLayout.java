/*
 * Displays a static screen by inflating the meditation layout against its container without
 * attaching it, with no data, arguments or click handling.
 */
package in.weldalix.thinkrightme.fragments.tabmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import in.weldalix.thinkrightme.R;

public class FragmentSubscriptionLayout extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_meditation, container, false);

    }
}
