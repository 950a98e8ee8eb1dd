/*
 * Shows one day's journey of audio files as a numbered vertical path of cards, each showing its
 * download state with controls to start, pause, queue or play it. onBindViewHolder picks the
 * thumbnail and title from the file name and draws path connectors by position parity. It also
 * wires the click handlers: download clicks check ThinkRightDB for rows already in DOWNLOADING and
 * report pause or resume through DownloadStatusListener, while card and delete taps go to
 * ContentClickAction. Status changes are written back into the shared list with updateItemAt,
 * which rebinds the row so hideShowViews redraws its controls.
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
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileUtil;
import in.weldalix.thinkrightme.utils.Log;

import java.util.List;

public class JourneyContentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<FileModel> feedDataArrayList;
    private DownloadStatusListener statusListener;
    private ThinkRightDB thinkRightDB;
    private AppStringsModel stringsModel;
    ContentClickAction iDayJourneyActions;
    /**
     * Shared by every row's download button, so a click on any row blocks download clicks on all
     * rows for the next 1.5 s.
     */
    private long lastClickedTime = 0;

    public JourneyContentAdapter(Context mContext, List<FileModel> feedDataArrayList, DownloadStatusListener statusListener, AppStringsModel stringsModel, ContentClickAction iDayJourneyActions) {
        this.mContext = mContext;
        this.iDayJourneyActions = iDayJourneyActions;
        this.feedDataArrayList = feedDataArrayList;
        this.statusListener = statusListener;
        this.stringsModel = stringsModel;
        // Each adapter opens its own database helper; it is read on the main thread for pauses and
        // on a worker thread for starts.
        thinkRightDB = new ThinkRightDB(mContext);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_journey_content, parent, false);
        return new FeedViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vwHolder, int postion) {
        FeedViewHolder fHolder = (FeedViewHolder) vwHolder;
        // The click handlers set up below capture this position and model as they are at bind
        // time; they are replaced on every rebind.
        FileModel model = feedDataArrayList.get(postion);
        hideShowViews(fHolder, model);
        // The title comes from the file name: "affirmation.mp3" gives the morning thumbnail and
        // title, and "reflection" gives the evening ones. Any other name sets only the morning
        // title text.
        if (model.getFileName().contains("affirmation.mp3")) {
            fHolder.img_thumb.setImageResource(R.drawable.ic_morning_medidation);
            // The localized title is used only when the strings model and its data exist and the
            // string is non-empty; otherwise the English text is used.
            if (stringsModel != null && stringsModel.getData() != null && !stringsModel.getData().getMorningMeditation().isEmpty()) {
                fHolder.tvContentTitle.setText(stringsModel.getData().getMorningMeditation());
            } else {
                fHolder.tvContentTitle.setText("Morning Meditation");
            }
        } else if (model.getFileName().contains("reflection")) {
            fHolder.img_thumb.setImageResource(R.drawable.ic_evening_meditation);
            if (stringsModel != null && stringsModel.getData() != null && !stringsModel.getData().getEveningMeditation().isEmpty()) {
                fHolder.tvContentTitle.setText(stringsModel.getData().getEveningMeditation());
            } else {
                fHolder.tvContentTitle.setText("Evening Meditation");
            }
        } else {
            fHolder.tvContentTitle.setText("Morning Meditation");
        }
        // The first item has no connector above it.
        if (postion == 0) {
            fHolder.view2.setVisibility(View.GONE);
        } else {
            fHolder.view2.setVisibility(View.VISIBLE);
        }
        // The number shown is one-based, so position 0 shows "1".
        fHolder.tvContentPosition.setText(String.valueOf(postion + 1));

        // Connectors alternate sides: position 0 gets the left-turn image, 1 the right-turn, 2 the
        // left again. The last item has no path below it, and view1 becomes INVISIBLE rather than
        // GONE, so it still takes up layout space.
        if (postion != feedDataArrayList.size() - 1) {
            if (isOdd(postion)) {
                fHolder.img_path.setImageResource(R.drawable.ic_path_r_t);
            } else {
                fHolder.img_path.setImageResource(R.drawable.ic_path_l_t);
            }
            fHolder.view1.setVisibility(View.VISIBLE);
            fHolder.img_path.setVisibility(View.VISIBLE);
            fHolder.img_path_overlay.setVisibility(View.VISIBLE);
        } else {
            fHolder.view1.setVisibility(View.INVISIBLE);
            fHolder.img_path.setVisibility(View.GONE);
            fHolder.img_path_overlay.setVisibility(View.GONE);
            fHolder.tvContentPosition.setVisibility(View.VISIBLE);
        }

        fHolder.ibtDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check if enough time has passed since the last click
                if (System.currentTimeMillis() - lastClickedTime <= 1500) {
                    return;
                }
                // Update the last clicked time
                lastClickedTime = System.currentTimeMillis();

                // The button is disabled at once and enabled again by the 1500 ms post at the end
                // of this handler, whichever branch runs.
                fHolder.ibtDownload.setEnabled(false);
                Log.d("workerqueueClick", "" + model.getStatus());
                // For a pause, the database row is read again by id, because the in-memory status
                // may lag behind the download worker. If the row is missing or already COMPLETED,
                // nothing changes apart from the button being re-enabled.
                if (model.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                    //DOWNLOADING: pause unless already completed
                    FileModel fileModel = thinkRightDB.getFileByOnlyId(model.getId());
                    if (fileModel != null && fileModel.getStatus() != FileStatus.COMPLETED.getValue()) {
                        // The model is set to PAUSED before the listener is told, and updateItemAt
                        // then rebinds the row to show the resume icon.
                        model.setStatus(FileStatus.PAUSED.getValue());
                        statusListener.onDownloadPause(model, postion);
                        updateItemAt(postion, model);
                    }

                } else if (model.getStatus() == FileStatus.QUEUE.getValue() || model.getStatus() == FileStatus.PAUSED.getValue()) {
                    //READY TO DOWNLOAD
                    Thread td = new Thread(new Runnable() {
                        @Override
                        public void run() {


                            // This database query runs on a worker thread. The number of rows
                            // already in DOWNLOADING decides whether this file starts now or after
                            // a delay.
                            List<FileModel> filesByStatus = thinkRightDB.getFilesByStatus(FileStatus.DOWNLOADING.getValue());
                            int inDownloadItems = filesByStatus.size();
                            Log.d("inDownloadItems0: ", String.valueOf(inDownloadItems));
                            // With nothing downloading, the model is marked DOWNLOADING on the
                            // worker thread. The row refresh and listener call are posted to the
                            // main looper because they touch views.
                            if (inDownloadItems < 1) {
                                model.setStatus(FileStatus.DOWNLOADING.getValue());
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateItemAt(postion, model);
                                        statusListener.onDownloadResume(model, postion);
                                        Log.d("inDownloadItems1: ", "Download started-" + model.getTitle());
                                    }
                                });
                            } else {
                                Log.d("inDownloadItems2: ", "Already in queue-" + model.getTitle());
                                // Only the first DOWNLOADING row is set back to QUEUE in the
                                // database. This item then becomes DOWNLOADING 750 ms later, even
                                // though the toast says it was added to the queue.
                                FileModel fileModel = filesByStatus.get(0);
                                fileModel.setStatus(FileStatus.QUEUE.getValue());
                                thinkRightDB.updateFile(fileModel, fileModel.getId());

                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //Update data delay
                                        Toast.makeText(mContext, mContext.getString(R.string.content_added_to_queue), Toast.LENGTH_SHORT).show();
                                        model.setStatus(FileStatus.DOWNLOADING.getValue());
                                        updateItemAt(postion, model);
                                        statusListener.onDownloadResume(model, postion);
                                        Log.d("inDownloadItems1: ", "Download started-" + model.getTitle());
                                    }
                                }, 750);


                            }
                        }
                    });
                    td.start();
                }


                // The 1500 ms here matches the debounce window checked at the top of the handler.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fHolder.ibtDownload.setEnabled(true);
                    }
                }, 1500);
            }
        });
        fHolder.libraryItemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only COMPLETED items open through onItemClick; any other status shows a toast
                // instead.
                if (model != null && model.getStatus() == FileStatus.COMPLETED.getValue()) {
                    iDayJourneyActions.onItemClick(postion, model);
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.cant_play_content_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
        fHolder.ibtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No status check is made here; while a file is DOWNLOADING, hideShowViews
                // disables this button instead.
                iDayJourneyActions.onsetRemindClick(postion, model);
            }
        });


    }

    /**
     * Besides the enabled state, a disabled button is drawn at half opacity, so the user can see
     * it is inactive.
     */
    private void enableRemoveBtn(FeedViewHolder holder, boolean enableRemoveBtat) {
        holder.ibtDelete.setEnabled(enableRemoveBtat);
        if (enableRemoveBtat) {
            holder.ibtDelete.setAlpha(1.0f);
        } else {
            holder.ibtDelete.setAlpha(0.5f);
        }
    }

    /**
     * Maps the four known statuses to the control layout. A status matching none of them leaves
     * the holder's views as the previous bind left them.
     */
    private void hideShowViews(FeedViewHolder holder, FileModel model) {
        if (model.getStatus() == FileStatus.DOWNLOADING.getValue()) {
            //DOWNLOADING
            holder.ibtDownload.setBackgroundResource(R.drawable.ic_pause_download);
            holder.ibtDownload.setEnabled(true);
            // For example, a file 45% done gets its status label followed by " 45%", and the
            // progress ring is set to 45.
            holder.tvDownloadStatus.setText(FileUtil.getStatusTxtOnListing(model.getStatus()) + " " + model.getProgress() + "%");
            holder.ibtDownload.setProgress(model.getProgress());
            holder.ibtPlay.setVisibility(View.VISIBLE);
            holder.ibtPlay.setImageResource(R.drawable.ic_download28);
            enableRemoveBtn(holder, false);

        } else if (model.getStatus() == FileStatus.QUEUE.getValue()) {
            //QUEUE
            holder.ibtDownload.setProgress(0);
            holder.ibtDownload.setBackgroundResource(R.drawable.ic_queue);
            holder.ibtDownload.setEnabled(true);
            holder.tvDownloadStatus.setText(FileUtil.getStatusTxtOnListing(model.getStatus()));
            holder.ibtPlay.setVisibility(View.GONE);
            enableRemoveBtn(holder, true);

        } else if (model.getStatus() == FileStatus.PAUSED.getValue()) {
            //PAUSED
            holder.ibtDownload.setBackgroundResource(R.drawable.ic_resume28);
            holder.ibtDownload.setEnabled(true);
            holder.tvDownloadStatus.setText(FileUtil.getStatusTxtOnListing(model.getStatus()));
            holder.ibtDownload.setProgress(0);
            holder.ibtPlay.setVisibility(View.VISIBLE);
            holder.ibtPlay.setImageResource(R.drawable.ic_pause28);
            enableRemoveBtn(holder, true);

        } else if (model.getStatus() == FileStatus.COMPLETED.getValue()) {
            //COMPLETED
            holder.ibtDownload.setProgress(0);
            holder.ibtDownload.setBackgroundResource(R.drawable.ic_download_done);
            // Disabling the button means its click handler cannot fire for finished files.
            holder.ibtDownload.setEnabled(false);
            holder.tvDownloadStatus.setText(FileUtil.getStatusTxtOnListing(model.getStatus()));
            holder.ibtPlay.setVisibility(View.VISIBLE);
            holder.ibtPlay.setImageResource(R.drawable.ic_play_download);
            enableRemoveBtn(holder, true);
        }
    }

    @Override
    public int getItemCount() {
        return feedDataArrayList.size();
    }


    /**
     * Caches the item_journey_content views once per holder, so binding avoids repeated
     * findViewById lookups.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        private DonutProgress ibtDownload;
        private TextView tvDownloadStatus, tvTime, tvSingerName;
        private ImageButton ibtDelete;
        private ImageView img_thumb, img_path, ibtPlay;
        private View img_path_overlay, view1, view2;
        private CardView libraryItemCard;
        private TextView tvContentTitle, tvContentPosition;

        public FeedViewHolder(View view) {
            super(view);
            tvContentTitle = view.findViewById(R.id.tvContentTitle);
            tvTime = view.findViewById(R.id.tvTime);
            img_thumb = view.findViewById(R.id.img_thumb);
            ibtDelete = view.findViewById(R.id.ibtDelete);
            ibtDownload = view.findViewById(R.id.ibtDownload);
            tvDownloadStatus = view.findViewById(R.id.tvDownloadStatus);
            img_path = view.findViewById(R.id.img_path);
            img_path_overlay = view.findViewById(R.id.img_path_overlay);
            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);
            tvContentPosition = view.findViewById(R.id.tvContentPosition);
            ibtPlay = view.findViewById(R.id.ibtPlay);
            libraryItemCard = view.findViewById(R.id.libraryItemCard);
        }
    }


    /**
     * Scans the whole list, comparing ids without regard to case, and replaces and refreshes every
     * match, so duplicate ids are all updated. If nothing matches, nothing happens.
     */
    public void updateItem(FileModel model) {
        int position = 0;
        for (FileModel feedDataModel : feedDataArrayList) {
            if (model.getId().equalsIgnoreCase(feedDataModel.getId())) {
                feedDataArrayList.set(position, model);
                notifyItemChanged(position);
            }
            position = position + 1;
        }
    }

    /**
     * Replaces one entry and rebinds only that row. The position must be in range, or List.set
     * throws IndexOutOfBoundsException.
     */
    public void updateItemAt(int postion, FileModel model) {
        feedDataArrayList.set(postion, model);
        notifyItemChanged(postion);
    }









    /**
     * Tests the lowest bit, which also works for negative numbers: 3 gives true, -3 gives true, 4
     * gives false.
     */
    public boolean isOdd(int num) {
        return (num & 1) != 0;
    }

}
