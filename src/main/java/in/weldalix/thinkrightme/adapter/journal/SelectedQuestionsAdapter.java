/*
 * Lists the chosen guided questions, one text row each. A tap reports the row's current position
 * to the ItemListListener given at construction.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.journal.GuidedQuestionList;

import java.util.List;

public class SelectedQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<GuidedQuestionList.SelectedQues> selectedQues;
    private ItemListListener itemListener;
    public SelectedQuestionsAdapter(Context mContext,List<GuidedQuestionList.SelectedQues> selectedQues, ItemListListener listener) {
        this.mContext = mContext;
        this.selectedQues = selectedQues;
        this.itemListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_selected_question; the adapter has a single view type.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selected_question, null);
        return new QuestionsViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates QuestionsViewholder.
        QuestionsViewholder viewholder = (QuestionsViewholder) holder;
        viewholder.tvQuestion.setText(selectedQues.get(position).getQuestion());
    }

    @Override
    public int getItemCount() {
        return selectedQues.size();
    }

    public class QuestionsViewholder extends RecyclerView.ViewHolder {
        private TextView tvQuestion;
        public QuestionsViewholder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            // The listener is set once per view holder, not on each bind, so the position is read
            // at the moment of the tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends an empty string as the first argument and the adapter position at tap
                    // time, so the index stays correct after the list shifts.
                    itemListener.onItemClick("", getAdapterPosition());
                }
            });
        }
    }
}
