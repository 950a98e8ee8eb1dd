/*
 * Shows a reorderable song queue in a RecyclerView, where each row has a drag handle, a remove
 * button, a play/pause button, a thumbnail and a progress bar. Each row's controls are chosen from
 * the item's isPlaying flag (1 playing, -1 paused, anything else idle) together with the
 * remembered currentPlayingPos, which binding updates as rows appear. Drag starts and deletes are
 * handed to the StartDragListener, and the ItemTouchHelperContract methods reorder rows and tint
 * the dragged row. After each move the listener gets the current song's new index one second
 * later. The adapter mutates the list it was given, so the caller's list and getItemList see every
 * reorder and flag change.
 */
package in.weldalix.thinkrightme.adapter.draggablesongs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.iCallback;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.Collections;
import java.util.List;

public class RecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder>
        implements ItemMoveCallback.ItemTouchHelperContract {

    private final StartDragListener mStartDragListener;
    private List<ContentDataPortletDetails> data;
    /**
     * Index treated as the current song; set when a playing row is bound, after moves and through
     * setCurrentPlayingPos. It starts at 0, so until one of those happens an idle row 0 takes the
     * current-song branch in binding and its remove button stays disabled.
     */
    int currentPlayingPos;
    /**
     * Id of the last bound playing item; onRowMoved falls back on it to find the current song
     * after a reorder.
     */
    String currentPlayingID;
    /**
     * Parent activity context
     */
    Activity mContext;
    /**
     * Keeps the list by reference, with no copy, so later swaps and flag changes made here show in
     * the caller's list.
     */
    public RecyclerViewAdapter(Activity mContext, List<ContentDataPortletDetails> data,
                               StartDragListener startDragListener) {
        mStartDragListener = startDragListener;
        this.data = data;
        this.mContext = mContext;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflating the Layout

        // Inflate the layout view you have created for the list rows
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.songs_drag_list, parent, false);

        // Pass the view to View Holder
        final MyViewHolder holder = new MyViewHolder(layoutView);

        return holder;    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.mTitle.setText(data.get(position).getContentTitle());
        // ACTION_DOWN on the handle starts the drag at once through the listener; returning false
        // leaves the event to other handlers.
        holder.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() ==
                        MotionEvent.ACTION_DOWN) {
                    mStartDragListener.requestDrag(holder);
                }
                return false;
            }
        });

        holder.song_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is re-read at click time because the bound position goes stale
                // after moves or removals; NO_POSITION means the row is not currently laid out, so
                // the click is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                mStartDragListener.onDelete(position);
            }
        });

        if(data.get(position).getIsPlaying() == 1){
            currentPlayingPos = position;
        }


        // Every branch below sets the remove button's enabled state and the icons, because
        // recycled views keep whatever the previous row left on them.
        if (data.get(position).getIsPlaying() == 1) {
            holder.song_playpause_btn.setImageResource(R.drawable.ic_pause_queue);
            holder.song_remove.setImageResource(R.drawable.ic_rounded_remove_inactive);
            holder.song_remove.setClickable(false);
            holder.song_remove.setEnabled(false);
            updateMarquess(holder.mTitle,true);
            try {
                currentPlayingID = data.get(position).getId();
            }catch (Exception e){}
            // The preformatted string is preferred; otherwise duration is taken as seconds and
            // multiplied by 1000 for the timer formatter, so 95 becomes 95000 milliseconds.
            if(data.get(position).getMetadata().getDurationString()!= null && !data.get(position).getMetadata().getDurationString().isEmpty()) {
                holder.tvSongDuration.setText(data.get(position).getMetadata().getDurationString());
            }else{
                holder.tvSongDuration.setText(TimeUtility.milliSecondsToTimer(data.get(position).getMetadata().getDuration()*1000));

            }

            //When One Song is playing from Queue then Remove All songs Progres... only keep update current playing song
            try {
                for (int i = 0; i < data.size(); i++) {
                    if (i != position && data.get(i).getSongProgress() != 0) {
                        data.get(i).setSongProgress(0);
                    }
                }
            }catch (Exception e){}


            // Other rows' progress was zeroed above, so a paused row bound after this one shows an
            // empty bar.
            holder.music_progress.setProgress(data.get(position).getSongProgress());
        } else if (data.get(position).getIsPlaying() == -1) {
            //Paused song: keep remove disabled and show its progress
            try {
                holder.song_playpause_btn.setImageResource(R.drawable.ic_play_queue);
                holder.song_remove.setImageResource(R.drawable.ic_rounded_remove_inactive);
                holder.song_remove.setClickable(false);
                holder.song_remove.setEnabled(false);
                holder.music_progress.setProgress(data.get(position).getSongProgress());
                holder.tvSongDuration.setText(TimeUtility.milliSecondsToTimer(data.get(position).getMetadata().getDuration()*1000));
            }catch (Exception e){}
        } else if (currentPlayingPos == position){

            //Current song position that is not playing: keep remove disabled
            holder.song_remove.setImageResource(R.drawable.ic_rounded_remove_inactive);
            holder.song_playpause_btn.setImageResource(R.drawable.ic_play_queue);
            holder.song_remove.setClickable(false);
            holder.song_remove.setEnabled(false);
            holder.music_progress.setProgress(data.get(position).getSongProgress());


            holder.tvSongDuration.setText(data.get(position).getMetadata().getDurationString());
        }
        else {
            holder.song_playpause_btn.setImageResource(R.drawable.ic_play_queue);
            updateMarquess(holder.mTitle,false);
            // For an idle row the remove button is re-enabled and the progress is reset to 0, so a
            // recycled view does not keep another song's bar.
            holder.song_remove.setImageResource(R.drawable.ic_rounded_remove_active);
            if(currentPlayingPos != position) {
                holder.song_remove.setClickable(true);
                holder.song_remove.setEnabled(true);
                holder.music_progress.setProgress(0);
            }
            holder.tvSongDuration.setText(TimeUtility.milliSecondsToTimer(data.get(position).getMetadata().getDuration()*1000));

        }



        try {
            // Only the first thumbnail URL is used; a missing path or an empty list throws and is
            // caught below, and then no image is loaded for the row.
            String mImageURL = data.get(position).getEntities().getAudio().getThumbImage().get(0);
            if (!mImageURL.isEmpty()){
                CommonUtility.LoadImage(mContext, mImageURL,
                        holder.img_med_banner, R.drawable.placeholder_meditation, true, new iCallback() {
                            @Override
                            public void onFailed(Object obj) {
                                Log.i("","");
                            }

                            @Override
                            public void onSuccess(Object obj) {
                                Log.i("","");
                            }
                        });
            }

        } catch (Exception e){
            e.printStackTrace();
        }


        holder.song_playpause_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // A playing row pauses the player, is flagged -1 and is rebound to show the play
                // icon. Any other row is flagged 1, and the whole list and index go to
                // MusicPlayerInit.
                if (data.get(position).getIsPlaying() == 1) {
                    CommonUtility.MusicPlayerPause(mContext);
                    data.get(position).setIsPlaying(-1);

                    holder.song_playpause_btn.setImageResource(R.drawable.ic_play_queue);
                    notifyItemChanged(position);
                } else {
                    try {
                        data.get(position).setIsPlaying(1);
                        CommonUtility.MusicPlayerInit(mContext, data, position, false, false);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift the rows in between by one. For example, moving from 1 to 3 swaps
        // (1,2) and then (2,3), so the item at 1 ends at 3 and the items at 2 and 3 move up to 1
        // and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // If the current song itself was dragged, it follows to the new index. Otherwise the first
        // item flagged playing, or with the remembered id, wins, and items whose id lookup throws
        // are skipped. If nothing matches, the old index is kept.
        if (currentPlayingPos == fromPosition) {
            currentPlayingPos = toPosition;
        } else {
            for (int i = 0; i < data.size(); i++) {
                try {
                    if (data.get(i).getIsPlaying()==1 || data.get(i).getId().equalsIgnoreCase(currentPlayingID)) {
                        currentPlayingPos = i;
                        break;
                    }
                } catch (Exception e) {
                }
            }
        }

        // The list is swapped before notifying, so the RecyclerView animates a move that already
        // matches the data.
        notifyItemMoved(fromPosition, toPosition);


        // onRowMoved can run once per step of a drag, and each call posts its own delayed
        // callback, so a long drag produces several reports. Each report reads currentPlayingPos
        // when it runs, not when it was posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mStartDragListener.onDragListener(currentPlayingPos);
            }
        }, 1000);


    }

    @Override
    public void onRowSelected(MyViewHolder myViewHolder) {
        // The dragged row turns gray; onRowClear sets it back to white when it is released.
        myViewHolder.rowView.setBackgroundColor(Color.GRAY);

    }

    @Override
    public void onRowClear(MyViewHolder myViewHolder) {
        myViewHolder.rowView.setBackgroundColor(Color.WHITE);

    }

    /**
     * Viewholder class to save calls to findViewById
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private TextView tvSongDuration;

        // we are also keeping a reference to the item's view so we can
        // change the view's background color through the ItemTouchHelper
        View rowView;

        ImageView imageView;
        ImageView img_med_banner;
        ImageView song_playpause_btn;
        ImageView song_remove;
        ProgressBar music_progress;

        /**
         * Every child view is looked up once per inflated row, so binding reuses the references.
         */
        public MyViewHolder(View view) {
            super(view);

            this.rowView = view;

            mTitle = (TextView) view.findViewById(R.id.txtTitle);
            tvSongDuration = (TextView) view.findViewById(R.id.tvSongDuration);

            imageView = (ImageView) view.findViewById(R.id.imageView);
            img_med_banner = (ImageView) view.findViewById(R.id.img_med_banner);
            song_playpause_btn = (ImageView) view.findViewById(R.id.song_playpause_btn);
            song_remove = (ImageView) view.findViewById(R.id.song_remove);
            music_progress = (ProgressBar) view.findViewById(R.id.music_progress);
        }

    }

    private void updateMarquess(TextView txtView, boolean select) {
    }

    /**
     * Returns the live list, including the reorders and isPlaying changes made by the adapter.
     */
    public List<ContentDataPortletDetails> getItemList() {
        return data;
    }

    /**
     * Only stores the index; nothing is redrawn until the caller notifies.
     */
    public void setCurrentPlayingPos(int currentPlayingPos) {
        this.currentPlayingPos = currentPlayingPos;
    }

    /**
     * Swaps the list reference without notifying and without resetting currentPlayingPos or
     * currentPlayingID, so the caller must notify before the new items show.
     */
    public void setItemList(List<ContentDataPortletDetails> data) {
        this.data = data;
    }

}
