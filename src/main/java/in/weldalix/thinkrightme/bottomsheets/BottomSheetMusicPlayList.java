/*
 * Shows the current play queue in an expandable bottom sheet where rows can be dragged to reorder
 * or deleted, and reports each change back to a listener. newInstance puts the queue, position and
 * play state into the fragment arguments and the listener into a static field. setupDialog reads
 * them back and builds the adapter with drag support. The host then pushes new queues through
 * UpdateData and playback progress through UpdateProgress, which only act once the views exist.
 * songsDetailsModel and songposition are shared state that every callback reads and rewrites.
 */
package in.weldalix.thinkrightme.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.weldalix.thinkrightme.Interfaces.IAudioBottomSheet;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.draggablesongs.ItemMoveCallback;
import in.weldalix.thinkrightme.adapter.draggablesongs.RecyclerViewAdapter;
import in.weldalix.thinkrightme.adapter.draggablesongs.StartDragListener;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetMusicPlayList extends BottomSheetDialogFragment implements StartDragListener {
    private BottomSheetBehavior mBehavior;
    private RecyclerViewAdapter mAdapter;
    private RecyclerView recyclerView;
    private ImageView img_minimize_list;
    private int songposition;
    private List<ContentDataPortletDetails> songsDetailsModel;
    /**
     * Static, so each newInstance call replaces it and the most recently created sheet's listener
     * receives callbacks from every instance.
     */
    static IAudioBottomSheet iAudioBottomSheet;
    private ItemTouchHelper touchHelper;

    public static BottomSheetMusicPlayList newInstance(List<ContentDataPortletDetails> songs,int songposition, boolean isplaying, IAudioBottomSheet listner) {
        final BottomSheetMusicPlayList login = new BottomSheetMusicPlayList();
        iAudioBottomSheet=listner;
        Bundle bundle = new Bundle();
        // The cast needs the runtime list to be an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("songsList", (ArrayList<? extends Parcelable>) songs);
        bundle.putInt("songposition",songposition);
        bundle.putBoolean("isplaying",isplaying);
        login.setArguments(bundle);
        return login;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);



        View contentView = View.inflate(getContext(), R.layout.fragment_musicplayer_bottomsheet, null);
        dialog.setContentView(contentView);
        // The dialog wraps the inflated view in its sheet container, so the behavior is taken from
        // the parent, not from contentView itself.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        songsDetailsModel=getArguments().getParcelableArrayList("songsList");
        songposition=getArguments().getInt("songposition");
        boolean isplaying=getArguments().getBoolean("isplaying");
        recyclerView=contentView.findViewById(R.id.recyclerView);
        img_minimize_list=contentView.findViewById(R.id.img_minimize_list);
        img_minimize_list.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // Hides the sheet through its behavior instead of calling dismiss on the fragment.
                getBehavior(BottomSheetMusicPlayList.this).setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        populateRecyclerView(isplaying);
    }

    @Override
    public void onDragListener(int songposition) {
        // The adapter holds the reordered list after a drag, so it is taken from there before the
        // listener is told; resetProgress then clears progress on every row except the new
        // position.
        songsDetailsModel=mAdapter.getItemList();
        this.songposition=songposition;
        iAudioBottomSheet.onDrag(songsDetailsModel,songposition);
        resetProgress();

    }

    @Override
    public void onDelete(int songposition) {
        songsDetailsModel.remove(songposition);
        songsDetailsModel=mAdapter.getItemList();
        // The new position is the first row still flagged as playing, or 0 when none is. For
        // example, deleting row 1 while row 3 plays shifts that row to index 2, so pos becomes 2.
        int pos = 0;
        for (int i = 0; i < songsDetailsModel.size(); i++) {
            if(songsDetailsModel.get(i).getIsPlaying()==1){
                pos=i;
                break;
            }
        }
        this.songposition=pos;
        iAudioBottomSheet.onDelete(songsDetailsModel,pos);
        mAdapter.notifyDataSetChanged();
    }

    private void populateRecyclerView(boolean isPlaying) {
        mAdapter = new RecyclerViewAdapter(getActivity(), songsDetailsModel, this);
        // ItemMoveCallback wraps the adapter so ItemTouchHelper can route drag moves to it;
        // requestDrag later starts drags through touchHelper.
        ItemTouchHelper.Callback callback = new ItemMoveCallback(mAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(mAdapter);
        upDatePlayingPosition(isPlaying,true);
    }

    private void resetProgress() {
        if(mAdapter!=null&&recyclerView!=null) {
            for (int i = 0; i < songsDetailsModel.size(); i++) {
                try {
                    // Only the current song keeps its progress, so other rows' progress bars fall
                    // back to 0.
                    if(i!=songposition)
                        songsDetailsModel.get(i).setSongProgress(0);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When isplaying is true, only songposition is set to 1 and every other row to 0. When false,
     * every row is 0. An out-of-range songposition marks no row as playing.
     */
    private void upDatePlayingPosition(boolean isplaying,boolean isinit) {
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
            // On first setup with nothing playing, a failure here is logged and the list still
            // refreshes. In every other case an exception goes to the outer catch, which skips
            // setItemList and the refresh.
            if(!isplaying&&isinit){
                try {
                    mAdapter.setCurrentPlayingPos(songposition);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                mAdapter.setCurrentPlayingPos(songposition);
            }
            mAdapter.setItemList(songsDetailsModel);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public static BottomSheetBehavior getBehavior(BottomSheetMusicPlayList b) {
        return b.mBehavior;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and needs setupDialog to have set mBehavior first.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void UpdateData(List<ContentDataPortletDetails> songsDetailsModel,int songposition, boolean isplaying) {

         this.songsDetailsModel=songsDetailsModel;
         this.songposition=songposition;
         // Rewriting the arguments lets setupDialog, which reads only from them, rebuild from the
         // newest queue. A list that is not an ArrayList is copied into one for
         // putParcelableArrayList.
         Bundle args=getArguments();
         if(args!=null) {
             args.putParcelableArrayList("songsList", songsDetailsModel == null || songsDetailsModel instanceof ArrayList
                     ? (ArrayList<? extends Parcelable>) songsDetailsModel
                     : new ArrayList<ContentDataPortletDetails>(songsDetailsModel));
             args.putInt("songposition",songposition);
             args.putBoolean("isplaying",isplaying);
         }
         if(recyclerView!=null) {
             // Builds the adapter on the first call after the views exist; later calls only
             // refresh the playing flags.
             if (mAdapter == null)
                 populateRecyclerView(isplaying);
             else
                 upDatePlayingPosition(isplaying,false);
         }


    }

    public void UpdateProgress(int progress, long duration) {
        if(mAdapter!=null&&recyclerView!=null) {
            try {
                // Touches only the current row and passes the item as payload to
                // notifyItemChanged. An out-of-range songposition throws and is only logged. The
                // duration is formatted with TimeUtility.milliSecondsToTimer.
                songsDetailsModel.get(songposition).setSongProgress(progress);
                songsDetailsModel.get(songposition).getMetadata().setDurationString(TimeUtility.milliSecondsToTimer(duration));
                mAdapter.notifyItemChanged(songposition,
                        songsDetailsModel.get(songposition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void scrollToTop() {
        try {
            // Before the view is built, recyclerView is null and nothing scrolls.
            if(recyclerView!=null)
                recyclerView.scrollToPosition(0);
        }catch (Exception e){

        }
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is set only in populateRecyclerView, so this relies on the adapter having
        // been built.
        touchHelper.startDrag(viewHolder);
    }
}
