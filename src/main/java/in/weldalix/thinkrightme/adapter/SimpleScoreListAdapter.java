package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.TrackerInfoModel;

/**
 * Always shows five rings, one for each card title "1" to "5". Each ring's value is built from the
 * graphPercentage entries of data items whose dataAvailable is 1.
 */
public class SimpleScoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private TrackerInfoModel trackerInfoModel;
    private LayoutInflater layoutInflater;
    private int[] array;

    public SimpleScoreListAdapter(Context mContext, TrackerInfoModel trackerInfoModel) {
        this.mContext = mContext;
        this.trackerInfoModel = trackerInfoModel;
        this.layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method updates the
     * contents of the {@link //ViewHolder#itemView} to reflect the item at the given position.
     *
     * <p>Note that unlike {@link ListView}, RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the <code>position</code> parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use {@link //ViewHolder#getAdapterPosition()} which will
     * have the updated adapter position.
     *
     * @param viewHolder The ViewHolder which should be updated to represent the contents of the
     *                   item at the given position in the data set.
     * @param i          The position of the item within the adapter's data set.
     */

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // All five totals are recomputed from the whole model on every bind, even though each bind
        // draws only ring i.
        ViewHolder holder = (ViewHolder) viewHolder;
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fourthValue = 0;
        int fifthValue = 0;
        int dataCount = 0;
        try {
            for (int j = 0; j < trackerInfoModel.getData().size(); j++) {
                if (trackerInfoModel.getData().get(j).getDataAvailable() == 1) {
                    for (int z = 0; z < trackerInfoModel.getData().get(j).getGraphPercentage().size(); z++) {
                        if (trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getCardTitle().equals("1")) {
                            // Each percentage is parsed as a double and truncated before it is
                            // summed. For "72.9" and "40.5", that gives 72 + 40 = 112.
                            firstValue += (int) Double.parseDouble(trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getPercentage());
                        }
                        if (trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getCardTitle().equals("2")) {
                            secondValue += (int) Double.parseDouble(trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getPercentage());
                        }
                        if (trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getCardTitle().equals("3")) {
                            thirdValue += (int) Double.parseDouble(trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getPercentage());
                        }
                        if (trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getCardTitle().equals("4")) {
                            fourthValue += (int) Double.parseDouble(trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getPercentage());
                        }
                        if (trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getCardTitle().equals("5")) {
                            fifthValue += (int) Double.parseDouble(trackerInfoModel.getData().get(j).getGraphPercentage().get(z).getPercentage());
                        }

                    }
                    // Only entries with data available count toward the divisor.
                    ++dataCount;
                }
                // This runs for every entry, so the label left on screen is the one from the last
                // entry, at index i.
                if (i < trackerInfoModel.getData().get(j).getGraphPercentage().size())
                    holder.tvEmotionText.setText(trackerInfoModel.getData().get(j).getGraphPercentage().get(i).getName());
            }
            // The dataCount check avoids division by zero. Integer division truncates, so 112 / 2
            // = 56.
            if (dataCount != 0) {
                if (firstValue != 0)
                    firstValue /= dataCount;
                if (secondValue != 0)
                    secondValue /= dataCount;
                if (thirdValue != 0)
                    thirdValue /= dataCount;
                if (fourthValue != 0)
                    fourthValue /= dataCount;
                if (fifthValue != 0)
                    fifthValue /= dataCount;
            }
            // The array order must match positions 0 to 4 and the stroke colours set below.
            array = new int[]{firstValue, secondValue, thirdValue, fourthValue, fifthValue};
            holder.circleProgress.setProgress(array[i]);
            if (i == 0) {
                holder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.navywDark));
            }
            if (i == 1) {
                holder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.blueDark));
            }
            if (i == 2) {
                holder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.greenDark));
            }
            if (i == 3) {
                holder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.yellowDark));
            }
            if (i == 4) {
                holder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(mContext, R.color.pinkDark));
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.circleProgress.setProgress(0);
            holder.tvEmotionText.setText("");
        }
    }

    /**
     * Called by RecyclerView when it needs a new {@link //ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link //#onBindViewHolder(ViewHolder, int, List)}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param viewGroup The ViewGroup into which the new View will be added after it is bound to
     *                  an adapter position.
     * @param i         The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the layout params on the XML root are not applied.
        View rootView = layoutInflater.inflate(R.layout.layout_score_progress_item, null);
        return new ViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // Five rings, one per array slot. A larger count would index past the array.
        return 5;
    }

    @Override
    public long getItemId(int position) {
        // Positions are fixed at five, so the position itself works as the id.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvEmotionText;
        DonutProgress circleProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvEmotionText = (TextView) itemView.findViewById(R.id.tvEmotionText);
            circleProgress = (DonutProgress) itemView.findViewById(R.id.circleProgress);
        }
    }
}
