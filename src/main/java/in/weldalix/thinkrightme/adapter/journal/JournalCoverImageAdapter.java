/*
 * Shows cover images and marks the selected one by comparing each image URL with image_url.
 * Tapping a cover stores its URL, reports the position to the interface and rebinds every row, so
 * the highlight moves. Selection is kept by URL rather than by index. getImage_url reads the
 * current choice and setImage_url replaces it.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.journal.CoverImageModel;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.ArrayList;

public class JournalCoverImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<CoverImageModel.Data> arrayListImage;
    private Context mContext;
    private int selectedPosition = 0;
    /**
     * Current selection; null leaves every cover unhighlighted.
     */
    private String image_url;
    private AdapterInterface adapterInterface;

    public JournalCoverImageAdapter(Context mContext, String image_url, ArrayList<CoverImageModel.Data> arrayListImage, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.arrayListImage = arrayListImage;
        this.adapterInterface = adapterInterface;
        this.image_url = image_url;
    }


    @Override
    public int getItemCount() {
        // No null check, so the list must be non-null.
        return arrayListImage.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        final CoverImageModel.Data data = arrayListImage.get(position);

        // Both branches set a background so recycled rows drop an old highlight; two items with
        // the same URL would both be highlighted.
        if (image_url != null && image_url.equals(data.getImage_url()))  {
            holder.lyt_frame.setBackgroundResource(R.drawable.journal_cover_selection);
        }else{
            holder.lyt_frame.setBackgroundResource(R.drawable.journal_selection_off);
        }

        // Any exception from loading or wiring the row is printed, and the row keeps the
        // background already set.
        try {

            CommonUtility.LoadImage(mContext, data.getImage_url(), holder.img_thumb, R.drawable.placeholder, false);

            holder.layout_parent_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before notifying, so the rebind sees the new choice; e.g. tapping row
                    // 3 sets image_url to its URL, and after the rebind only rows with that URL
                    // get journal_cover_selection.
                    image_url =   data.getImage_url();
                    adapterInterface.onItemClicked(position);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, not mContext.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cover_image_item, viewGroup, false);
        return new ContentViewHolder(v);
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_thumb;
        private RelativeLayout layout_parent_item;
        private CardView card_journal_cover;
        private FrameLayout lyt_frame;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            img_thumb = itemView.findViewById(R.id.img_thumb);
            layout_parent_item = itemView.findViewById(R.id.layout_parent_item);
            card_journal_cover = itemView.findViewById(R.id.card_journal_cover);
            lyt_frame = itemView.findViewById(R.id.lyt_frame);
        }
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * No notify here, so the new selection appears only at the next bind.
     */
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
