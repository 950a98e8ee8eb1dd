/*
 * Shows an offline playlist of OfflineFileModel rows that can be reordered by a drag handle,
 * removed, and played or paused. Each row's isPlaying flag (1 playing, -1 paused, anything else
 * idle) decides its play or pause icon, whether remove is enabled, its progress and its duration
 * text. Binding a playing row also records its index in currentPlayingPos, which later binds and
 * clicks read. Drag and delete requests go to the StartDragListener. Play taps either pause
 * through CommonUtility, send a broadcast for the current row, or open OfflineMusicPlayerActivity
 * with the whole list.
 */
package in.weldalix.thinkrightme.adapter.draggablesongs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.OfflineMusicPlayerActivity;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;

/**
 * simple list adapter
 */
public class OfflinePlayListAdapter extends RecyclerView.Adapter<OfflinePlayListAdapter.MyViewHolder> {
    /**
     * Index of the current (last played) row. It is set when the row with isPlaying 1 is bound, on
     * play clicks, or by setCurrentPlayingPos, and it starts at -1, meaning no row.
     */
    private int currentPlayingPos = -1;
    /**
     * Held by reference, so flag and progress changes made here show in the caller's list;
     * setItemList swaps it without notifying.
     */
    private ArrayList<OfflineFileModel> songsDetailsModel;
    /**
     * Receives requestDrag for the handle and onDelete for the remove button; it must not be null,
     * since both calls dereference it.
     */
    private final StartDragListener mStartDragListener;
    /**
     * Must be an Activity because the play click calls startActivity and overridePendingTransition
     * on it.
     */
    private Activity mContext;
    private String currentPlayingID;
    boolean isPaused = false;

    public OfflinePlayListAdapter(Activity context, ArrayList<OfflineFileModel> data,
                           StartDragListener startDragListener) {
        mStartDragListener = startDragListener;
        songsDetailsModel = data;
        mContext = context;
    }

    @Override
    public OfflinePlayListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.songs_drag_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return songsDetailsModel.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        MyViewHolder.getImgMedBanner(myViewHolder).setScaleType(ImageView.ScaleType.FIT_XY);
        // The row type is matched by substring of the file URL, so "x/affirmation.mp3" gets the
        // title "Affirmation.mp3"; both special files use the same banner name, and all other
        // files show getPathName.
        if (songsDetailsModel.get(position).getFileUrl().contains("affirmation.mp3")) {
            MyViewHolder.getTitle(myViewHolder).setText("Affirmation.mp3");
            CommonUtility.LoadImage(mContext, "R.drawable.affirm", MyViewHolder.getImgMedBanner(myViewHolder), R.drawable.placeholder, false);
        } else if (songsDetailsModel.get(position).getFileUrl().contains("reflection.mp3")) {
            MyViewHolder.getTitle(myViewHolder).setText("Reflection.mp3");
            CommonUtility.LoadImage(mContext, "R.drawable.affirm", MyViewHolder.getImgMedBanner(myViewHolder), R.drawable.placeholder, false);
        } else {
            MyViewHolder.getTitle(myViewHolder).setText(songsDetailsModel.get(position).getPathName());
            CommonUtility.LoadImage(mContext, "R.drawable.meditation", MyViewHolder.getImgMedBanner(myViewHolder), R.drawable.placeholder, false);
        }
        // Start a drag whenever the handle view is touched

        MyViewHolder.getImageView(myViewHolder).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN requests the drag, and returning false leaves the touch for the
                // view's own handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mStartDragListener.requestDrag(myViewHolder);
                }
                return false;
            }
        });
        MyViewHolder.getSongRemove(myViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStartDragListener.onDelete(position);
            }
        });
        // Because this is set while binding, its value depends on bind order; a row bound before
        // the playing row sees the old index.
        if (songsDetailsModel.get(position).getIsPlaying() == 1)
            currentPlayingPos = position;
        if (songsDetailsModel.get(position).getIsPlaying() == 1) {
            MyViewHolder.getSongPlayPauseBtn(myViewHolder).setImageResource(R.drawable.ic_pause_queue);
            MyViewHolder.getSongRemove(myViewHolder).setImageResource(R.drawable.ic_rounded_remove_inactive);
            MyViewHolder.getSongRemove(myViewHolder).setClickable(false);
            MyViewHolder.getSongRemove(myViewHolder).setEnabled(false);
            updateMarquess(MyViewHolder.getTitle(myViewHolder), true);
            // The duration is hidden for null, "0" and "00:00"; for example "03:45" is shown as
            // is.
            if (songsDetailsModel.get(position).getTotalDuration() != null && !songsDetailsModel.get(position).getTotalDuration().equals("0"))
                MyViewHolder.getTvSongDuration(myViewHolder).setText(!songsDetailsModel.get(position).getTotalDuration().equals("00:00") ? songsDetailsModel.get(position).getTotalDuration() : "");
            else
                MyViewHolder.getTvSongDuration(myViewHolder).setText("");
            // Other songs' stored progress is zeroed so they show an empty bar when next bound;
            // rows already on screen are not notified and keep their old bar until rebound.
            try {
                for (int i = 0; i < songsDetailsModel.size(); i++) {
                    if (i != position && songsDetailsModel.get(i).getSongProgress() != 0) {
                        songsDetailsModel.get(i).setSongProgress(0);
                    }
                }
            } catch (Exception e) {
            }
            MyViewHolder.getMusicProgress(myViewHolder).setProgress(songsDetailsModel.get(position).getSongProgress());
        } else if (songsDetailsModel.get(position).getIsPlaying() == -1) {
            try {
                MyViewHolder.getSongPlayPauseBtn(myViewHolder).setImageResource(R.drawable.ic_play_queue);
                MyViewHolder.getSongRemove(myViewHolder).setImageResource(R.drawable.ic_rounded_remove_inactive);
                MyViewHolder.getSongRemove(myViewHolder).setClickable(false);
                MyViewHolder.getSongRemove(myViewHolder).setEnabled(false);
                MyViewHolder.getMusicProgress(myViewHolder).setProgress(songsDetailsModel.get(position).getSongProgress());
                MyViewHolder.getTvSongDuration(myViewHolder).setText(songsDetailsModel.get(position).getTotalDuration() != null && !songsDetailsModel.get(position).getTotalDuration().equals("00:00") ? songsDetailsModel.get(position).getTotalDuration() : "");
            } catch (Exception e) {
            }
        } else
            if (currentPlayingPos == position) {
            MyViewHolder.getSongRemove(myViewHolder).setImageResource(R.drawable.ic_rounded_remove_inactive);
            MyViewHolder.getSongPlayPauseBtn(myViewHolder).setImageResource(R.drawable.ic_play_queue);
            MyViewHolder.getSongRemove(myViewHolder).setClickable(false);
            MyViewHolder.getSongRemove(myViewHolder).setEnabled(false);
            MyViewHolder.getMusicProgress(myViewHolder).setProgress(songsDetailsModel.get(position).getSongProgress());

            MyViewHolder.getTvSongDuration(myViewHolder).setText(songsDetailsModel.get(position).getTotalDuration() != null && !songsDetailsModel.get(position).getTotalDuration().equals("00:00") ? songsDetailsModel.get(position).getTotalDuration() : "");
        } else {
            MyViewHolder.getSongPlayPauseBtn(myViewHolder).setImageResource(R.drawable.ic_play_queue);
            updateMarquess(MyViewHolder.getTitle(myViewHolder), false);
            MyViewHolder.getSongRemove(myViewHolder).setImageResource(R.drawable.ic_rounded_remove_active);
            if (currentPlayingPos != position) {
                MyViewHolder.getSongRemove(myViewHolder).setClickable(true);
                MyViewHolder.getSongRemove(myViewHolder).setEnabled(true);
                MyViewHolder.getMusicProgress(myViewHolder).setProgress(0);
            }
            // null is passed through to setText, "00:00" becomes empty, and any other value is
            // shown.
            MyViewHolder.getTvSongDuration(myViewHolder).setText(songsDetailsModel.get(position).getCompleteDuration() == null || !songsDetailsModel.get(position).getCompleteDuration().equals("00:00") ? songsDetailsModel.get(position).getCompleteDuration() : "");

        }

        // The flag is read from the model at click time, not at bind time, so a flag changed
        // elsewhere after binding is honoured.
        MyViewHolder.getSongPlayPauseBtn(myViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is set to -1 before notifyItemChanged, so the rebind takes the paused
                // branch.
                if (songsDetailsModel.get(position).getIsPlaying() == 1) {
                    CommonUtility.MusicPlayerPause(mContext);
                    songsDetailsModel.get(position).setIsPlaying(-1);
                    MyViewHolder.getSongPlayPauseBtn(myViewHolder).setImageResource(R.drawable.ic_play_queue);
                    notifyItemChanged(position);
                } else {
                    try {
                        MyViewHolder.getTvSongDuration(myViewHolder).setText("");
                        songsDetailsModel.get(position).setIsPlaying(1);
                        // Tapping play on the last played row sends the
                        // "aff_on_refresh_data_event" broadcast instead of starting the player
                        // again.
                        if (currentPlayingPos == position) {
                            Intent intent = new Intent();
                            intent.setAction("aff_on_refresh_data_event");
                            mContext.sendBroadcast(intent);

                        } else {
                            // The index is recorded before the player starts, so a second tap on
                            // this row takes the broadcast path.
                            currentPlayingPos = position;
                            Intent intent = new Intent(mContext, OfflineMusicPlayerActivity.class);
                            // The list passed here already has this row's isPlaying set to 1, and
                            // the row's index is passed with it.
                            intent.putParcelableArrayListExtra("url", songsDetailsModel);
                            intent.putExtra("content_position", position);
                            mContext.startActivity(intent);
                            mContext.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
                            MyViewHolder.getSongPlayPauseBtn(myViewHolder).setImageResource(R.drawable.ic_pause_queue);
                            // The tapped position is also saved under "meditationSongPosition"
                            // through ReturningClass.
                            ReturningClass.setIntPref(mContext, "meditationSongPosition", position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void updateMarquess(TextView title, boolean isPlaying) {
    }

    /**
     * View holder for a song row; its imageView is the handle that starts a drag when touched.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle, tvSongDuration;
        private ImageView imageView, img_med_banner,song_playpause_btn, song_remove;
        private View rowView;
        private ProgressBar music_progress;

        /**
         * Looks up the row views once, so later binds reuse these references.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            mTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            tvSongDuration = (TextView) itemView.findViewById(R.id.tvSongDuration);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            img_med_banner = (ImageView) itemView.findViewById(R.id.img_med_banner);
            song_playpause_btn = (ImageView) itemView.findViewById(R.id.song_playpause_btn);
            song_remove = itemView.findViewById(R.id.song_remove);
            music_progress = (ProgressBar) itemView.findViewById(R.id.music_progress);
        }

        public static ImageView getImageView(MyViewHolder myViewHolder) {
            return myViewHolder.imageView;
        }

        public static ImageView getImgMedBanner(MyViewHolder myViewHolder) {
            return myViewHolder.img_med_banner;
        }

        public static TextView getTitle(MyViewHolder myViewHolder) {
            return myViewHolder.mTitle;
        }

        public static ProgressBar getMusicProgress(MyViewHolder myViewHolder) {
            return myViewHolder.music_progress;
        }

        public static ImageView getSongPlayPauseBtn(MyViewHolder myViewHolder) {
            return myViewHolder.song_playpause_btn;
        }

        public static ImageView getSongRemove(MyViewHolder myViewHolder) {
            return myViewHolder.song_remove;
        }

        public static TextView getTvSongDuration(MyViewHolder myViewHolder) {
            return myViewHolder.tvSongDuration;
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it alter what rows show on their
     * next bind.
     */
    public ArrayList<OfflineFileModel> getItemList() {
        return songsDetailsModel;
    }

    /**
     * No notify is sent; the value is read on the next bind, so setting 2 makes an idle row 2 draw
     * as the last played row.
     */
    public void setCurrentPlayingPos(int currentPlayingPos) {
        this.currentPlayingPos = currentPlayingPos;
    }

    /**
     * Replaces the list reference only; the caller must notify the adapter for rows to redraw.
     */
    public void setItemList(ArrayList<OfflineFileModel> songsDetailsModels) {
        this.songsDetailsModel = songsDetailsModels;
    }
}
