/*
 * Shows a user's emotion reflections as cards in a RecyclerView, one card per list entry. The
 * cards sit in two mirrored layouts that alternate by position. Binding a card fills in its title,
 * comment, date and time and coloured bar from the Reflections entry, and sets whether the edit
 * button shows. It also places the connector images between cards. Taps go back to the host
 * through ItemListener: the edit button sends the entry and its position, and the card body sends
 * the fields a popup needs. The adapter holds a reference to the caller's list, so changes to that
 * list show on the next refresh.
 */
package in.weldalix.thinkrightme.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.Reflections;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;

public class UserEmotionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Reflections> feedDataArrayList;
    ItemListener engagementListner;

    /**
     * View type values from getItemViewType; onCreateViewHolder inflates the left layout for type
     * one and the right layout for any other type.
     */
    private int LAYOUT_TYPE_ONE = 1;
    private int LAYOUT_TYPE_TWO = 2;
    /**
     * When true, the edit button is hidden on every card; when false it is shown, unless the
     * subscriber check in onBindViewHolder hides it again.
     */
    private boolean enableEdit;

    public UserEmotionsAdapter(Context mContext, boolean enableEdit, List<Reflections> feedDataArrayList, ItemListener engagementListner) {
        this.mContext = mContext;
        this.feedDataArrayList = feedDataArrayList;
        this.engagementListner = engagementListner;
        this.enableEdit = enableEdit;
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    /**
     * Clears the list in place, so the caller's list object is emptied too. It does not notify the
     * RecyclerView, so the caller must trigger a refresh. Any exception, such as from a list that
     * cannot be changed, is swallowed.
     */
    public void clearall() {
        try {
            feedDataArrayList.clear();
        } catch (java.lang.Exception e) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return LAYOUT_TYPE_TWO;
        else if (position % 2 == 0)
            return LAYOUT_TYPE_TWO;
        else
            return LAYOUT_TYPE_ONE;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder returns a FeedViewHolder for both view types.
        @SuppressLint("RecyclerView") FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        BeanAppConfig appConfigBeans = new Gson().fromJson((ReturningClass.getStringPref(mContext, "app_config")), BeanAppConfig.class);
        final Reflections feed = feedDataArrayList.get(position);

        if (this.enableEdit) {
            feedViewHolder.getBtnRefEdit().setVisibility(View.GONE);
        } else {
            feedViewHolder.getBtnRefEdit().setVisibility(View.VISIBLE);
        }
        //Comment
        if (feed.getComment() != null && !feed.getComment().isEmpty()) {
            feedViewHolder.getTvRefCardComment().setText(feed.getComment());
        } else {
            feedViewHolder.getTvRefCardComment().setText("");
        }

        // For the title "Other" (any letter case), the card shows the user's free text instead of
        // the title.
        if (feed.getReflectionTitle().equalsIgnoreCase("Other")) {
            feedViewHolder.getTvRefCardTitle().setText(feed.getOtherText());
        } else {
            feedViewHolder.getTvRefCardTitle().setText(feed.getReflectionTitle());
        }


        // Title of Reflections
        feedViewHolder.getTvRefCardTitle().setSelected(true);

        //Time of Reflection
        String currentDateStr = CommonUtility.convertTimeFormat(feed.getReflectionDate(), "yyyy-MM-dd", "EEEE, MMM dd");

        // The date goes from "yyyy-MM-dd" to a weekday, month and day form. It is joined by two
        // spaces to the time that parseTimeREF formats.
        feedViewHolder.getTvRefTime().setText(currentDateStr + "  " + CommonUtility.parseTimeREF(feed.getReflectionTime()));



        // These null checks let binding work with a layout that lacks either connector image.
        if (feedViewHolder.img_path_right != null){
            if (position == feedDataArrayList.size() - 1) // The last card has no path to a following card
                feedViewHolder.img_path_right.setVisibility(View.GONE);
            else
                feedViewHolder.img_path_right.setVisibility(View.VISIBLE);
        }

        if(feedViewHolder.img_path != null){
            if (position == feedDataArrayList.size() - 1) // The last card has no path to a following card
                feedViewHolder.img_path.setVisibility(View.GONE);
            else
                feedViewHolder.img_path.setVisibility(View.VISIBLE);
        }

        // Hide Reflection Edit Button if user is invalid
        if (CommonUtility.isValidSubscriber(mContext) != 2) {
            // This runs after the enableEdit branch, so it overrides it. Any subscriber status
            // other than 2 hides the button, and INVISIBLE keeps its space in the layout, which
            // GONE would not.
            feedViewHolder.getBtnRefEdit().setVisibility(View.INVISIBLE);
        }

        //Edit Reflection comments
        feedViewHolder.getBtnRefEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An interaction event is logged with the stored userCode and topic before the
                // click goes to the listener. The position passed is the one captured when this
                // row was bound.
                JetAnalyticsModel model = new JetAnalyticsModel("interaction");
                model.setParam4("SCR_Analysis_Emotion");
                model.setParam5("View");
                model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);
                engagementListner.onItemClick(feed, position);
            }
        });

        //Opens Comment popup
        feedViewHolder.card_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String comment = feedViewHolder.getTvRefCardComment().getText().toString();
                // The popup title uses the same "Other" substitution as the card title.
                String tittleHeadsView = "";
                if (feed.getReflectionTitle().equalsIgnoreCase("Other")) {
                    tittleHeadsView = feed.getOtherText();
                } else {
                    tittleHeadsView = feed.getReflectionTitle();
                }

                // The popup gets the raw comment from the model, not the text view. The card title
                // code goes in the emotion parameter.
                engagementListner.onPopUpClick(tittleHeadsView, feed.getComment(), feed.getRefCardTitle(), feed.getReflectionDate(), feed.getReflectionTime());
            }
        });

        //Bar background gradient depends on the card type
        if (feed.getRefCardTitle().equals("1")) {
            // Codes "1" to "5" each choose a light and dark colour pair, read as strings from
            // colour resources, for getDrawableGrad. Any other code leaves the bar's current
            // background unchanged, so a recycled view keeps the gradient it had before.
            feedViewHolder.getLlBarView().setBackground(CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.navyLight), mContext.getResources().getString(R.color.navywDark)));
        }
        if (feed.getRefCardTitle().equals("2")) {
            feedViewHolder.getLlBarView().setBackground(CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.blueLight), mContext.getResources().getString(R.color.blueDark)));
        }
        if (feed.getRefCardTitle().equals("3")) {
            feedViewHolder.getLlBarView().setBackground(CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.greenLight), mContext.getResources().getString(R.color.greenDark)));

        }
        if (feed.getRefCardTitle().equals("4")) {
            feedViewHolder.getLlBarView().setBackground(CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.yellowLight), mContext.getResources().getString(R.color.yellowDark)));
        }
        if (feed.getRefCardTitle().equals("5")) {
            feedViewHolder.getLlBarView().setBackground(CommonUtility.getDrawableGrad(mContext.getResources().getString(R.color.pinkLight), mContext.getResources().getString(R.color.pinkDark)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Odd positions inflate the left layout and all others the right layout, to match
        // getItemViewType.
        if (viewType == LAYOUT_TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emotional_journey_left, parent, false);
            return new FeedViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emotional_journey_right, parent, false);
            return new FeedViewHolder(view);
        }
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must refresh
     * it.
     */
    public void setFeedDataArrayList(ArrayList<Reflections> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }

    /**
     * Looks up each card's views once, when the view is inflated. The two connector image fields
     * may be null if the inflated layout has no such view.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_ref_time;
        private TextView tv_ref_card_title;
        private TextView tv_ref_card_comment;
        private ImageView img_ref_emotion;
        private LinearLayout llBarView;
        private TextView btn_ref_edit;
        CardView card_root;
        ImageView img_path_right;
        ImageView img_path;


        public FeedViewHolder(View view) {
            super(view);

            tv_ref_time = (TextView) view.findViewById(R.id.tv_ref_time);
            tv_ref_card_title = (TextView) view.findViewById(R.id.tv_ref_card_title);
            tv_ref_card_comment = (TextView) view.findViewById(R.id.tv_ref_card_comment);
            btn_ref_edit = (TextView) view.findViewById(R.id.btn_ref_edit);
            card_root = (CardView) view.findViewById(R.id.firstcard);
            img_path_right = view.findViewById(R.id.img_path_right);
            img_path = view.findViewById(R.id.img_path);

            llBarView = (LinearLayout) view.findViewById(R.id.llBarView);
        }

        public TextView getTvRefTime() {
            return tv_ref_time;
        }

        public TextView getTvRefCardTitle() {
            return tv_ref_card_title;
        }

        public TextView getTvRefCardComment() {
            return tv_ref_card_comment;
        }

        public LinearLayout getLlBarView() {
            return llBarView;
        }

        public TextView getBtnRefEdit() {
            return btn_ref_edit;
        }


    }

    /**
     * Callbacks to the host: onItemClick for the edit button and onPopUpClick for a tap on the
     * card body.
     */
    public interface ItemListener {
        void onItemClick(Reflections feed, int position);

        void onPopUpClick(String tittle, String comments, String emotion, String date, String time);
    }
}
