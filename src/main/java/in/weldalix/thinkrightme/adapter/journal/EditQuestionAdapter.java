/*
 * Shows the user's own questions as rows, each with an edit button and a delete button. Edit hands
 * the row position straight to the listener. Delete first opens a confirmation dialog through
 * CommonUtility, and only its onDialogDismiss callback tells the listener, removes the entry and
 * redraws the list. The list passed in is stored by reference, so removals here also change the
 * caller's list.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.Interfaces.ItemEditDeleteListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.journal.QuestionsListModel;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.List;

public class EditQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Same list object the caller passed in; the delete path removes from it directly.
     */
    private List<QuestionsListModel.UserQuestion> userQuestionList;
    private ItemEditDeleteListener itemEditDeleteListener;
    /**
     * Supplies the dialog's warning text; getData() must be non-null by the time a delete is
     * tapped.
     */
    private AppStringsModel stringsModel;

    public EditQuestionAdapter(Context context, List<QuestionsListModel.UserQuestion> userQuestionsList,
                               AppStringsModel stringsModel, ItemEditDeleteListener itemEditDeleteListener)
    {
        this.mContext = context;
        this.userQuestionList = userQuestionsList;
        this.itemEditDeleteListener = itemEditDeleteListener;
        this.stringsModel = stringsModel;
    }

    @Override
    public int getItemCount()
    {
        // No null check, so the list must be non-null from construction on.
        return userQuestionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
    {
        // Safe cast only because onCreateViewHolder creates nothing but UserViewholder.
        UserViewholder userViewholder = (UserViewholder) holder;

        userViewholder.tvQuestion.setText(userQuestionList.get(position).getQuestion());
        userViewholder.ibtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All delete work sits in onDialogDismiss; onUpdate is left empty, so that
                // callback changes nothing.
                CommonUtility.showConfirmationDialog(mContext, stringsModel.getData().getRemoveQuestionWarning(),
                        "Delete", new IDialogHandler() {
                            @Override
                            public void onDialogDismiss(Object obj) {
                                // The listener is told before removal, so it can still read the
                                // entry at this position; e.g. deleting row 2 of 5, it sees index
                                // 2 in a 5-item list, then the list drops to 4.
                                itemEditDeleteListener.onDeleteClick(position);
                                userQuestionList.remove(position);
                                // A full rebind makes every row capture its new position after the
                                // shift.
                                EditQuestionAdapter.this.notifyDataSetChanged();
                            }

                            @Override
                            public void onUpdate(Object obj) {

                            }
                        });

            }
        });

        userViewholder.ibtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemEditDeleteListener.onEditClick(position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_question_edit, viewGroup, false);
        return new UserViewholder(view);
    }

    public class UserViewholder extends RecyclerView.ViewHolder
    {
       private TextView tvQuestion;
       private ImageButton ibtEdit, ibtDelete;
        public UserViewholder(@NonNull View itemView)
        {
            super(itemView);

            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            ibtEdit = itemView.findViewById(R.id.ibtEdit);
            ibtDelete = itemView.findViewById(R.id.ibtDelete);

        }
    }
}
