/*
 * Fills an AdapterView with feedback topics, showing each BeanAppConfig.Data.Feedback's topic in
 * the platform's one-line text row, simple_list_item_1.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;

import java.util.ArrayList;

public class FeedBacklistAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<BeanAppConfig.Data.Feedback> feedbackArrayList;

    public FeedBacklistAdapter(Context context, ArrayList<BeanAppConfig.Data.Feedback> feedbackArrayList) {
        this.context = context;
        this.feedbackArrayList = feedbackArrayList;
    }

    @Override
    public int getCount() {
        return feedbackArrayList.size();
    }

    @Override
    public BeanAppConfig.Data.Feedback getItem(int i) {
        return feedbackArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so they are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;

        // A recycled row is reused as is, and a new one is inflated only when none is passed in.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }

        BeanAppConfig.Data.Feedback mItem = getItem(i);

        TextView txtView = v.findViewById(android.R.id.text1);
        txtView.setTextColor(R.color.text_color);
        // The colour resolved from textview_text_color is the one left on the row.
        txtView.setTextColor(context.getResources().getColor(R.color.textview_text_color));
        txtView.setText(mItem.getTopic());

        return v;
    }

}
