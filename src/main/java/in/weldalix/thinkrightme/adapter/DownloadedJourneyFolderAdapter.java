/*
 * Shows the downloaded journeys as a RecyclerView list, one card per FileModel, with the journey
 * name as the title. A tap on the card passes the item and its position to the
 * ItemRemoveListListener's onItemClick. The delete icon passes them to onDelete, unless the saved
 * "triviaPosition" preference equals that row, in which case a toast is shown instead. The list is
 * held by reference, so changes the caller makes appear only after the adapter is notified.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.ItemRemoveListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;

public class DownloadedJourneyFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FileModel> downloadedUrlList;
    private Context mContext;
    private int currentPosition;
    private ItemRemoveListListener itemListener;

    public DownloadedJourneyFolderAdapter(Context context, List<FileModel> downloadedUrlList, ItemRemoveListListener listListener) {
        this.mContext = context;
        this.downloadedUrlList = downloadedUrlList;
        this.itemListener = listListener;
    }

    @Override
    public int getItemCount() {
        return downloadedUrlList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

         // The cast holds because onCreateViewHolder only ever creates ContentViewHolder
         // instances.
         final ContentViewHolder viewHolder = (ContentViewHolder) holder;
         final FileModel fileModel = downloadedUrlList.get(position);

         viewHolder.llParentview.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The position is the one captured when this row was bound, not the holder's
                 // current adapter position.
                 itemListener.onItemClick(fileModel,position);

             }
         });
        viewHolder.tvTriviaTitle.setText(downloadedUrlList.get(position).getJourneyName());

        // Size the background to the laid-out item once layout has happened
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until layout has run, the width and height read here are 0. A fresh
                // RelativeLayout.LayoutParams carries no rules, so any positioning rules from the
                // XML for ivBackground are dropped.
                final RelativeLayout.LayoutParams params =  new RelativeLayout.LayoutParams(viewHolder.lytLib.getWidth(), viewHolder.lytLib.getHeight());
                viewHolder.ivBackground.setLayoutParams(params);
            }
        },100);

        viewHolder.ibtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved index of the playing journey is compared with this row's index, and
                // deletion is refused on a match.
                int triviaPos = ReturningClass.getIntPref(mContext,"triviaPosition");

                if(triviaPos != position){
                    itemListener.onDelete(fileModel,position);

                }else {
                    Toast.makeText(mContext,"Your journey is currently playing",Toast.LENGTH_SHORT).show();
                }



            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_journey_list, parent, false);
        return new ContentViewHolder(view);
    }


    /**
     * Looks up the views of one download_journey_list item once, so that binding does not repeat
     * findViewById.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView ibtDelete;
        private ImageView ivBackground;
        private RelativeLayout lytLib;
        TextView tvTriviaTitle;
        private CardView llParentview;

        public ContentViewHolder(View view) {
            super(view);
            ibtDelete = view.findViewById(R.id.ibtDelete);
            ivBackground = view.findViewById(R.id.ivBackground);
            llParentview = view.findViewById(R.id.libraryItemCard);
            tvTriviaTitle=view.findViewById(R.id.tvTriviaTitle);
            lytLib=view.findViewById(R.id.lytLib);
        }
    }
}
