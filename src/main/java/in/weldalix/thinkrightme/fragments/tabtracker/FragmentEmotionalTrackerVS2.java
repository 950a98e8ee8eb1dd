/*
 * Shows the second step of the emotion tracker: a list of the child reflections under the emotion
 * chosen on the first page. When the page becomes visible it fetches the chosen index from
 * EmotionalTrackerActivity and rebuilds the list from its arguments. Tapping a row opens either a
 * dialog for typing a custom emotion, for rows named "other" or "अन्य", or a dialog for adding a
 * reflection; the custom-text path then leads through onTextAddListener to a reason dialog. The
 * dialogs call back into this fragment through the interfaces it implements.
 */
package in.weldalix.thinkrightme.fragments.tabtracker;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dialogs.DialogAddEmotionaReason;
import in.weldalix.thinkrightme.activities.dialogs.DialogAddEmotions;
import in.weldalix.thinkrightme.activities.tabtracker.EmotionalTrackerActivity;
import in.weldalix.thinkrightme.activities.tabtracker.ReflectionBecauseActivity;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.ReflectionListModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;

import java.util.List;

public class FragmentEmotionalTrackerVS2 extends Fragment implements DialogAddEmotions.SetEmotionBecauseText,
        ReflectionBecauseActivity.SetAddEmotion, DialogAddEmotionaReason.SetEmotionBecauseText {
    private ReflectionListModel reflectionListModel;
    /**
     * selectedEmotion is the index into reflectionListModel's data list and stays 0 until
     * setUserVisibleHint copies it from the activity; selectedItem is the tapped row.
     */
    private int selectedEmotion, selectedItem, storeId;
    private List<ReflectionListModel.Data.Childreflections> childreflections;
    private ContentDataPortletDetails feed;
    private ListView emotionListView;
    private ImageView ivEmotionMascot;
    private TextView tvQuestion, tvTitleText;
    private String THIS_SCREEN_NAME = "SCR_Tracker_Add_Layout";

    /**
     * Stores the arguments under "reflectionData", "content_data" and "store_id", the keys
     * setDataToList reads back.
     */
    public static FragmentEmotionalTrackerVS2 getInstance(ReflectionListModel reflectionListModel, ContentDataPortletDetails feed, int storeId) {

        FragmentEmotionalTrackerVS2 myFragment = new FragmentEmotionalTrackerVS2();
        Bundle bundle = new Bundle();
        bundle.putParcelable("reflectionData", reflectionListModel);
        bundle.putParcelable("content_data", feed);
        bundle.putInt("store_id", storeId);
        myFragment.setArguments(bundle);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotional_tracker_vs2, container, false);
        emotionListView = view.findViewById(R.id.emotionListView);
        // These views come from the activity layout shared by all tracker pages, not from this
        // fragment's view.
        ivEmotionMascot = getActivity().findViewById(R.id.ivEmotionMascot);
        tvQuestion = getActivity().findViewById(R.id.tvQuestion);
        tvTitleText = getActivity().findViewById(R.id.tvTitleText);
        setDataToList();
        return view;
    }

    /**
     * Re-reads the arguments on each call, then binds the children of the current selectedEmotion
     * to the list. It runs from onCreateView and again each time the page becomes visible, so the
     * list follows the latest choice made on the first page.
     */
    private void setDataToList() {

        try {
            feed = getArguments().getParcelable("content_data");
            reflectionListModel = getArguments().getParcelable("reflectionData");
            storeId = getArguments().getInt("store_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any exception in this block, such as the list view not existing yet when the visibility
        // hint arrives early, is swallowed and leaves the list as it was.
        try {
            childreflections = reflectionListModel.getData().get(selectedEmotion).getChildreflections();
            SimpleListAdapter simpleListAdapter = new SimpleListAdapter(getActivity(), childreflections);
            emotionListView.setAdapter(simpleListAdapter);
            emotionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    selectedItem = position;
                    view.setSelected(true);

                    // Rows named "other" (any case) or "अन्य" open the custom-emotion dialog,
                    // which gets the row position; any other row opens the reflection dialog
                    // directly with the chosen emotion, store, row and feed.
                    if (childreflections.get(position).getName().equalsIgnoreCase("other") || childreflections.get(position).getName().equalsIgnoreCase("अन्य")) {
                        DialogFragment dialogFragment = new DialogAddEmotions(getActivity(), selectedItem, FragmentEmotionalTrackerVS2.this);
                        dialogFragment.show(getChildFragmentManager(), "Add Emotions");
                    } else {
                        DialogFragment dialogFragment = new ReflectionBecauseActivity(getActivity(), reflectionListModel, selectedEmotion, storeId, selectedItem, null, feed, FragmentEmotionalTrackerVS2.this);
                        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.NoActionBar);
                        dialogFragment.show(getChildFragmentManager(), "Add Reflection");
                    }
                    // Analytics sends the tapped child's id as param6 and only logs its own
                    // failures, so the dialog is already shown either way.
                    try {
                        JetAnalyticsModel model = new JetAnalyticsModel("interaction");
                        model.setParam4(THIS_SCREEN_NAME);
                        model.setParam3(String.valueOf(storeId));
                        model.setParam5("View");
                        model.setParam6(String.valueOf(childreflections.get(selectedItem).getId()));
                        JetAnalyticsUtility.setAnalyticsParams(getActivity(), model, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onAddButtonListener() {
        getActivity().finish();
    }

    @Override
    public void onTextAddListener(String text, int position) {
        DialogFragment dialogFragment = new DialogAddEmotionaReason(getActivity(), reflectionListModel, selectedEmotion, storeId, text, position, feed, FragmentEmotionalTrackerVS2.this);
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoActionBar);
        dialogFragment.show(getChildFragmentManager(), "Add Reflection");
    }

    @Override
    public void onOtherReasonAddListener(String text) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible) {
            if (tvQuestion != null) {
                tvQuestion.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                tvQuestion.setText(getString(R.string.how_are_you2));
            }
            if (tvTitleText != null) {
                tvTitleText.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                tvTitleText.setText("");
            }
            selectedEmotion = EmotionalTrackerActivity.getSelectedEmotion();
            setDataToList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Adapter over the child reflections; item ids are simply their positions.
     */
    public class SimpleListAdapter extends BaseAdapter {
        private Context mContext;
        private List<ReflectionListModel.Data.Childreflections> childreflections;

        public SimpleListAdapter(Context mContext, List<ReflectionListModel.Data.Childreflections> childreflections) {
            this.mContext = mContext;
            this.childreflections = childreflections;
        }

        @Override
        public int getCount() {
            return childreflections.size();
        }

        @Override
        public Object getItem(int position) {
            return childreflections.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TextViewRegular textView = new TextViewRegular(mContext);

            textView.setText(childreflections.get(position).getName());
            textView.setTextSize(18);

            textView.setGravity(Gravity.LEFT);
            textView.setTextColor(getResources().getColor(R.color.black));

            textView.setPadding(20, 10, 0, 20);
            return textView;
        }
    }
}
