/*
 * Shows a row of emotion toggle buttons, one per GraphPercentage item, each given an equal share
 * of the screen width and a mascot image picked by its position. When the reverse flag is set, the
 * image order is flipped. When clicks are active, a user press on a button or its root layout does
 * two things: after 50 ms it rewrites the selection flags so that exactly one item stays selected,
 * and after 500 ms it reports the click to the IReflectionList listener. The adapter keeps the
 * caller's list rather than a copy, so flags written here can be read through getDataSet.
 * unCheckAll clears every flag with the same 50 ms delay.
 */
package in.weldalix.thinkrightme.adapter.reflectionsList;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.TrackerInfoModel;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.List;

public class EmotionsIconListAdapter extends ArrayAdapter {

    private List<TrackerInfoModel.GraphPercentage> dataSet;

    Activity mContext;

    int layout;
    IReflectionList listener;
    Typeface font;
    private Boolean _isReverse;
    Boolean isClickActive = false;


    public EmotionsIconListAdapter(Activity context, List<TrackerInfoModel.GraphPercentage> data, int resource,
                                   boolean activeClick,boolean isReverse, IReflectionList listener) {
        super(context, resource, data);
        dataSet = data;
        mContext = context;
        layout = resource;
        this.listener = listener;
        _isReverse=isReverse;
        isClickActive = activeClick;
        // The font is loaded from assets once per adapter and reused for every row that is bound.
        font = Typeface.createFromAsset(mContext.getAssets(), "fonts/popinsregular.ttf");
    }

    /**
     * Runs on a Handler posted 50 ms later, after the toggle has already flipped. Items are
     * matched by name, so every item sharing the clicked name gets the value and selectedIndex
     * ends on the last of them. If no name matches, selectedIndex stays 0.
     */
    private void upDateCheck(TrackerInfoModel.GraphPercentage object, boolean value) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int selectedIndex = 0;
                for (int i = 0; i < dataSet.size(); i++) {
                    if (object.getName().equals(dataSet.get(i).getName())) {
                        dataSet.get(i).setIsselected(value);
                        selectedIndex = i;
                    } else {
                        dataSet.get(i).setIsselected(false);
                    }
                }

                // If the user unchecked the only selected item, nothing is left selected. For
                // example, tapping an already selected "Happy" makes value false and clears all
                // flags; the next step then sets Happy back to true.
                Boolean isAnySelected = false; // check if any boxes selected
                for (int i = 0; i < dataSet.size(); i++) {
                    if (dataSet.get(i).getIsselected()) {
                        isAnySelected = true;
                        break;
                    }
                }

                if(!isAnySelected){
                    // keep the clicked item selected so it cannot be unchecked
                    dataSet.get(selectedIndex).setIsselected(true);
                }

                // Redraws every row so each toggle's checked state matches the rewritten flags.
                notifyDataSetChanged();
            }
        }, 50);
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    /**
     * This static accessor supplies the reverse flag to the click report sent to the listener.
     */
    public static Boolean getIsReverse(@NonNull EmotionsIconListAdapter object) {
        return object._isReverse;
    }
    public static List getDataSet(EmotionsIconListAdapter object) {
        return object.dataSet;
    }

    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        try {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(layout, parent, false);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The screen width is divided evenly among the items. At 1080 px and 5 items, each
            // button gets 216 px minus 8 dp converted to pixels. getView is only called when the
            // count is above 0, so the division has a non-zero divisor.
            DisplayMetrics metrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int Width = metrics.widthPixels;
            int buttonWidth = (Width / dataSet.size()) - CommonUtility.dpToPx(8);
            convertView.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

            // The views are looked up again on every bind, so even a recycled row's holder points
            // at that row's own views.
            holder.checkBox = convertView.findViewById(R.id.checkBox);
            holder.lin_root = convertView.findViewById(R.id.lin_root);
            holder.img_emotion = convertView.findViewById(R.id.img_emotion);

            final TrackerInfoModel.GraphPercentage item = getItem(position);

            try {
                // In reverse, position 0 is angry and position 4 is cheerful. Otherwise position 0
                // is cheerful and position 4 is angry. Any position past 4 falls back to the
                // default mascot.
                if (_isReverse) {
                    try {
                        if (position == 4)
                            holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_cheerful);
                        else if (position == 3)
                            holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_happy);
                        else if (position == 2)
                            holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_okay);
                        else if (position == 1)
                            holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_sad);
                        else if (position == 0)
                            holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_angry);
                        else
                            holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_default);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    if (position == 0)
                        holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_cheerful);
                    else if (position == 1)
                        holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_happy);
                    else if (position == 2)
                        holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_okay);
                    else if (position == 3)
                        holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_sad);
                    else if (position == 4)
                        holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_angry);
                    else
                        holder.img_emotion.setBackgroundResource(R.drawable.ic_mascot_default);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The on and off texts are the same, so the label does not change when the toggle
            // flips.
            holder.checkBox.setTextOff(item.getName());
            holder.checkBox.setTextOn(item.getName());
            holder.checkBox.setChecked(item.getIsselected());
            holder.checkBox.setTypeface(font);

            try {
                holder.checkBox.setAllCaps(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isClickActive) {
                holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // On a recycled row, setChecked at bind time can fire the listener left from
                    // an earlier row. Checking isPressed keeps only real user presses.
                    if (buttonView.isPressed()) {
                        upDateCheck(item, isChecked);
                        // The listener runs 500 ms later, after the 50 ms selection update. It
                        // receives the raw toggle state. That state can be false even when the
                        // keep-one rule re-selected the item.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onReflectionClick(item.getId(), position, isChecked, getIsReverse(EmotionsIconListAdapter.this));

                            }
                        }, 500);


                    }
                });

                // A tap anywhere on the row is turned into a pressed click on the toggle. This
                // flips the toggle and passes the isPressed check above.
                final ViewHolder viewHolder =holder;
                holder.lin_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.checkBox.setPressed(true);
                        viewHolder.checkBox.performClick();
                        viewHolder.checkBox.setPressed(false);
                    }
                });
            }

            return convertView;
        } catch (Exception e) {
            e.printStackTrace();
            return convertView;
        }
    }

    /**
     * Clears every flag without the keep-one rule. The 50 ms delay matches the one used by
     * upDateCheck.
     */
    public void unCheckAll() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < dataSet.size(); i++) {
                    dataSet.get(i).setIsselected(false);
                }

                notifyDataSetChanged();
            }
        }, 50);

    }

    /**
     * The holder is stored in the row's tag so a recycled view can find it again.
     */
    public static class ViewHolder {
        ToggleButton checkBox;
        LinearLayout lin_root;
        ImageView img_emotion;

    }

    @Override
    public TrackerInfoModel.GraphPercentage getItem(int position) {
        return dataSet.get(position);
    }

}
