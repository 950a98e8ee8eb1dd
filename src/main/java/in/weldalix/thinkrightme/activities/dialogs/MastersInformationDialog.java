/*
 * Shows a full-screen dialog about a page passed in as a Main object: its icon, display name and
 * description, plus a close button. Opening and closing are each logged as a "Page Visit"
 * analytics event, from onStart and onDestroyView. Each event carries the screen name, the page
 * name, and the stored user code and topic. The page and context are held only in fields set by
 * the two-argument constructor, so an instance built without them closes itself in onCreateView.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class MastersInformationDialog extends DialogFragment {

    private Context mContext;
    private TextView tvMasterTitle, tvMasterDesc;
    private ImageButton ibtClose;
    private Main mainPage;
    private ImageView img_thumb;
    /**
     * Screen name sent as param4 and used to build the Open_ and Exit_ tracking event names.
     */
    private String THIS_SCREEN_NAME = "SCR_"+"Know_More_Master";

    /**
     * Creates the dialog for a page; the given context is the one used for image loading,
     * preference reads and analytics.
     */
    public static MastersInformationDialog getInstance(Context mContext, Main mainPage)
    {
        return new MastersInformationDialog(mContext, mainPage);
    }

    public MastersInformationDialog(Context mContext, Main mainPage) {
        super();
        this.mainPage = mainPage;
        this.mContext = mContext;
    }

    /**
     * Used by the framework when it recreates the fragment; the page is not available then.
     */
    public MastersInformationDialog() {
        super();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a page there is nothing to show, so the dialog closes and no view is created.
        if (mainPage == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.masters_information_dialog, container, false);


        tvMasterTitle = (TextView) view.findViewById(R.id.tvMasterTitle);
        ibtClose = (ImageButton) view.findViewById(R.id.ibtClose);
        img_thumb = (ImageView) view.findViewById(R.id.img_thumb);



        // Loads the page icon from the tab details into the thumbnail, passing
        // R.drawable.placeholder to the loader.
        CommonUtility.LoadImage(mContext,mainPage.getTabDetails().getPageIcon(), img_thumb, R.drawable.placeholder, false);

        ibtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvMasterDesc = (TextView) view.findViewById(R.id.tvMasterDesc);
        tvMasterDesc.setText(mainPage.getTabDetails().getChildPageDesc());

        tvMasterTitle.setText(mainPage.getPageDisplayName());


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown; with no page or context the calls below throw, and the
        // catch keeps that from interrupting the teardown.
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Page Visit");
            model.setParam4(THIS_SCREEN_NAME);
            model.setParam5("Exit");
            model.setParam6(mainPage.getPageDisplayName());

            // The empty-string prefix turns a missing preference into the text "null" rather than
            // a null value.
            model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));

            model.setMoenageTrackEvent("Exit_" + THIS_SCREEN_NAME);
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen in both directions.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // Logs the Start half of the visit; the matching Exit event is sent from onDestroyView.
        try {
            JetAnalyticsModel model = new JetAnalyticsModel("Page Visit");
            model.setParam4(THIS_SCREEN_NAME);
            model.setParam5("Start");
            model.setParam6(mainPage.getPageDisplayName());

            model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));

            model.setMoenageTrackEvent("Open_" + THIS_SCREEN_NAME);
            JetAnalyticsUtility.setAnalyticsParams(mContext, model, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
