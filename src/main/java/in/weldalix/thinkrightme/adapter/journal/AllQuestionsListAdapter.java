/*
 * Lists journal questions, each with a selection toggle, and reports toggles to an
 * ItemListListener. Selection lives in each question's isSelected field (1 selected, anything else
 * not), and binding redraws the icon from it, so recycling keeps it correct. Tapping the row or
 * its button flips the field and passes the whole list and the index to the listener. Binding a
 * selected row also calls the listener, so it fires again whenever such a row is rebound.
 * Questions are appended to the list the adapter was given, so the caller sees them.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.journal.QuestionsListModel;

import java.util.List;

public class AllQuestionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<QuestionsListModel.UserQuestion> guidedQuestionList;
    private ItemListListener itemListListener;

    public AllQuestionsListAdapter(Context mContext, List<QuestionsListModel.UserQuestion> list, ItemListListener iCallback) {
        this.mContext = mContext;
        this.guidedQuestionList = list;
        this.itemListListener = iCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_question, parent, false);
        return new QuestionViewholder(v);
    }

    /**
     * Rebinds every visible row, so each selected visible row is reported to the listener again.
     */
    public void addUserQuestion(QuestionsListModel.UserQuestion question) {
        guidedQuestionList.add(question);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return guidedQuestionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
        final QuestionViewholder holder = (QuestionViewholder) viewHolder;
        holder.tvQuestion.setText(guidedQuestionList.get(i).getQuestion());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and updates the icon in place without rebinding, then
                // passes the list and the bind-time index to the listener.
                if (guidedQuestionList.get(i).getIsSelected() == 1) {
                    guidedQuestionList.get(i).setIsSelected(0);
                    holder.ibtSelected.setBackgroundResource(R.drawable.ic_deselect);
                } else {
                    guidedQuestionList.get(i).setIsSelected(1);
                    holder.ibtSelected.setBackgroundResource(R.drawable.ic_selected);
                }
                itemListListener.onItemClick(guidedQuestionList, i);

            }
        });

        holder.ibtSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button forwards to the row click, so both paths share one toggle.
                viewHolder.itemView.performClick();
            }
        });
        if (guidedQuestionList.get(i).getIsSelected() == 1) {
            holder.ibtSelected.setBackgroundResource(R.drawable.ic_selected);
            // Reports the selection on bind, so the listener can learn of selections that were
            // already set before any tap.
            itemListListener.onItemClick(guidedQuestionList, i);
        } else {
            holder.ibtSelected.setBackgroundResource(R.drawable.ic_deselect);
        }
        // Only the last row hides its divider. The size is read at bind time, so after an append
        // the old last row needs the full rebind from addUserQuestion to show its divider again.
        if (i == guidedQuestionList.size() - 1) {
            holder.viewSeperator.setVisibility(View.GONE);
        } else {
            holder.viewSeperator.setVisibility(View.VISIBLE);
        }
    }

    public class QuestionViewholder extends RecyclerView.ViewHolder {
        private TextView tvQuestion;
        private LinearLayout llParent;
        private ImageButton ibtSelected;
        private View viewSeperator;

        public QuestionViewholder(@NonNull View view) {
            super(view);
            viewSeperator = view.findViewById(R.id.view);
            tvQuestion = view.findViewById(R.id.tvQuestion);
            llParent = view.findViewById(R.id.llParent);
            ibtSelected = view.findViewById(R.id.ibtSelected);
        }
    }
}
