/*
 * Renders journal answers. Each row shows the reflection time converted from 24-hour to 12-hour
 * text, the question from default or user question details, and optional comment, emotion and tag
 * sections. Each optional section sets its visibility in both branches, so a recycled row never
 * keeps the previous entry's state. The edit icon opens a two-entry popup: index 0 calls
 * onEditClick and index 1 calls onDeleteClick, both with the item and its adapter position.
 * Strings are parsed once from the "app_strings" preference JSON.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.INormalGuidedListItemClick;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.QuestionAnswerModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class GuidedQuesAnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<QuestionAnswerModel.ContentDatum> items;
    private final Context context;
    private INormalGuidedListItemClick iCallback;
    private final AppStringsModel stringsModel;

    public GuidedQuesAnsAdapter(Context context, List<QuestionAnswerModel.ContentDatum> items, INormalGuidedListItemClick iCallback) {
        this.items = items;
        this.context = context;
        this.iCallback = iCallback;
        Gson gson= new Gson();
        // Parsed once here; the popup labels later come from this snapshot.
        stringsModel= gson.fromJson(ReturningClass.getStringPref(context,
                "app_strings"), AppStringsModel.class);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final RecyclerViewHolder feedViewHolder = (RecyclerViewHolder) holder;
        final QuestionAnswerModel.ContentDatum item = items.get(position);

        // A reflection time that cannot be parsed is shown unchanged (see setTime).
        feedViewHolder.tv_ans_time.setText(setTime(item.getReflectionTime()));
        // Default question details take priority over user question details; if both are absent
        // the text is cleared so a recycled row shows no stale question.
        if (item.getDefaultQuestionDetails() != null) {
            feedViewHolder.tv_ques.setText(item.getDefaultQuestionDetails().getQuestion());
        } else if (item.getUserQuestionDetails() != null) {
            feedViewHolder.tv_ques.setText(item.getUserQuestionDetails().getQuestion());
        } else {
            feedViewHolder.tv_ques.setText("");
        }

        // getComment() must not be null; an empty comment hides the answer view entirely instead
        // of leaving a blank line.
        if (item.getComment().isEmpty()) {
            feedViewHolder.tv_ans.setVisibility(View.GONE);
        } else {
            feedViewHolder.tv_ans.setVisibility(View.VISIBLE);
            feedViewHolder.tv_ans.setText(item.getComment());
        }

        // The feeling block appears only with emotion details, showing its name and an icon loaded
        // with ic_data_not_added as placeholder.
        if (item.getEmotionDetails() != null) {
            feedViewHolder.lytFeeling.setVisibility(View.VISIBLE);
            feedViewHolder.tv_Feeling.setText(item.getEmotionDetails().getName());
            CommonUtility.LoadImage(context, item.getEmotionDetails().getIconUrl(), feedViewHolder.img_Feeling, R.drawable.ic_data_not_added, false);
        } else {
            feedViewHolder.lytFeeling.setVisibility(View.GONE);
        }

        // The tag block is shown or hidden on the same rule as the feeling block.
        if (item.getTagDetails() != null) {
            feedViewHolder.lytTag.setVisibility(View.VISIBLE);
            feedViewHolder.tv_tag.setText(item.getTagDetails().getName());
        } else {
            feedViewHolder.lytTag.setVisibility(View.GONE);
        }


        feedViewHolder.img_edit_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup per tap, anchored to this row's edit icon.
                final ListPopupWindow albumPopup = new ListPopupWindow(context);

                // Array order fixes the popup indices: edit is 0, remove is 1, matching the switch
                // below.
                String[] mQuesEditDeleteList = {stringsModel.getData().getEditJournalEntry(), stringsModel.getData().getRemoveJournalEntry()};

                // create a list of items for the popup.
                PopupAdapter adapter = new PopupAdapter(context, mQuesEditDeleteList);

                albumPopup.setWidth(500);
                albumPopup.setContentWidth(500);
                albumPopup.setAdapter(adapter);
                albumPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
                albumPopup.setAnchorView(feedViewHolder.img_edit_ans);
                albumPopup.setModal(true);
                albumPopup.setDropDownGravity(Gravity.END);
                albumPopup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dialog_bg_20));

                albumPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long l) {
                        // position1 is the popup row index, not the adapter position; with two
                        // entries only 0 and 1 can arrive.
                        switch (position1) {
                            case 0:
                                // position is this row's adapter position, captured when the row
                                // was bound.
                                iCallback.onEditClick(item, position);
                                albumPopup.dismiss();
                                break;
                            case 1:
                                iCallback.onDeleteClick(item, position);
                                albumPopup.dismiss();
                                break;
                        }
                    }
                });
                albumPopup.show();
            }
        });

    }

    /**
     * Parses the input with "HH:mm:ss" and reformats it through CommonUtility with the pattern
     * "hh:mm a"; e.g. "18:05:00" becomes "06:05 PM" under that pattern. Only a ParseException is
     * caught, and then the original string is returned unchanged.
     */
    private String setTime(String _24HourTime) {
        String _12HourTime = _24HourTime;
        // Built per call in the default locale, so nothing is shared between calls.
        SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
        try {
            _12HourTime = CommonUtility.parseDateTimebyDate(_24HourSDF.parse(_24HourTime), "hh:mm a");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return _12HourTime;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.guided_list_item, viewGroup, false);
        return new RecyclerViewHolder(view);
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_ques;
        private TextView tv_ans_time;
        private TextView tv_ans;
        private ImageView img_edit_ans,img_Feeling;
        private RelativeLayout lytFeeling,lytTag;
        private TextView tv_Feeling,tv_tag;

        public RecyclerViewHolder(View view) {
            super(view);

            tv_ans_time = view.findViewById(R.id.tv_ans_time);
            tv_ques = view.findViewById(R.id.tv_ques);
            tv_ans = view.findViewById(R.id.tv_ans);
            img_edit_ans = view.findViewById(R.id.img_edit_ans);
            img_Feeling = view.findViewById(R.id.img_Feeling);
            lytFeeling = view.findViewById(R.id.lytFeeling);
            lytTag = view.findViewById(R.id.lytTag);
            tv_Feeling = view.findViewById(R.id.tv_Feeling);
            tv_tag = view.findViewById(R.id.tv_tag);

        }

    }

}
