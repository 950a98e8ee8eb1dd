/*
 * Offers a looping, snapping carousel of meditation times and returns the centred one to a
 * handler. The constructor stores the context, the list of time strings and the handler.
 * onCreateView wraps TimerListAdapter in an infinite adapter and keeps mMeditationTime in step
 * with the centred item. Done sends mMeditationTime through onUpdate and dismisses, and Cancel
 * only dismisses.
 */
package in.weldalix.thinkrightme.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import in.weldalix.thinkrightme.Interfaces.IDialogHandler;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.adapter.meditation.TimerListAdapter;

import java.util.ArrayList;

public class DialogMeditationTimePicker extends DialogFragment {
    private Context mContext;
    private Button btDone, btCancel;
    private TimerListAdapter adapter;
    private DiscreteScrollView timerScroll;
    /**
     * This is static, so each construction with a handler replaces the handler for every instance.
     */
    static IDialogHandler iDialogHandler;
    private ArrayList<String> timerArray;
    /**
     * mMeditationTime stays null until the first item-change callback sets it, and Done sends
     * whatever it holds at that moment.
     */
    private String isBoolean, mMeditationTime;

    public DialogMeditationTimePicker() {
    }

    /**
     * Used to pass in the data; the no-argument constructor serves system recreation, which
     * onCreate then closes.
     */
    public DialogMeditationTimePicker(Context mContext, ArrayList<String> timerArray, String isboolean, IDialogHandler iDialogHandlers) {
        this.mContext = mContext;
        this.timerArray = timerArray;
        this.isBoolean = isboolean;
        iDialogHandler = iDialogHandlers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated by the system has lost the times it offered, so it is closed.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_meditation_time_picker, container, false);
        timerScroll = view.findViewById(R.id.timerScroll);
        btDone = view.findViewById(R.id.btDone);
        btDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iDialogHandler.onUpdate(mMeditationTime);
                dismiss();
            }
        });
        btCancel = view.findViewById(R.id.btCancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Items away from the centre shrink toward half size, and each item transition takes 100
        // ms.
        timerScroll.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.5f)
                .build());
        timerScroll.setItemTransitionTimeMillis(100);
        adapter = new TimerListAdapter(mContext, timerArray);
        InfiniteScrollAdapter infiniteAdapter = InfiniteScrollAdapter.wrap(adapter);
        timerScroll.setAdapter(infiniteAdapter);
        // Makes a fling settle on a single centred item.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(timerScroll);
        // adapterPosition counts positions in the looping wrapper, not in timerArray, so the index
        // is read from the integer tag on the item's tvTime view. A missing tag or a null
        // viewHolder throws, is caught, and leaves the previous time in place.
        timerScroll.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                try {
                    TextView tvTime = viewHolder.itemView.findViewById(R.id.tvTime);
                    int tag = (int) tvTime.getTag();
                    mMeditationTime = timerArray.get(tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // setLayout takes pixels, so the height is 800 px on every screen; any exception here,
            // including a missing dialog, is swallowed.
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 800);

        } catch (Exception e) {
        }
    }
}
