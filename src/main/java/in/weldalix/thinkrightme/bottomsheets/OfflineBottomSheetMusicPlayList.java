/*
 * Shows the queue of downloaded tracks in an expandable bottom sheet and reports deletes and
 * reorders to a listener held in a static field. newInstance stores the list, position and play
 * state in the arguments, and setupDialog reads them back to build the adapter. The host later
 * pushes new data through UpdateData and progress through UpdateProgress. No ItemTouchHelper is
 * attached and requestDrag does nothing, so drag reordering reaches onDragListener only if the
 * adapter calls it directly. UpdateData changes only the fields, not the arguments.
 */
package in.weldalix.thinkrightme.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.weldalix.thinkrightme.Interfaces.IOfflineAudioBottomSheet;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.draggablesongs.OfflinePlayListAdapter;
import in.weldalix.thinkrightme.adapter.draggablesongs.StartDragListener;
import in.weldalix.thinkrightme.models.OfflineFileModel;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.ArrayList;

public class OfflineBottomSheetMusicPlayList extends BottomSheetDialogFragment implements StartDragListener {
    private BottomSheetBehavior mBehavior;
    private OfflinePlayListAdapter mAdapter;
    private RecyclerView recyclerView;
    private ImageView img_minimize_list;
    private int songposition;
    private ArrayList<OfflineFileModel> songsDetailsModel;
    /**
     * Static, so the listener from the latest newInstance call serves every instance.
     */
    static IOfflineAudioBottomSheet iAudioBottomSheet;
    private ItemTouchHelper touchHelper;

    public static OfflineBottomSheetMusicPlayList newInstance(ArrayList<OfflineFileModel> songs, int songposition, boolean isplaying, IOfflineAudioBottomSheet listner) {
        final OfflineBottomSheetMusicPlayList login = new OfflineBottomSheetMusicPlayList();
        iAudioBottomSheet = listner;
        Bundle bundle = new Bundle();
        // The list is already an ArrayList, so it goes into the Bundle without a cast or copy.
        bundle.putParcelableArrayList("songsList", songs);
        bundle.putInt("songposition", songposition);
        bundle.putBoolean("isplaying", isplaying);
        login.setArguments(bundle);
        return login;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);


        View contentView = View.inflate(getContext(), R.layout.fragment_downloadplayer_bottomsheet, null);
        dialog.setContentView(contentView);
        // The behavior comes from the sheet container that the dialog wraps around contentView.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        songsDetailsModel = getArguments().getParcelableArrayList("songsList");
        songposition = getArguments().getInt("songposition");
        boolean isplaying = getArguments().getBoolean("isplaying");
        recyclerView = contentView.findViewById(R.id.recyclerView);
        img_minimize_list = contentView.findViewById(R.id.img_minimize_list);
        img_minimize_list.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                getBehavior(OfflineBottomSheetMusicPlayList.this).setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        populateRecyclerView(isplaying);
    }

    @Override
    public void onDragListener(int songposition) {
        // Takes the adapter's list after the move, then tells the listener and clears progress on
        // every row except the new position.
        songsDetailsModel = mAdapter.getItemList();
        this.songposition = songposition;
        iAudioBottomSheet.onDrag(songsDetailsModel, songposition);
        resetProgress();

    }

    @Override
    public void onDelete(int songposition) {
        songsDetailsModel.remove(songposition);
        songsDetailsModel = mAdapter.getItemList();
        // The first row still flagged as playing gives the new position; when none is flagged, 0
        // is used.
        int pos = 0;
        for (int i = 0; i < songsDetailsModel.size(); i++) {
            if (songsDetailsModel.get(i).getIsPlaying() == 1) {
                pos = i;
                break;
            }
        }
        this.songposition = pos;
        iAudioBottomSheet.onDelete(songsDetailsModel, pos);
        mAdapter.notifyDataSetChanged();
    }

    private void populateRecyclerView(boolean isPlaying) {
        // Unlike the online sheet, no ItemTouchHelper is created here, so touchHelper stays null.
        mAdapter = new OfflinePlayListAdapter(getActivity(), songsDetailsModel, this);
        recyclerView.setAdapter(mAdapter);
        upDatePlayingPosition(isPlaying, true);
    }

    private void resetProgress() {
        if (mAdapter != null && recyclerView != null) {
            for (int i = 0; i < songsDetailsModel.size(); i++) {
                try {
                    // Only the current song keeps its progress value.
                    if (i != songposition)
                        songsDetailsModel.get(i).setSongProgress(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When playing, only songposition keeps flag 1, if it is inside the list. Otherwise every
     * flag is 0. Other errors are logged by the outer catch.
     */
    private void upDatePlayingPosition(boolean isplaying, boolean isinit) {
        try {

            if (isplaying && songposition >= 0 && songposition < songsDetailsModel.size()) {
                songsDetailsModel.get(songposition).setIsPlaying(1);
            }

            for (int i = 0; i < songsDetailsModel.size(); i++) {
                if (isplaying && songposition != i) {
                    songsDetailsModel.get(i).setIsPlaying(0);
                } else if (!isplaying)
                    songsDetailsModel.get(i).setIsPlaying(0);


            }
            // Only on first setup with nothing playing is a failure here logged without skipping
            // the refresh; otherwise the outer catch skips setItemList and the notify.
            if (!isplaying && isinit) {
                try {
                    mAdapter.setCurrentPlayingPos(songposition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mAdapter.setCurrentPlayingPos(songposition);
            }
            mAdapter.setItemList(songsDetailsModel);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor used by the minimize button's click handler.
     */
    public static BottomSheetBehavior getBehavior(OfflineBottomSheetMusicPlayList b) {
        return b.mBehavior;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet on every start; mBehavior must already be set by setupDialog.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void UpdateData(ArrayList<OfflineFileModel> songsDetailsModel, int songposition, boolean isplaying) {

        // The arguments are not updated, so setupDialog still builds from the list that
        // newInstance stored.
        this.songsDetailsModel = songsDetailsModel;
        this.songposition = songposition;
        if (recyclerView != null) {
            // The first call with views ready builds the adapter; later calls only refresh the
            // playing flags.
            if (mAdapter == null)
                populateRecyclerView(isplaying);
            else
                upDatePlayingPosition(isplaying, false);
        }


    }

    public void UpdateProgress(int progress, long duration) {
        if (mAdapter != null && recyclerView != null) {
            try {
                // Writes progress and the formatted total duration onto the current model and
                // redraws only that row; an invalid songposition throws and is logged.
                songsDetailsModel.get(songposition).setSongProgress(progress);
                songsDetailsModel.get(songposition).setTotalDuration(TimeUtility.milliSecondsToTimer(duration));
                mAdapter.notifyItemChanged(songposition,
                        songsDetailsModel.get(songposition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void scrollToTop() {
        try {
            // Nothing scrolls while recyclerView is still null.
            if (recyclerView != null)
                recyclerView.scrollToPosition(0);
        } catch (Exception e) {

        }
    }

    /**
     * Left empty, so drag requests from the adapter start nothing here.
     */
    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
    }
}
