/*
 * Shows journal entries as RecyclerView rows. Each row shows the reflection time in 12-hour form,
 * the title and comment when they are non-empty, and emotion and tag blocks when their details are
 * present. The constructor reads the app strings JSON once, and those strings supply both the
 * diary placeholder on the first row and the labels of the edit/remove popup. User actions do not
 * change the list here. They go to the INormalGuidedListItemClick callback with the item and its
 * bound position, so the owner updates the list and notifies the adapter.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import in.weldalix.thinkrightme.adapter.journal.PopupAdapter;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.NormalJournalModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NormalQuesAnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final Gson gson;
    /**
     * Parsed once in the constructor from the "app_strings" preference, then read on every bind
     * and every popup tap through getData().
     */
    private final AppStringsModel stringsModel;
    /**
     * Stored as the caller's reference, so changes made to the caller's list appear after the
     * owner calls a notify method.
     */
    private List<NormalJournalModel.ContentDatum> items;
    private INormalGuidedListItemClick iCallback;

    public NormalQuesAnsAdapter(Context context, List<NormalJournalModel.ContentDatum> dataList, INormalGuidedListItemClick iCallback) {
        this.items = dataList;
        this.context = context;
        this.iCallback = iCallback;
        gson = new Gson();
        stringsModel = gson.fromJson(ReturningClass.getStringPref(context, "app_strings"), AppStringsModel.class);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called and items.get is
        // never reached.
        return (items == null) ? 0 : items.size();

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.normal_list_item, parent, false);
        return new NormalQuesAnsAdapter.RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only RecyclerViewHolder instances.
        NormalQuesAnsAdapter.RecyclerViewHolder feedViewHolder = (NormalQuesAnsAdapter.RecyclerViewHolder) holder;
        NormalJournalModel.ContentDatum item = items.get(position);
        // Only the first row shows the diary box; other rows use GONE so it takes no space. Both
        // branches set visibility because holders are recycled, and a reused first-row view would
        // otherwise keep the box on a later row.
        if (position == 0) {
            feedViewHolder.edit_dairy_normal.setVisibility(View.VISIBLE);
            feedViewHolder.edit_dairy_normal.setHint(stringsModel.getData().getPlaceholderDiary());
        } else {
            feedViewHolder.edit_dairy_normal.setVisibility(View.GONE);
        }
        feedViewHolder.tv_ans_time.setText(setTime(item.getReflectionTime()));
        // An empty title or comment collapses its TextView. Each branch resets visibility and text
        // so that recycled rows do not show a previous entry's values.
        if (item.getDiaryTitle().isEmpty()) {
            feedViewHolder.tv_ques.setVisibility(View.GONE);
        } else {
            feedViewHolder.tv_ques.setVisibility(View.VISIBLE);
            feedViewHolder.tv_ques.setText(item.getDiaryTitle());
        }
        if (item.getComment().isEmpty()) {
            feedViewHolder.tv_ans.setVisibility(View.GONE);
        } else {
            feedViewHolder.tv_ans.setVisibility(View.VISIBLE);
            feedViewHolder.tv_ans.setText(item.getComment());
        }
        // The feeling block appears only when emotion details exist; its icon is loaded from the
        // detail's URL, with ic_data_not_added passed as the drawable argument.
        if (item.getEmotionDetails() != null) {
            feedViewHolder.lytFeeling.setVisibility(View.VISIBLE);
            feedViewHolder.tv_Feeling.setText(item.getEmotionDetails().getName());
            CommonUtility.LoadImage(context, item.getEmotionDetails().getIconUrl(),
                    feedViewHolder.img_Feeling, R.drawable.ic_data_not_added, false);
        } else {
            feedViewHolder.lytFeeling.setVisibility(View.GONE);
        }
        if (item.getTagDetails() != null) {
            feedViewHolder.lytTag.setVisibility(View.VISIBLE);
            feedViewHolder.tv_tag.setText(item.getTagDetails().getName());
        } else {
            feedViewHolder.lytTag.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures this bind's item and position. The popup
        // itself is built fresh on every tap.
        feedViewHolder.img_edit_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Array order fixes the popup indexes: 0 is edit and 1 is remove, and onItemClick
                // below relies on that order.
                final String[] itemsName = {stringsModel.getData().getEditJournalEntry(), stringsModel.getData().getRemoveJournalEntry()};
                final PopupAdapter adapter = new PopupAdapter(context, itemsName);
                final ListPopupWindow albumPopup = new ListPopupWindow(context);
                // Both the window and its content are set to 500 pixels wide.
                albumPopup.setWidth(500);
                albumPopup.setContentWidth(500);
                albumPopup.setAdapter(adapter);
                albumPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                albumPopup.setAnchorView(feedViewHolder.img_edit_ans);
                // A modal popup receives all touch and key input while shown, and it opens
                // anchored under the edit icon, aligned to the end side.
                albumPopup.setModal(true);
                albumPopup.setDropDownGravity(Gravity.END);
                albumPopup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dialog_bg_20));
                albumPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // The position passed back is the one captured at bind time, not looked up
                        // at tap time. The popup is dismissed only after a matching index.
                        if (pos == 0) {
                            iCallback.onEditClick(item, position);
                            albumPopup.dismiss();
                        } else if (pos == 1) {
                            iCallback.onDeleteClick(item, position);
                            albumPopup.dismiss();
                        }
                    }
                });
                albumPopup.show();
            }
        });
        // Tapping the first-row diary box reports onEmptyViewClick, with no item or position
        // attached.
        feedViewHolder.edit_dairy_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iCallback.onEmptyViewClick();
            }
        });
    }

    // Converts a 24-hour time to 12-hour form; returns the input unchanged if it can't be parsed
    private String setTime(String reflectionTime) {
        // A new formatter is made per call because SimpleDateFormat keeps mutable state. It is
        // lenient by default, so "25:00:00" parses as 01:00 on the next day instead of failing.
        DateFormat formater = new SimpleDateFormat("HH:mm:ss");
        String parseDate = reflectionTime;
        try {
            Date date = formater.parse(reflectionTime);
            // For "14:05:00" the parsed Date holds 14:05, which the pattern "hh:mm a" renders as
            // 02:05 with a PM marker.
            parseDate = CommonUtility.parseDateTimebyDate(date, "hh:mm a");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parseDate;
    }

    /**
     * Looks up each child view once per inflated row, so binds only set values.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_ans_time, tv_ques, tv_ans, tv_Feeling, tv_tag;
        private EditText edit_dairy_normal;
        private ImageView img_edit_ans, img_Feeling;
        private RelativeLayout lytFeeling, lytTag;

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
            edit_dairy_normal = view.findViewById(R.id.edit_dairy_normal);
        }
    }

}
