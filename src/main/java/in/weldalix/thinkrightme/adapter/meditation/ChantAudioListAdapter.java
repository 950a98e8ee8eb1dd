/*
 * Shows chant audio entries as rows, each with a round thumbnail and a title. A null first entry
 * switches its row to a no-data panel instead. ChantAudioListAdapter keeps the list passed to its
 * constructor by reference and binds each ContentDataPortletDetails into a ChantViewHolder, which
 * looks up the row's views once. Each row container's tag is set to its adapter position.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.CustomViews.CircleImageView;

import java.util.List;

public class ChantAudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ContentDataPortletDetails> contentData;
    private Context mContext;
    private String title;

    public ChantAudioListAdapter(Context mContext, List<ContentDataPortletDetails> contentData, String title) {
        this.contentData = contentData;
        this.mContext = mContext;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return contentData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_meditation_timer_audio_layout, null);
        return new ChantViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChantViewHolder instances.
        ChantViewHolder chantViewHolder = (ChantViewHolder) holder;
        ContentDataPortletDetails details = contentData.get(position);
        try {
            // A null entry is treated as the empty state only at position 0, where llNoData is
            // shown and the image container hidden. Every other entry takes the else branch, which
            // reads the first news article, so such entries need a non-null, non-empty article
            // list.
            if (position == 0 && details == null) {
                chantViewHolder.getLlNoData().setVisibility(View.VISIBLE);
                chantViewHolder.getLlImageContainer().setVisibility(View.GONE);
            } else {
                chantViewHolder.getLlNoData().setVisibility(View.GONE);
                chantViewHolder.getLlImageContainer().setVisibility(View.VISIBLE);
                // The thumbnail is loaded only when a URL exists; without one, a reused image view
                // keeps whatever image an earlier bind put there.
                if (details.getEntities().getNewsArticles().get(0).getMediaThumbUrl() != null)
                    CommonUtility.LoadImage(mContext, details.getEntities().getNewsArticles().get(0).getMediaThumbUrl(), chantViewHolder.getIvContainer(), R.drawable.placeholder, true);
            }
            // A null entry gets an empty title instead of a null string.
            chantViewHolder.getTvSoundtitle().setText(details == null ? "" : details.getContentTitle());
            chantViewHolder.getLlContainer().setTag(position);
        } catch (Exception e) {
            // An exception while binding is only printed, and every step after the failing one is
            // left undone for that row.
            e.printStackTrace();
        }
    }

    public class ChantViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ivContainer;
        private TextView tvSoundtitle;
        private LinearLayout llNoData, llContainer;
        private RelativeLayout llImageContainer;

        public ChantViewHolder(View v) {
            super(v);
            llNoData = v.findViewById(R.id.llNoData);
            llContainer = v.findViewById(R.id.llContainer);
            llImageContainer = v.findViewById(R.id.llImageContainer);
            ivContainer = v.findViewById(R.id.ivContainer);
            tvSoundtitle = v.findViewById(R.id.tvSoundtitle);
            // A TextView scrolls marquee text only while selected, so this lets a long title
            // scroll when the layout uses marquee ellipsizing.
            tvSoundtitle.setSelected(true);
        }

        public CircleImageView getIvContainer() {
            return ivContainer;
        }

        public LinearLayout getLlContainer() {
            return llContainer;
        }

        public RelativeLayout getLlImageContainer() {
            return llImageContainer;
        }

        public LinearLayout getLlNoData() {
            return llNoData;
        }

        public TextView getTvSoundtitle() {
            return tvSoundtitle;
        }
    }
}
