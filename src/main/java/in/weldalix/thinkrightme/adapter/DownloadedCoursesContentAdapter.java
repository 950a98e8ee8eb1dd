/*
 * Shows a course's meditation files as a numbered vertical path and lets the user pause, resume or
 * queue each file's download. Each bind sets the row's visuals from the FileModel status in
 * hideShowViews, then wires click handlers that change the model's status, notify the
 * DownloadStatusListener and redraw the row through updateItemAt. Resuming first checks
 * ThinkRightDB on a background thread for a file already in DOWNLOADING status; if one exists it
 * is set back to QUEUE in the database, and this file resumes on the main thread 750 ms later.
 * Completed files open through ContentClickAction, and all other card taps show a toast.
 * lastClickedTime is shared by every row.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import in.weldalix.thinkrightme.Interfaces.ContentClickAction;
import in.weldalix.thinkrightme.Interfaces.DownloadStatusListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileUtil;
import in.weldalix.thinkrightme.utils.Log;

import java.util.List;

public class DownloadedCoursesContentAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, held by reference; updateItem and updateItemAt replace entries in place and
     * notify only the changed rows.
     */
    private List<FileModel> feedDataArrayList;
    private Context mContext;

    /**
     * Told of pause and resume, always after the model's in-memory status has already been
     * changed.
     */
    private DownloadStatusListener statusListener;
    private ThinkRightDB thinkRightDB;
    /**
     * Time of the last accepted download-button click, shared across rows, so a click on one row
     * also blocks clicks on every other row for 1.5 s.
     */
    private long lastClickedTime = 0;
    /**
     * Receives taps on completed rows and on the remove and delete controls.
     */
    ContentClickAction iDayJourneyActions;

    public DownloadedCoursesContentAdapter(Context mContext, List<FileModel> feedDataArrayList, DownloadStatusListener downloadStatusListener, ContentClickAction iDayJourneyActions) {
        this.mContext = mContext;
        this.iDayJourneyActions = iDayJourneyActions;
        this.feedDataArrayList = feedDataArrayList;
        this.statusListener=downloadStatusListener;
        thinkRightDB = new ThinkRightDB(mContext);
    }



    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FeedViewHolder.
        FeedViewHolder feedHolder = (FeedViewHolder) holder;
        FileModel model = feedDataArrayList.get(position);
        FeedViewHolder.getContentTitle(feedHolder).setText(model.getTitle());
        hideShowViews(feedHolder, model);



        if (CommonUtility.checkNameContainsBy(model.getAuthorName()) || CommonUtility.checkNameContainsFrom(model.getAuthorName())) {
            FeedViewHolder.getSingerName(feedHolder).setText(model.getAuthorName());
        } else {
            FeedViewHolder.getSingerName(feedHolder).setText(model.getAuthorName());
        }

        Log.d("CourseImgPath: ",""+position+" -"+(position != (feedDataArrayList.size()-1)));
        // The first row hides view2 and the last row hides view1, so those views show only on rows
        // that have a neighbour on that side.
        if(position==0){
            FeedViewHolder.getView2(feedHolder).setVisibility(View.GONE);
        }else{
            FeedViewHolder.getView2(feedHolder).setVisibility(View.VISIBLE);
        }

        // One-based number, so position 0 shows "1".
        FeedViewHolder.getContentPosition(feedHolder).setText(String.valueOf(position + 1));
        // Every row except the last shows a path image whose drawable alternates by parity, e.g.
        // position 3 is odd (3 & 1 = 1) and gets ic_path_r_t, while position 4 gets ic_path_l_t.
        if (position != (feedDataArrayList.size()-1)) {
            if (isOdd(position)) {
                FeedViewHolder.getPathImage(feedHolder).setImageResource(R.drawable.ic_path_r_t);
            } else {
                FeedViewHolder.getPathImage(feedHolder).setImageResource(R.drawable.ic_path_l_t);
            }
            FeedViewHolder.getView1(feedHolder).setVisibility(View.VISIBLE);
            FeedViewHolder.getPathImage(feedHolder).setVisibility(View.VISIBLE);
            FeedViewHolder.getPathOverlay(feedHolder).setVisibility(View.VISIBLE);
        }else{
            // view1 becomes INVISIBLE rather than GONE, so it keeps its layout space, while the
            // path image and overlay are removed from the layout.
            FeedViewHolder.getView1(feedHolder).setVisibility(View.INVISIBLE);
            FeedViewHolder.getPathImage(feedHolder).setVisibility(View.GONE);
            FeedViewHolder.getPathOverlay(feedHolder).setVisibility(View.GONE);
            FeedViewHolder.getContentPosition(feedHolder).setVisibility(View.VISIBLE);
        }
        // Hyphens in the stored duration are shown as colons, e.g. "12-30" becomes "12:30";
        // getTotalDuration must not return null here.
        FeedViewHolder.getTime(feedHolder).setText(model.getTotalDuration().replace("-", ":"));

        FeedViewHolder.getDownloadButton(feedHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignore clicks within 1.5 s of the previous one
                if ((System.currentTimeMillis() - lastClickedTime) <= 1500) {
                    return;
                }
                lastClickedTime = System.currentTimeMillis();
                // Disabled at once and re-enabled by the delayed post at the end of this handler,
                // 1500 ms later, which matches the debounce window.
                FeedViewHolder.getDownloadButton(feedHolder).setEnabled(false);

                Log.d("workerqueueClick", "" + model.getStatus());

                // Pausing re-reads the row by id. If the row is missing or already COMPLETED, the
                // tap does nothing. Otherwise the in-memory model becomes PAUSED, the listener is
                // told, and the row redraws.
                if (model.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                    FileModel modelFile = thinkRightDB.getFileByOnlyId(model.getId());
                    if (modelFile == null || modelFile.getStatus() == FileStatus.COMPLETED.getValue()) {
                    } else {
                        model.setStatus(FileStatus.PAUSED.getValue());
                        statusListener.onDownloadPause(model, position);
                        updateItemAt(position, model);
                    }

                } else if (model.getStatus() == FileStatus.QUEUE.getValue()
                        || model.getStatus() == FileStatus.PAUSED.getValue()) {
                    // The query for files in DOWNLOADING status runs on a new thread, and every
                    // view or listener call from it is posted back to the main looper.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<FileModel> lstCheckDownloadable = thinkRightDB.getFilesByStatus(FileStatus.DOWNLOADING.getValue());
                            int downloading = lstCheckDownloadable.size();
                            Log.d("inDownloadItems0: ", String.valueOf(downloading));
                            // When nothing is downloading, this file becomes DOWNLOADING and
                            // resumes immediately.
                            if (downloading < 1) {
                                model.setStatus(FileStatus.DOWNLOADING.getValue());

                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateItemAt(position, model);
                                        statusListener.onDownloadResume(model, position);
                                        Log.d("inDownloadItems1: ", "Download started-" + model.getTitle());
                                    }
                                });
                            } else {
                                // Another file is downloading: move it back to the queue before resuming this one
                                Log.d("inDownloadItems2: ", "Already in queue-" + model.getTitle());
                                // Only the first DOWNLOADING row returned is set back to QUEUE and
                                // written to the database; resuming this file is posted 750 ms
                                // after that write.
                                FileModel modelFile = lstCheckDownloadable.get(0);
                                modelFile.setStatus(FileStatus.QUEUE.getValue());
                                thinkRightDB.updateFile(modelFile, modelFile.getId());

                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        Toast.makeText(mContext, mContext.getString(R.string.content_added_to_queue), Toast.LENGTH_SHORT).show();

                                        // In this branch the status changes on the main thread,
                                        // while the branch above changes it on the worker thread
                                        // before posting.
                                        model.setStatus(FileStatus.DOWNLOADING.getValue());
                                        statusListener.onDownloadResume(model, position);

                                        updateItemAt(position, model);
                                        Log.d("inDownloadItems1: ", "Download started-" + model.getTitle());
                                    }
                                }, 750);
                            }
                        }
                    }).start();
                }

                // Re-enabling is scheduled whichever branch ran, including the pause case that did
                // nothing.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FeedViewHolder.getDownloadButton(feedHolder).setEnabled(true);
                    }
                }, 1500);
            }
        });

        FeedViewHolder.getLibraryItemCard(feedHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only COMPLETED files reach onItemClick with the bound position; any other status
                // shows the cant_play_content_msg toast.
                if (model != null && model.getStatus() == FileStatus.COMPLETED.getValue()) {
                    iDayJourneyActions.onItemClick(position, model);
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.cant_play_content_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });

        FeedViewHolder.getRemoveText(feedHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove text and the delete button both call onsetRemindClick with the same
                // position and model; enableRemoveBtn greys out both while a file downloads.
                iDayJourneyActions.onsetRemindClick(position, model);
            }
        });

        FeedViewHolder.getDeleteButton(feedHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iDayJourneyActions.onsetRemindClick(position, model);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_meditation_courses_new, viewGroup, false);
        return new FeedViewHolder(itemView);
    }

    /**
     * Replaces every entry whose id matches case-insensitively and notifies each matching index;
     * it does not stop at the first match. fileModel.getId() must be non-null.
     */
    public void updateItem(FileModel fileModel) {
        int index = 0;
        for (FileModel model : feedDataArrayList) {
            if (fileModel.getId().equalsIgnoreCase(model.getId())) {
                feedDataArrayList.set(index, fileModel);
                notifyItemChanged(index);
            }
            index++;
        }
    }

    /**
     * Index must lie within the list, or set throws IndexOutOfBoundsException; click handlers pass
     * the position captured at bind time.
     */
    public void updateItemAt(int index, FileModel fileModel) {
        feedDataArrayList.set(index, fileModel);
        notifyItemChanged(index);
    }

    /**
     * Enabled state and opacity change together on both controls: alpha 1 when enabled, 0.5 when
     * disabled.
     */
    private void enableRemoveBtn(FeedViewHolder feedViewHolder, boolean isEnable) {
        FeedViewHolder.getDeleteButton(feedViewHolder).setEnabled(isEnable);
        FeedViewHolder.getRemoveText(feedViewHolder).setEnabled(isEnable);
        if (isEnable) {
            FeedViewHolder.getDeleteButton(feedViewHolder).setAlpha(1f);
            FeedViewHolder.getRemoveText(feedViewHolder).setAlpha(1f);
        } else {
            FeedViewHolder.getDeleteButton(feedViewHolder).setAlpha(0.5f);
            FeedViewHolder.getRemoveText(feedViewHolder).setAlpha(0.5f);
        }
    }


    /**
     * Maps status to row visuals: background drawable, enabled state, status text, progress and
     * play icon. A status matching none of the four branches leaves whatever a recycled holder
     * last showed. Example: DOWNLOADING with progress 40 shows the status text plus " 40%" and
     * fills the donut to 40.
     */
    private void hideShowViews(FeedViewHolder holder, FileModel model) {

        // Remove controls are disabled only in this DOWNLOADING branch.
        if (model.getStatus() == FileStatus.DOWNLOADING.getValue()) {
            FeedViewHolder.getDownloadButton(holder).setBackgroundResource(R.drawable.ic_pause_download);
            FeedViewHolder.getDownloadButton(holder).setEnabled(true);
            FeedViewHolder.getDownloadStatus(holder).setText(FileUtil.getStatusTxtOnListing(model.getStatus())+" "+ model.getProgress()+"%");
            FeedViewHolder.getDownloadButton(holder).setProgress(model.getProgress());
            FeedViewHolder.getPlayButton(holder).setVisibility(View.VISIBLE);
            FeedViewHolder.getPlayButton(holder).setImageResource(R.drawable.ic_download28);
            enableRemoveBtn(holder, false);

        } else if (model.getStatus() == FileStatus.QUEUE.getValue()) {
            // QUEUE resets progress to 0 and removes the play icon from the layout (GONE), unlike
            // the other statuses.
            FeedViewHolder.getDownloadButton(holder).setProgress(0);
            FeedViewHolder.getDownloadButton(holder).setBackgroundResource(R.drawable.ic_queue);
            FeedViewHolder.getDownloadButton(holder).setEnabled(true);
            FeedViewHolder.getDownloadStatus(holder).setText(FileUtil.getStatusTxtOnListing(model.getStatus()));
            FeedViewHolder.getPlayButton(holder).setVisibility(View.GONE);
            enableRemoveBtn(holder, true);

        } else if (model.getStatus() == FileStatus.PAUSED.getValue()) {
            FeedViewHolder.getDownloadButton(holder).setBackgroundResource(R.drawable.ic_resume28);
            FeedViewHolder.getDownloadButton(holder).setEnabled(true);
            FeedViewHolder.getDownloadStatus(holder).setText(FileUtil.getStatusTxtOnListing(model.getStatus()));
            FeedViewHolder.getDownloadButton(holder).setProgress(0);
            FeedViewHolder.getPlayButton(holder).setVisibility(View.VISIBLE);
            FeedViewHolder.getPlayButton(holder).setImageResource(R.drawable.ic_pause28);
            enableRemoveBtn(holder, true);

        } else if (model.getStatus() == FileStatus.COMPLETED.getValue()) {
            FeedViewHolder.getDownloadButton(holder).setProgress(0);
            FeedViewHolder.getDownloadButton(holder).setBackgroundResource(R.drawable.ic_download_done);
            // COMPLETED disables the download button, so its click handler cannot run for finished
            // files.
            FeedViewHolder.getDownloadButton(holder).setEnabled(false);
            FeedViewHolder.getDownloadStatus(holder).setText(FileUtil.getStatusTxtOnListing(model.getStatus()));
            FeedViewHolder.getPlayButton(holder).setVisibility(View.VISIBLE);
            FeedViewHolder.getPlayButton(holder).setImageResource(R.drawable.ic_play_download);
            enableRemoveBtn(holder, true);
        }
    }

    /**
     * Bit test on the lowest bit, which also holds for negatives, e.g. -3 & 1 = 1.
     */
    public boolean isOdd(int n) {
        return ((n & 1) != 0);
    }

    /**
     * Its views are read through static getters that take the holder, so the outer adapter reaches
     * the private fields only through them.
     */
    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContentTitle,tvSingerName,tvTime;
        private ImageView img_thumb;
        private CardView libraryItemCard;
        private TextView tvRemove;
        private ImageButton ibtDelete;
        private DonutProgress ibtDownload;
        private ImageView ibtPlay;
        private TextView tvDownloadStatus;
        private ImageView img_path;
        private View img_path_overlay;
        private View view1;
        private View view2;
        private TextView tvContentPosition;

        public FeedViewHolder(View itemView) {
            super(itemView);
            tvContentTitle = itemView.findViewById(R.id.tvContentTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            img_thumb = itemView.findViewById(R.id.img_thumb);
            tvRemove = itemView.findViewById(R.id.tvRemove);
            ibtDelete = itemView.findViewById(R.id.ibtDelete);
            ibtDownload = itemView.findViewById(R.id.ibtDownload);
            tvDownloadStatus = itemView.findViewById(R.id.tvDownloadStatus);
            img_path = itemView.findViewById(R.id.img_path);
            img_path_overlay = itemView.findViewById(R.id.img_path_overlay);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            tvContentPosition = itemView.findViewById(R.id.tvContentPosition);
            ibtPlay = itemView.findViewById(R.id.ibtPlay);
            libraryItemCard = itemView.findViewById(R.id.libraryItemCard);
        }

        public static CardView getLibraryItemCard(FeedViewHolder feedViewHolder) {
            return feedViewHolder.libraryItemCard;
        }

        public static TextView getContentTitle(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tvContentTitle;
        }

        public static TextView getTime(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tvTime;
        }

        public static TextView getSingerName(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tvSingerName;
        }

        public static TextView getRemoveText(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tvRemove;
        }

        public static ImageButton getDeleteButton(FeedViewHolder feedViewHolder) {
            return feedViewHolder.ibtDelete;
        }

        public static TextView getDownloadStatus(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tvDownloadStatus;
        }

        public static ImageView getPlayButton(FeedViewHolder feedViewHolder) {
            return feedViewHolder.ibtPlay;
        }

        public static View getView1(FeedViewHolder feedViewHolder) {
            return feedViewHolder.view1;
        }

        public static View getView2(FeedViewHolder feedViewHolder) {
            return feedViewHolder.view2;
        }

        public static ImageView getPathImage(FeedViewHolder feedViewHolder) {
            return feedViewHolder.img_path;
        }

        public static View getPathOverlay(FeedViewHolder feedViewHolder) {
            return feedViewHolder.img_path_overlay;
        }

        public static TextView getContentPosition(FeedViewHolder feedViewHolder) {
            return feedViewHolder.tvContentPosition;
        }

        /**
         * The DonutProgress serves as both progress ring and download/pause/resume button;
         * hideShowViews picks its background drawable.
         */
        public static DonutProgress getDownloadButton(FeedViewHolder feedViewHolder) {
            return feedViewHolder.ibtDownload;
        }

    }

}
