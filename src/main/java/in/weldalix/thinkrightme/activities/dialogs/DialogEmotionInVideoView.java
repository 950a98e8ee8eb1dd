/*
 * Shows a congratulation with the user's first name and a horizontal list of emotions built from
 * the reflection list cached in preferences. The hosting activity must implement
 * SetOnSelectedListener, or attaching throws. Tapping an emotion passes its id, the content feed
 * from the arguments and the adapter's categoryShow flag to that listener. The skip button
 * finishes the hosting activity. The content feed travels in the fragment arguments under
 * "content_data", which newInstance writes and onCreateView reads.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.reflectionsList.EmotionsIconListAdapter;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.TrackerInfoModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CustomViews.HorizontalListView;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogEmotionInVideoView extends DialogFragment {

    private TextView tvCongratulations;
    private TextView tvDialogDesc;
    private EmotionsIconListAdapter emotionsIconListAdapter;
    private String mStoreId;
    private HorizontalListView listview_emotions;
    private ContentDataPortletDetails feed;

    private Context context;
    private SetOnSelectedListener setOnSelectedListener;
    private Gson gson;
    private Button btnSkip;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof SetOnSelectedListener) {
            setOnSelectedListener = (SetOnSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Although it is an instance method, it builds and returns a separate fragment whose arguments
     * hold the feed; the activity parameter is not used.
     */
    public DialogEmotionInVideoView newInstance(FragmentActivity activity, ContentDataPortletDetails feeds) {
        DialogEmotionInVideoView frag = new DialogEmotionInVideoView();
        Bundle args = new Bundle();
        args.putParcelable("content_data", feeds);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_emotionin_videoview, container, false);
        feed = (ContentDataPortletDetails) getArguments().getParcelable("content_data");
        gson = new Gson();
        tvDialogDesc = (TextView) rootView.findViewById(R.id.tvDialogDesc);
        tvCongratulations = (TextView) rootView.findViewById(R.id.tvCongratulations);
        listview_emotions = rootView.findViewById(R.id.listview_emotions);
        btnSkip = (Button) rootView.findViewById(R.id.btnSkip);
        try {
            btnSkip.setAllCaps(false);
        } catch (Exception e) {
        }
        // The user profile is parsed from the JSON cached under "userprofile" and supplies the
        // name in the heading.
        UserProfileModelSocial userprofilemodel = gson.fromJson(ReturningClass.getStringPref(context, "userprofile"), UserProfileModelSocial.class);
        BeanAppConfig mModel = gson.fromJson(ReturningClass.getStringPref(context, "app_config"), BeanAppConfig.class);

        // Uses only the first space-separated word of the profile name, so a two-word name shows
        // just its first word.
        String userName = userprofilemodel.getData().getUserProfile().getName().split(" ")[0];

        // A name containing "xxxxx" in any letter case is blanked, leaving the heading as the
        // congratulations text, a space and "!".
        if (userName.toLowerCase().contains("xxxxx")) {
            userName = "";
        }
        tvCongratulations.setText(getString(R.string.congratulations) + " " + userName + "!");

        // Errors while building the emotion list are printed, so the dialog still shows the
        // heading and skip button.
        try {
            setupEmotionList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        return rootView;
    }

    /**
     * Builds the emotion list from the JSON cached under "ref_api_list", copying each reflection
     * into an unselected GraphPercentage with the same name, parent id and id. A tap on an adapter
     * row goes straight to the host's listener. Missing or malformed cached data throws to the
     * caller.
     */
    private void setupEmotionList() throws Exception {
        String reflections = ReturningClass.getStringPref(getActivity(), "ref_api_list");
        ReflectionListModel reflectionList = gson.fromJson(reflections, ReflectionListModel.class);
        List<ReflectionListModel.Data> eList = reflectionList.getData();
        List<TrackerInfoModel.GraphPercentage> eListPers = new ArrayList<>();

        for (int i = 0; i < eList.size(); i++) {
            TrackerInfoModel.GraphPercentage model = new TrackerInfoModel.GraphPercentage();
            model.setIsselected(Boolean.FALSE);
            model.setName(eList.get(i).getName());
            model.setParentId(eList.get(i).getParentId());
            model.setId(eList.get(i).getId());
            eListPers.add(model);
        }

        // Reversal shows the last cached reflection first; with reflections A, B, C the row reads
        // C, B, A.
        Collections.reverse(eListPers);
        emotionsIconListAdapter = new EmotionsIconListAdapter(getActivity(), eListPers, R.layout.item_emotion_list_no_click, true, true, new IReflectionList() {
            @Override
            public void onReflectionClick(int pos, int emotionId, Boolean isSelected, Boolean categoryShow) {
                try {
                    // Reads the listener and feed at tap time through the static accessors;
                    // exceptions, including a listener cleared by onDetach, are printed rather
                    // than thrown.
                    getSelectionListener(DialogEmotionInVideoView.this).onDialogDismiss(emotionId, getContentFeed(DialogEmotionInVideoView.this), categoryShow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        listview_emotions.setAdapter(emotionsIconListAdapter);
        listview_emotions.setClickable(true);
        listview_emotions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public static ContentDataPortletDetails getContentFeed(DialogEmotionInVideoView context){
        return context.feed;
    }

    public static SetOnSelectedListener getSelectionListener(DialogEmotionInVideoView context){
        return context.setOnSelectedListener;
    }

    /**
     * Dropping the listener on detach releases the reference to the activity that onAttach stored.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        setOnSelectedListener = null;
    }

    /**
     * Makes the window full width and only as tall as its content; any exception here, including a
     * missing dialog, is swallowed.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
        }
    }

    /**
     * Hosts implement this to receive the chosen emotion id, the feed the dialog was created with
     * and the categoryShow flag from the adapter.
     */
    public interface SetOnSelectedListener {
        void onDialogDismiss(int moodId, ContentDataPortletDetails feeds, Boolean categoryShow);
    }
}
