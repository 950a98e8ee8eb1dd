/*
 * Shows a banner tile that plays an intro video when tapped, using the Main page object passed
 * under "main_page". When the page activity name equals "Launch_Video_Freepass_Layout" (ignoring
 * case), the caption, animation and play icon are hidden. Otherwise they are shown, with the page
 * display name as the caption. A tap clears a boolean preference chosen by that same name check,
 * then opens ExoVideoActivity with the tab's child page image URL as the "url" extra.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.tabhome.ExoVideoActivity;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class LearnHowToMeditateFragment extends Fragment {

    private TextView txt_how_to_learn;

    private ImageView img_didi;
    private Context mContext;
    private RelativeLayout rlMain;
    private Main main;

    public LearnHowToMeditateFragment(){

    }

    public static LearnHowToMeditateFragment getInstance(Bundle args){
        LearnHowToMeditateFragment frag = new LearnHowToMeditateFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_larn_how_to_meditate, container, false);
        mContext = getActivity();

        // The RelativeLayout field is bound to the view with id llMain, and that whole view is the
        // tap target.
        rlMain = rootView.findViewById(R.id.llMain);
        img_didi = rootView.findViewById(R.id.img_didi);
        txt_how_to_learn = rootView.findViewById(R.id.txt_how_to_learn);
        // The bundle given to getInstance must hold a Main under "main_page", or the following
        // calls throw.
        main = getArguments().getParcelable("main_page");

        // Only a null banner URL is skipped; an empty string is still passed to LoadImage.
        if (main.getTabDetails().getBannerImageurl() != null) {
            CommonUtility.LoadImage(mContext, main.getTabDetails().getBannerImageurl(), img_didi, R.drawable.placeholder, false);
        }

        if (main.getPageActivityName().equalsIgnoreCase("Launch_Video_Freepass_Layout")){
            txt_how_to_learn.setVisibility(View.GONE);
            rootView.findViewById(R.id.lottie_view).setVisibility(View.GONE);
            rootView.findViewById(R.id.play_icon).setVisibility(View.GONE);
        }else {
            txt_how_to_learn.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.lottie_view).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.play_icon).setVisibility(View.VISIBLE);
            txt_how_to_learn.setText(main.getPageDisplayName());
        }

        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same case-insensitive name check as above picks which flag to clear.
                // "Launch_Video_Freepass_Layout_flag" is cleared for the free-pass launch video,
                // and "intro_video_flag" for every other page.
                if (getMain(LearnHowToMeditateFragment.this).getPageActivityName().equalsIgnoreCase("Launch_Video_Freepass_Layout")){
                    ReturningClass.setBooleanPref(getHostContext(LearnHowToMeditateFragment.this),"Launch_Video_Freepass_Layout_flag",false);
                }else {
                    ReturningClass.setBooleanPref(getHostContext(LearnHowToMeditateFragment.this),"intro_video_flag",false);
                }

                Intent intent = new Intent(getHostContext(LearnHowToMeditateFragment.this),  ExoVideoActivity.class);
                // The player receives only the URL, unlike FragmentExperiences, which also passes
                // "content_data".
                intent.putExtra("url",  getMain(LearnHowToMeditateFragment.this).getTabDetails().getChildPageImageUrl());
                startActivity(intent);
            }
        });


        return rootView;
    }

    /**
     * Gives the anonymous click listener the context stored in onCreateView; it is null before
     * that.
     */
    public static Context getHostContext(LearnHowToMeditateFragment learnHowToMeditateFragment){
        return learnHowToMeditateFragment.mContext;
    }

    /**
     * Returns the page object read in onCreateView, so the click handler sees the same arguments
     * as the initial layout.
     */
    public static Main getMain(LearnHowToMeditateFragment learnHowToMeditateFragment){
         return learnHowToMeditateFragment.main;
    }
}
