/*
 * Backs a RecyclerView list of downloaded or downloading content, binding each FileModel to a row
 * with its title, author, duration, a donut control for the download state, a play icon and remove
 * buttons. onBindViewHolder wires the row clicks. Tapping a completed item plays or pauses it and
 * records the playing row in currentPosition, and remove taps go to ItemRemoveListListener. Donut
 * taps pause, resume or queue downloads through DownloadStatusListener after checking
 * ThinkRightDB. Status changes are written into the list with updateItemAt, updateItem or
 * updateProgress, which call notifyItemChanged so the row is rebound; background database reads
 * post their UI work back to the main looper.
 */
package in.weldalix.thinkrightme.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.weldalix.thinkrightme.Interfaces.DownloadStatusListener;
import in.weldalix.thinkrightme.Interfaces.ItemRemoveListListener;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.database.ThinkRightDB;
import in.weldalix.thinkrightme.models.FileModel;
import in.weldalix.thinkrightme.models.NewsArticlesEntity;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.FileStatus;
import in.weldalix.thinkrightme.utils.FileType;
import in.weldalix.thinkrightme.utils.FileUtil;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadedContentFolderadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored without copying and is mutated in place by the update methods
     * and the play toggle, so the caller sees those changes too.
     */
    private ArrayList<FileModel> downloadedUrlList;
    private DownloadStatusListener statusListener;
    private ItemRemoveListListener itemListener;
    private ThinkRightDB thinkRightDB;
    private Gson gson = new Gson();
    /**
     * Adapter position of the row currently playing, or -1 when none is; it decides whether a
     * bound row gets its remove controls disabled.
     */
    private int currentPosition = -1;

    public DownloadedContentFolderadapter(Context mContext, ArrayList<FileModel> downloadedUrlList,
                                          DownloadStatusListener statusListener,
                                          ItemRemoveListListener itemListener) {
        this.mContext = mContext;
        this.downloadedUrlList = downloadedUrlList;
        this.itemListener = itemListener;
        this.statusListener = statusListener;
        // One database helper per adapter, used by the donut click handler to read and update file
        // records.
        thinkRightDB = new ThinkRightDB(mContext);
    }

    /**
     * Time of the last accepted donut click, shared by all rows, so the debounce applies across
     * the whole list and not per item.
     */
    private long lastClickedTime = 0;

    /**
     * Holds the row views looked up once from the download_content_list layout, so binding does
     * not search the view tree again.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private ImageButton ibtDelete;
        private CardView libraryItemCard;
        TextView tvContentTitle;
        TextView tvSingerName;
        TextView tvTime;
        private DonutProgress donut_progress;
        TextView tvRemove;
        TextView tvDownloadStatus;
        private ImageView ibtPlay;
        private LinearLayout parent_view;
        private ImageView img_thumb;

        public ContentViewHolder(View v) {
            super(v);
            parent_view = (LinearLayout) v.findViewById(R.id.parent_view);
            ibtDelete = (ImageButton) v.findViewById(R.id.ibtDelete);
            libraryItemCard = (CardView) v.findViewById(R.id.libraryItemCard);
            tvContentTitle = (TextView) v.findViewById(R.id.tvContentTitle);
            tvSingerName = (TextView) v.findViewById(R.id.tvSingerName);
            tvTime = (TextView) v.findViewById(R.id.tvTime);
            donut_progress = (DonutProgress) v.findViewById(R.id.donut_progress);
            tvDownloadStatus = (TextView) v.findViewById(R.id.tvDownloadStatus);
            ibtPlay = (ImageView) v.findViewById(R.id.ibtPlay);
            tvRemove = (TextView) v.findViewById(R.id.tvRemove);
            img_thumb = v.findViewById(R.id.img_thumb);
        }
    }

    /**
     * Enables or disables both remove controls together and dims them to half opacity when
     * disabled, so the user can see they won't respond.
     */
    private void enableRemoveBtn(ContentViewHolder holder, boolean isActive) {
        holder.ibtDelete.setEnabled(isActive);
        holder.tvRemove.setEnabled(isActive);

        if (isActive) {
            holder.ibtDelete.setAlpha(1.0f);
            holder.tvRemove.setAlpha(1.0f);
        } else {
            holder.ibtDelete.setAlpha(0.5f);
            holder.tvRemove.setAlpha(0.5f);
        }


    }

    /**
     * Maps the file status to the donut icon, status text, play icon and remove state; the donut
     * shows its percentage only while downloading. Any other status value leaves the rest of the
     * views as a recycled holder had them.
     */
    private void hideShowViews(ContentViewHolder holder, FileModel fileModel) {
        holder.donut_progress.setShowText(fileModel.getStatus() == FileStatus.DOWNLOADING.getValue());
        if (fileModel.getStatus() == FileStatus.DOWNLOADING.getValue()) {
            holder.donut_progress.setBackgroundResource(R.drawable.ic_pause_download);
            holder.donut_progress.setEnabled(true);
            holder.tvDownloadStatus.setText(FileUtil.getStatusTxtOnListing(fileModel.getStatus()) + " " +
                    fileModel.getProgress() + "%");
            holder.donut_progress.setProgress(fileModel.getProgress());
            holder.ibtPlay.setVisibility(View.VISIBLE);
            holder.ibtPlay.setImageResource(R.drawable.ic_download28);
            // Removal is blocked while a download is running; queued, paused and completed items
            // all re-enable it.
            enableRemoveBtn(holder, false);

        } else if (fileModel.getStatus() == FileStatus.QUEUE.getValue()) {
            holder.donut_progress.setProgress(0);
            holder.donut_progress.setBackgroundResource(R.drawable.ic_queue);
            holder.donut_progress.setEnabled(true);
            holder.tvDownloadStatus.setText(FileUtil.getStatusTxtOnListing(fileModel.getStatus()));
            // A queued item has nothing to play yet, so the play icon is hidden rather than
            // swapped.
            holder.ibtPlay.setVisibility(View.GONE);
            enableRemoveBtn(holder, true);
        } else if (fileModel.getStatus() == FileStatus.PAUSED.getValue()) {
            holder.donut_progress.setBackgroundResource(R.drawable.ic_resume28);
            holder.donut_progress.setEnabled(true);
            holder.tvDownloadStatus.setText(FileUtil.getStatusTxtOnListing(fileModel.getStatus()));
            holder.donut_progress.setProgress(0);
            holder.ibtPlay.setVisibility(View.VISIBLE);
            holder.ibtPlay.setImageResource(R.drawable.ic_pause28);
            enableRemoveBtn(holder, true);
        } else if (fileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
            holder.donut_progress.setProgress(0);
            holder.donut_progress.setBackgroundResource(R.drawable.ic_download_done);
            holder.donut_progress.setEnabled(false);
            holder.tvDownloadStatus.setText(FileUtil.getStatusTxtOnListing(fileModel.getStatus()));
            holder.ibtPlay.setVisibility(View.VISIBLE);
            holder.ibtPlay.setImageResource(R.drawable.ic_play_download);
            enableRemoveBtn(holder, true);
        }
    }

    /**
     * Only YOGAVIDEO items get a thumbnail: their JSON content details are parsed, the first news
     * article is taken, and its thumbnail URL is loaded only when its media type is "video",
     * ignoring case. Other types and a null parse leave the ImageView unchanged.
     */
    private void setThumbnail(ImageView imageView, FileModel model) {
        if (model.getType() == FileType.YOGAVIDEO.getValue()) {
             Gson gson1 = new Gson();
            ContentDataPortletDetails portlet = gson1.fromJson(model.getContentDetails(),
                    ContentDataPortletDetails.class);
            if (portlet != null) {
                NewsArticlesEntity newsArticlesEntity = portlet.getEntities().getNewsArticles().get(0);
                if (newsArticlesEntity.getMediaType() != null) {
                    if (newsArticlesEntity.getMediaType().equalsIgnoreCase("video")) {
                        CommonUtility.LoadImage(mContext, newsArticlesEntity.getMediaThumbUrl(),
                                imageView, R.drawable.placeholder, false);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return downloadedUrlList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        final FileModel fileModel = downloadedUrlList.get(position);
        // An exception here is only printed and skips the rest of this block. The status views
        // and donut listener below are still bound.
        try {
            contentHolder.libraryItemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<HashMap<String, Boolean>>() {
                    }.getType();
                    // Only completed files can be played; any other status shows a toast instead.
                    if (fileModel != null && fileModel.getStatus() == FileStatus.COMPLETED.getValue()) {
                        // isPlaying acts as a three-way flag here. A value of 1 pauses the player
                        // and clears currentPosition. A value of -1, set by a previous pause in
                        // this handler, sends a broadcast instead of restarting. Any other value,
                        // such as 0, hands the list and position to onItemClick to start playback.
                        if (downloadedUrlList.get(position).getIsPlaying() == 1) {
                            CommonUtility.MusicPlayerPause(mContext);
                            currentPosition = -1;
                            downloadedUrlList.get(position).setIsPlaying(-1);
                            notifyItemChanged(position);
                        } else {
                            if (downloadedUrlList.get(position).getIsPlaying() == -1) {
                                Intent intent = new Intent();
                                intent.setAction("aff_on_refresh_data_event");
                                mContext.sendBroadcast(intent);
                            } else {
                                itemListener.onItemClick(downloadedUrlList, position);
                            }
                            downloadedUrlList.get(position).setIsPlaying(1);
                            // The playing position is saved to the "meditationSongPosition" int
                            // preference as well as to currentPosition.
                            ReturningClass.setIntPref(mContext, "meditationSongPosition", position);
                            currentPosition = position;

                            // Only the enabled state changes here; the dimmed alpha is applied on
                            // the next bind, when enableRemoveBtn runs for the row matching
                            // currentPosition.
                            contentHolder.ibtDelete.setEnabled(false);
                            contentHolder.tvRemove.setEnabled(false);
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.cant_play_content_msg), Toast.LENGTH_SHORT).show();
                    }
                }
            });


            contentHolder.tvContentTitle.setText(fileModel.getTitle());
            String authorName = fileModel.getAuthorName() == null ? "" : fileModel.getAuthorName().trim();
            if (CommonUtility.checkNameContainsBy(authorName) || CommonUtility.checkNameContainsFrom(authorName)) {
                contentHolder.tvSingerName.setText(fileModel.getAuthorName());
            } else {
                contentHolder.tvSingerName.setText(fileModel.getAuthorName());
            }
            contentHolder.ibtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onDelete(downloadedUrlList, position);
                }
            });

            contentHolder.tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onDelete(downloadedUrlList, position);
                }
            });


            // A rebind of the playing row keeps its remove controls disabled and re-marks its
            // model as playing, so recycling the holder doesn't lose that state.
            if (currentPosition == position) {
                contentHolder.ibtDelete.setEnabled(false);
                contentHolder.tvRemove.setEnabled(false);
                downloadedUrlList.get(position).setIsPlaying(1);
            } else {
                contentHolder.ibtDelete.setEnabled(true);
                contentHolder.tvRemove.setEnabled(true);
            }

            // The stored duration uses dashes as separators, so "05-30" is shown as "05:30"; a
            // null duration shows nothing.
            contentHolder.tvTime.setText(fileModel.getTotalDuration() == null ? "" : fileModel.getTotalDuration().replace("-", ":"));

        } catch (Exception e) {
            e.printStackTrace();
        }


        // This runs outside the try block, so the status views are bound even when the block above
        // fails partway.
        hideShowViews(contentHolder, fileModel);
        // hideShowViews re-enables removal for queued, paused and completed items, so the playing
        // row has to be disabled again after it, or it would become deletable while playing.
        if (currentPosition == position) {
            enableRemoveBtn(contentHolder, false);
        }
        contentHolder.donut_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: with an accepted click at 10000 ms, a click at 11200 ms (1200 ≤ 1500)
                // is ignored, while one at 11600 ms is accepted.
                if (System.currentTimeMillis() - lastClickedTime <= 1500) {
                    return;
                }
                lastClickedTime = System.currentTimeMillis();
                Log.d("WorkerTrack1: ", fileModel.getTitle() + "-" + FileUtil.getStatusText(fileModel.getStatus()));

                // The donut is disabled until the delayed post at the end re-enables it 1500 ms
                // later, although a rebind through hideShowViews may enable it sooner.
                contentHolder.donut_progress.setEnabled(false);
                if (fileModel.getStatus() == FileStatus.DOWNLOADING.getValue()) {
                    FileModel dbFile = thinkRightDB.getFileByOnlyId(fileModel.getId());
                    // The stored record is checked first, so a download the database already marks
                    // as completed is not flipped to paused from a stale list entry.
                    if (dbFile != null && dbFile.getStatus() != FileStatus.COMPLETED.getValue()) {
                        fileModel.setStatus(FileStatus.PAUSED.getValue());
                        updateItemAt(position, fileModel);
                        statusListener.onDownloadPause(fileModel, position);
                    }
                } else if (fileModel.getStatus() == FileStatus.QUEUE.getValue() ||
                        fileModel.getStatus() == FileStatus.PAUSED.getValue()) {
                    // The database query runs off the main thread; every view update and listener
                    // call it triggers is posted to the main looper, since adapter notifications
                    // and views must be touched there.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<FileModel> pendingModels = thinkRightDB.getFilesByStatus(FileStatus.DOWNLOADING.getValue());
                            int inQueue = pendingModels.size();
                            Log.d("inDownloadItems0: ", String.valueOf(inQueue));

                            // Only one item is meant to be DOWNLOADING at a time. With none
                            // running, this item resumes at once. Otherwise, for example, with A
                            // downloading and paused item B tapped, A's record is set to QUEUE in
                            // the database, and 750 ms later B shows a toast, becomes DOWNLOADING
                            // and is resumed. Only the first downloading record returned is
                            // demoted.
                            if (inQueue < 1) {
                                fileModel.setStatus(FileStatus.DOWNLOADING.getValue());
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateItemAt(position, fileModel);
                                        statusListener.onDownloadResume(fileModel, position);
                                        Log.d("inDownloadItems1: ", "Download started-" + fileModel.getTitle());
                                    }
                                });
                            } else {
                                Log.d("inDownloadItems2: ", "Already in queue-" + fileModel.getTitle());
                                FileModel firstFile = pendingModels.get(0);
                                firstFile.setStatus(FileStatus.QUEUE.getValue());
                                thinkRightDB.updateFile(firstFile, firstFile.getId());

                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mContext, mContext.getString(R.string.content_added_to_queue),
                                                Toast.LENGTH_SHORT).show();
                                        fileModel.setStatus(FileStatus.DOWNLOADING.getValue());
                                        updateItemAt(position, fileModel);
                                        statusListener.onDownloadResume(fileModel, position);
                                        Log.d("inDownloadItems1: ", "Download started-" + fileModel.getTitle());
                                    }
                                }, 750);
                            }
                        }
                    }).start();
                }
                // This logs the status as it stands when the handler returns; for queued or paused
                // items the background thread may not have changed it yet.
                Log.d("WorkerTrack2: ", fileModel.getTitle() + "-" + FileUtil.getStatusText(fileModel.getStatus()));

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contentHolder.donut_progress.setEnabled(true);
                    }
                }, 1500);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View contentView;
        // attachToRoot is false because RecyclerView attaches the row itself.
        contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.download_content_list, viewGroup, false);

        return new ContentViewHolder(contentView);
    }

    /**
     * Replaces the first item whose id matches newFile's id, ignoring case, and rebinds that row;
     * if no id matches, nothing changes. newFile's id must be non-null, since equalsIgnoreCase is
     * called on it.
     */
    public void updateItem(FileModel newFile) {
        int i = 0;
        for (FileModel model1 : downloadedUrlList) {
            if (newFile.getId().equalsIgnoreCase(model1.getId())) {
                downloadedUrlList.set(i, newFile);
                notifyItemChanged(i);
                break;
            }
            i++;
        }
    }

    /**
     * index must lie within 0 to size-1, or ArrayList.set throws IndexOutOfBoundsException before
     * any notification is sent.
     */
    public void updateItemAt(int index, FileModel newFile) {
        downloadedUrlList.set(index, newFile);
        notifyItemChanged(index);
    }

    /**
     * Matches by id ignoring case in the same way as updateItem, replacing the model so that the
     * rebind shows its new progress percentage in the donut and status text.
     */
    public void updateProgress(FileModel newFile) {
        int i = 0;
        for (FileModel model1 : downloadedUrlList) {
            if (newFile.getId().equalsIgnoreCase(model1.getId())) {
                downloadedUrlList.set(i, newFile);
                notifyItemChanged(i);
                break;
            }
            i++;
        }
    }
}
