/*
 * Shows a list of strings as rows of a caller-chosen layout, setting each string into that
 * layout's tvTitle text view.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.weldalix.thinkrightme.R;

import java.util.ArrayList;
import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    private final Context mContext;
    private final int mLayoutResourceId;
    private List<String> tagList;

    public CustomArrayAdapter(Context context, int resource, List<String> values) {
        super(context, resource, values);
        mContext = context;
        mLayoutResourceId = resource;
        // Count and items come from this private copy, so changes to the caller's list after
        // construction are not shown.
        tagList = new ArrayList<String>(values);

    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public String getItem(int position) {
        return tagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they do not stay tied to an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        try {
            // A row passed in for reuse is kept. A new one is inflated only when none is given,
            // which needs mContext to be an Activity.
            if (row == null) {
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                row = inflater.inflate(mLayoutResourceId, parent, false);
            }
            String currentItem = getItem(position);
            TextView textViewItem = (TextView) row.findViewById(R.id.tvTitle);
            textViewItem.setText(currentItem);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are printed and then rethrown wrapped, so, for example, a layout without
            // tvTitle crashes instead of showing a blank row.
            throw new RuntimeException(e);
        }
        return row;
    }

}
