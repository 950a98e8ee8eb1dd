/*
 * Lists downloaded courses in a RecyclerView, one card per FileModel, showing course name, author
 * and how many meditation files ThinkRightDB holds for that course. The count is queried
 * synchronously in each bind. Card taps and delete taps go to the ItemRemoveListListener with the
 * item and its bound position. A delete tap is refused with a toast when the position equals the
 * "triviaPosition" int preference.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.ItemRemoveListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;

public class DownloadedCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, held by reference as passed in, so a caller that changes it must also notify
     * the adapter.
     */
    private List<FileModel> downloadedUrlList;
    private Context mContext;
    private int currentPosition;
    private ItemRemoveListListener itemListener;
    private ThinkRightDB thinkRightDB;

    public DownloadedCoursesAdapter(Context context, List<FileModel> downloadedUrlList, ItemRemoveListListener itemListener) {
        mContext = context;
        this.downloadedUrlList = downloadedUrlList;
        this.itemListener = itemListener;
        // One database helper per adapter, reused for the per-row count query in every bind.
        thinkRightDB = new ThinkRightDB(context);
    }


    @Override
    public int getItemCount() {
        return downloadedUrlList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContentViewHolder.
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        FileModel fileModel = downloadedUrlList.get(position);

        contentHolder.llParentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is captured at bind time, so the listener gets the index the row had
                // when it was last bound.
                itemListener.onItemClick(fileModel,position);
            }
        });
        contentHolder.tvPortletTitle.setText(fileModel.getCourseName());
        contentHolder.tvSingerName.setText(fileModel.getAuthorName());

        contentHolder.ibtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A journey that is currently playing cannot be deleted
                if(ReturningClass.getIntPref(mContext,"triviaPosition") != position){
                    itemListener.onDelete(fileModel,position);
                }else {
                    Toast.makeText(mContext,"Your journey is currently playing",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Counts files stored under this course name, e.g. 5 rows give "Journey of 5 Meditations";
        // a null or empty result gives 0.
        List<FileModel> fileModels = thinkRightDB.getFilesByCourse(fileModel.getCourseName());
        if(fileModels != null && fileModels.size() > 0){
            contentHolder.tvJourneyOf.setText("Journey of "+fileModels.size()+" Meditations");
        }else{
            contentHolder.tvJourneyOf.setText("Journey of 0 Meditations");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.download_courses_list, viewGroup, false);
        return new ContentViewHolder(itemView);
    }


    /**
     * Holds the card, delete icon and three text views looked up once from download_courses_list.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvSingerName,tvPortletTitle,tvJourneyOf;
        private ImageView ibtDelete;
        private CardView llParentview;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ibtDelete = itemView.findViewById(R.id.ibtDelete);
            llParentview = itemView.findViewById(R.id.libraryItemCard);
            tvPortletTitle = itemView.findViewById(R.id.tvPortletTitle);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            tvJourneyOf = itemView.findViewById(R.id.tvJourneyOf);
        }

    }


}
