/*
 * Shows emotions as icon-and-name rows where at most one can be chosen, holding the chosen id in
 * reflectionparentid with 0 meaning none. With none chosen, every row shows normal text and no
 * close icon. Once one is chosen, that row shows the close icon and the others are dimmed. Tapping
 * a row chooses it, and tapping the close icon clears the choice; both report to the listener and
 * rebind all rows so they restyle. The starting choice comes from the constructor.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.ItemListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.journal.ReflactionMasterData;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.List;

public class AnswerEmotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<ReflactionMasterData.Emotion> items;
    private ItemListListener iCallback;
    private long reflectionparentid;

    public AnswerEmotionAdapter(Context context, List<ReflactionMasterData.Emotion> itm, long selectedReflactionParentid, ItemListListener iCall) {
        items = itm;
        this.context = context;
        iCallback = iCall;
        reflectionparentid = selectedReflactionParentid;

    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(context).inflate(R.layout.item_ans_emotion_list, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        final ReflactionMasterData.Emotion item = items.get(position);
        viewHolder.tv_emotion.setText(item.getName());
        CommonUtility.LoadImage(context, item.getIconUrl(), viewHolder.img_emotion,
                R.drawable.ic_data_not_added, false);

        // For example, with choice 7 the row with id 7 shows the close icon in normal color, while
        // a row with id 3 is dimmed with ans_time_color. An emotion whose id is 0 can never look
        // chosen, since 0 is read as no choice.
        if (reflectionparentid == 0) {
            viewHolder.img_close.setVisibility(View.GONE);
            viewHolder.tv_emotion.setTextColor(context.getResources().getColor(R.color.text_color));
        } else if (reflectionparentid == item.getId()) {
            viewHolder.img_close.setVisibility(View.VISIBLE);
            viewHolder.tv_emotion.setTextColor(context.getResources().getColor(R.color.text_color));
        } else {
            viewHolder.img_close.setVisibility(View.GONE);
            viewHolder.tv_emotion.setTextColor(context.getResources().getColor(R.color.ans_time_color));
        }

        viewHolder.lytEmotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored first, so the full rebind draws the new row as chosen and
                // removes the close icon from the old one.
                reflectionparentid = item.getId();
                iCallback.onItemClick(item.getId(), position);
                notifyDataSetChanged();
            }
        });

        viewHolder.img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing reports id 0, the same value used here for no choice, with the
                // bind-time position of the row.
                reflectionparentid = 0;
                iCallback.onItemClick(0, position);
                notifyDataSetChanged();
            }
        });

    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout lytEmotion;
        private TextView tv_emotion;
        private ImageView img_emotion;
        private ImageView img_close;

        public RecyclerViewHolder(View view) {
            super(view);
            tv_emotion = view.findViewById(R.id.tv_emotion);
            img_emotion = view.findViewById(R.id.img_emotion);
            img_close = view.findViewById(R.id.img_close);
            lytEmotion = view.findViewById(R.id.lytEmotion);
        }
    }
}
