// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x API), which no registry
// serves. Only the members the app calls, plus the little needed to draw plain charts.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(single(dataSet));
    }

    public PieDataSet getDataSet() {
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }

    private static List<PieDataSet> single(PieDataSet dataSet) {
        List<PieDataSet> list = new ArrayList<>();
        if (dataSet != null) {
            list.add(dataSet);
        }
        return list;
    }
}
