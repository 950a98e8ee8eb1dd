/*
 * Binds a list of YouTube items to RecyclerView rows, each showing a snippet title, a description
 * and a medium thumbnail, and reports taps on the thumbnail area to an AdapterInterface by row
 * position. onCreateViewHolder inflates item_youtube_list into a FeedViewHolder, which looks up
 * the row's views once. onBindViewHolder then reads the item at that position and fills the views
 * through the holder's static getters. The list is held by reference, and setFeedDataArrayList
 * swaps it without notifying the adapter, so rows redraw only after a separate notify call.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.YouTubeListModel;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.List;

public class YoutubeLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AdapterInterface mAdapterInterface;
    /**
     * Shared by reference with the caller and returned as is by getDataSet; a null list makes
     * getItemCount throw.
     */
    private List<YouTubeListModel.Data.Items> feedDataArrayList;
    private Context mContext;

    public YoutubeLayoutAdapter(Context mContext, List<YouTubeListModel.Data.Items> feedDataArrayList,
                                AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.feedDataArrayList = feedDataArrayList;
        this.mAdapterInterface = adapterInterface;
    }

    /**
     * Throws IndexOutOfBoundsException for any i outside 0 to size minus 1.
     */
    public YouTubeListModel.Data.Items getItem(int i) {
        return feedDataArrayList.get(i);
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    /**
     * The base call returns 0, so every row shares one view type and the single layout inflated in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns FeedViewHolder.
        FeedViewHolder dataObjectHolder = (FeedViewHolder) holder;
        YouTubeListModel.Data.Items itemDta = feedDataArrayList.get(position);
        // These snippet reads sit outside the try below, so a null snippet throws here rather than
        // falling back.
        FeedViewHolder.getTvAlbumName(dataObjectHolder).setText(itemDta.getSnippet().getTitle());
        FeedViewHolder.getTvAlbumDisc(dataObjectHolder).setText(itemDta.getSnippet().getDescription());
        // imageUrl stays null when the medium thumbnail has no url, and LoadImage is still called
        // with the placeholder. If any link in the thumbnail chain throws, the empty catch leaves
        // imageUrl null and the row shows the placeholder.
        String imageUrl = null;
        try{
            if(itemDta.getSnippet().getThumbnails().getMedium().getUrl()!=null){
                imageUrl = itemDta.getSnippet().getThumbnails().getMedium().getUrl();
            }
        }catch (Exception e){
        }
        CommonUtility.LoadImage(mContext,imageUrl,FeedViewHolder.getImgAlbumThumb(dataObjectHolder),
                R.drawable.placeholder,true);
        // A new listener replaces the old one on each bind and reports the position captured at
        // bind time.
        FeedViewHolder.getLayoutVideoThumb(dataObjectHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null AdapterInterface is allowed; taps are then ignored.
                if (getAdapterInterface() != null) {
                    getAdapterInterface().onItemClicked(position);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube_list, parent, false);
        return new FeedViewHolder(view);
    }

    public List<YouTubeListModel.Data.Items> getDataSet() {
        return feedDataArrayList;
    }

    public void setFeedDataArrayList(List<YouTubeListModel.Data.Items> feedDataArrayList) {
        this.feedDataArrayList = feedDataArrayList;
    }

    private AdapterInterface getAdapterInterface() {
        return mAdapterInterface;
    }

    /**
     * Looks up the row views once per inflated layout, so binding reuses them instead of searching
     * again.
     */
    public static class FeedViewHolder extends RecyclerView.ViewHolder{
        private ImageView img_album_thumb;
        private RelativeLayout layout_video_thumb;
        private TextView tv_album_name,tv_album_disc;

        public FeedViewHolder(View itemView) {
            super(itemView);
            layout_video_thumb = itemView.findViewById(R.id.layout_video_thumb);

            img_album_thumb = itemView.findViewById(R.id.img_album_thumb);

            tv_album_name = itemView.findViewById(R.id.tv_album_name);
            tv_album_disc = itemView.findViewById(R.id.tv_album_disc);
        }

        public static TextView getTvAlbumDisc(FeedViewHolder holder) {
            return holder.tv_album_disc;
        }

        public static TextView getTvAlbumName(FeedViewHolder holder) {
            return holder.tv_album_name;
        }

        public static ImageView getImgAlbumThumb(FeedViewHolder holder) {
            return holder.img_album_thumb;
        }

        public static RelativeLayout getLayoutVideoThumb(FeedViewHolder holder) {
            return holder.layout_video_thumb;
        }
    }
}
