/*
 * Supplies the rows of a popup string list from a fixed array, each row showing one string with a
 * divider view below it.
 */
package in.weldalix.thinkrightme.adapter.journal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.weldalix.thinkrightme.R;

public class PopupAdapter extends ArrayAdapter<String> {

    private String[] itemList;
    private Context mContext;
    /**
     * Passes 0 as the layout resource because getView inflates text_item itself.
     */
    public PopupAdapter(@NonNull Context context, String[] resource) {
        super(context, 0,resource);
        this.mContext = context;
        this.itemList = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A recycled row is reused as is; only a new row is inflated.
        if (convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.text_item, parent, false);

        }

        ((TextView) convertView.findViewById(R.id.text1)).setText(itemList[position]);

        // The divider is hidden below the last item
        if (position == itemList.length-1)
        {
            convertView.findViewById(R.id.view).setVisibility(View.GONE);
        }
        else
        {
            // The divider must be made visible again, because a recycled row may last have been
            // the final item.
            convertView.findViewById(R.id.view).setVisibility(View.VISIBLE);
        }

        return convertView;
    }

}
