/*
 * Lists default guided questions. Tapping the question text reports the item and its adapter
 * position to the callback. Tapping the change icon builds a modal ListPopupWindow anchored to
 * that icon with a single "change question" entry. Choosing it reports the item together with the
 * popup row index. Display strings are parsed once, in the constructor, from JSON stored under the
 * "app_strings" preference.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.INormalGuidedListItemClick;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.GuidedQuestionList;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;

public class GuidedDefaultQuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GuidedQuestionList.SelectedQues> items;
    private final Context context;
    private final AppStringsModel stringsModel;
    private INormalGuidedListItemClick iCallback;
    private final Gson gson;

    public GuidedDefaultQuestionListAdapter(Context context, List<GuidedQuestionList.SelectedQues> items, INormalGuidedListItemClick iCallback) {
        this.items = items;
        this.context = context;
        this.iCallback = iCallback;
        gson=new Gson();
        // Read only once, so later changes to the stored strings are not seen by this adapter.
        stringsModel= gson.fromJson(ReturningClass.getStringPref(context,
                "app_strings"), AppStringsModel.class);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Cast holds because onCreateViewHolder returns only RecyclerViewHolder.
        final RecyclerViewHolder feedViewHolder = (RecyclerViewHolder) holder;
        final GuidedQuestionList.SelectedQues item = items.get(position);
        feedViewHolder.tv_default_ques.setText(item.getQuestion());


        feedViewHolder.img_change_ques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup is built on every tap; nothing is kept between taps.
                final ListPopupWindow albumPopup = new ListPopupWindow(context);

                // A one-entry array, so the only popup index the click listener can get is 0.
                String[] mQuesEditQuestion = {stringsModel.getData().getChangeQuestion()};

                // create a list of items for the popup.
                PopupAdapter adapter = new PopupAdapter(context, mQuesEditQuestion);

                // ListPopupWindow widths are in pixels, so the popup is 500 px wide whatever the
                // screen density.
                albumPopup.setWidth(500);
                albumPopup.setContentWidth(500);
                albumPopup.setAdapter(adapter);
                albumPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
                albumPopup.setAnchorView(feedViewHolder.img_change_ques);
                albumPopup.setModal(true);
                // END gravity lines the popup up with the end edge of the anchor icon.
                albumPopup.setDropDownGravity(Gravity.END);
                albumPopup.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dialog_bg_20));

                albumPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int which, long l) {
                        // The popup index, not the adapter position, is passed here, so the
                        // callback must identify the question through the item itself.
                        iCallback.onEditClick(item, which);
                        // Closed after the callback so the choice is reported even if the callback
                        // replaces the list.
                        albumPopup.dismiss();
                    }
                });
                albumPopup.show();
            }
        });

        feedViewHolder.tv_default_ques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the one captured at bind time; items shifting without a rebind would
                // make it stale.
                iCallback.onItemClick(item, position);
            }
        });

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guided_question, viewGroup, false);
        return new RecyclerViewHolder(view);
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_default_ques;
        private ImageView img_change_ques;

        public RecyclerViewHolder(View view) {
            super(view);

            tv_default_ques = view.findViewById(R.id.tv_default_ques);
            img_change_ques = view.findViewById(R.id.img_change_ques);

        }

    }

}
