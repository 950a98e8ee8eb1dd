/*
 * Replaces the chart library's value drawing for bar charts. Each bar's number is drawn below the
 * bar's bottom edge, and a per-bar image from the list given to the constructor is drawn centred
 * beneath it.
 */
package in.weldalix.thinkrightme.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class BarChartCustomRenderer extends BarChartRenderer {

    private Context context;
    private ArrayList<Bitmap> imageList;

    public BarChartCustomRenderer(BarDataProvider chart, ChartAnimator animator,
                                  ViewPortHandler viewPortHandler, ArrayList<Bitmap> imageList, Context context) {
        super(chart, animator, viewPortHandler);
        this.context = context;
        this.imageList = imageList;
    }


    /**
     * Resizes to a fixed 30 by 50 pixels and creates a new bitmap on each call, which happens for
     * every visible bar on every draw.
     */
    private Bitmap getScaledBitmap(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, 30, 50, true);
    }

    @Override
    public void drawValues(Canvas c) {
        //Get value list
        List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();

        float valueOffsetPlus = Utils.convertDpToPixel(22F);

        for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {
            IBarDataSet dataSet = dataSets.get(i);
            applyValueTextStyle(dataSet);
            // The offset is the text height of "8" plus 22 dp. The value sits at bottom + yOffset,
            // and the icon is centred around bottom + yOffset / 2.
            float yOffset = Utils.calcTextHeight(mValuePaint, "8") + valueOffsetPlus;
            AbstractBuffer<?> buffer = mBarBuffers[i];
            // Each bar takes four buffer floats: left, top, right, bottom. phaseX limits how many
            // are drawn while the chart animates. For example, 10 bars make 40 floats; at phase
            // 0.5 the loop stops below 20, so it covers the first 5 bars.
            for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {
                float left = buffer.buffer[j];
                float right = buffer.buffer[j + 2];
                float top = buffer.buffer[j + 1];
                float bottom = buffer.buffer[j + 3];
                float x = (left + right) / 2F;
                // Bars run left to right, so once a centre is past the right edge, no later bar
                // can be visible.
                if(!mViewPortHandler.isInBoundsRight(x)) {
                    break;
                }
                if(!mViewPortHandler.isInBoundsY(top) || !mViewPortHandler.isInBoundsLeft(x)) {
                    continue;
                }
                //get data object
                BarEntry entry = dataSet.getEntryForIndex(j / 4);
                float val = entry.getY();
                //draw value
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                // Zero or negative values get no label, but their icon is still drawn below.
                if(val > 0) {
                    drawValue(c, dataSet.getValueFormatter(), val, entry, i, x, bottom + yOffset, dataSet.getValueTextColor(j / 4));
                }
                // The image list is indexed by entry index for every dataset, so it needs at least
                // as many items as entries. A null item means no icon for that bar.
                Bitmap levelIcon = imageList.get(j / 4);
                if (levelIcon != null) {
                    levelIcon = getScaledBitmap(levelIcon);
                    c.drawBitmap(levelIcon,x - 0.5f*levelIcon.getWidth(),bottom + 0.5f*yOffset - 0.5f*levelIcon.getWidth(),null);
                }
            }
        }
    }

}
