/*
 * Builds plain ListView rows that show each content item's title and carry its HLS streaming URL
 * as the text view's tag. Rows are reused through convertView, and new ones are inflated from the
 * layout resource passed to the constructor.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

import java.util.List;

public class CalmDownListAdapter extends ArrayAdapter<ContentDataPortletDetails> {

    private Context mContext;
    private int resourceLayout;


    public CalmDownListAdapter(Context context, int resource, List<ContentDataPortletDetails> items) {
        super(context, resource, items);
        this.resourceLayout = resource;
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi;
            vi = LayoutInflater.from(mContext);
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            v = vi.inflate(resourceLayout, null);
        }

        ContentDataPortletDetails p = getItem(position);

        // A null item leaves a reused row showing its previous title and tag.
        if (p != null) {
            TextView txtName = (TextView) v.findViewById(R.id.text);

            if (txtName != null) {
                // The item's entities, video and first media URL must all be present for the tag
                // lookup below, or the chain throws.
                txtName.setText(p.getContentTitle());
                // The HLS stream URL travels with the row as its tag
                txtName.setTag(p.getEntities().getVideo().getMediaUrl().get(0).getStreamingUrl().getHls());
            }
        }

        return v;
    }


}
