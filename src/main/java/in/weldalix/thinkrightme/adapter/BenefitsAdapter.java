/*
 * Lists subscription benefits in an AdapterView, one row per benefit, showing the benefit's text
 * and image. Rows whose type is "Title" are still created but hidden.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.SubscriptionBenefits;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.ArrayList;

public class BenefitsAdapter extends BaseAdapter {

    private ArrayList<SubscriptionBenefits.Data.Benefits> benefitsArrayList;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public BenefitsAdapter(Context context, ArrayList<SubscriptionBenefits.Data.Benefits> arrayList) {
        this.mContext = context;
        this.benefitsArrayList = arrayList;
        // The inflater is taken once from the system service and reused by every getView call.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return benefitsArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return benefitsArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // An item's id is its position in the list.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call. The view passed in is not reused, and the
        // ViewHolder is never stored as a tag.
        view = layoutInflater.inflate(R.layout.item_sub_benefits_layout, null);
        ViewHolder viewHolder = new ViewHolder();

        final SubscriptionBenefits.Data.Benefits benefit = benefitsArrayList.get(position);

        viewHolder.tvBenefit = view.findViewById(R.id.tvBenefit);
        viewHolder.backgroundView = view.findViewById(R.id.ivImage);

        // A type equal to "Title" in any letter case gives a GONE row with no text or image. Every
        // other type gets its text and its image, with a placeholder while loading. A null type
        // throws here.
        if (!benefit.getType().equalsIgnoreCase("Title")) {
            viewHolder.tvBenefit.setText(benefit.getText());
            CommonUtility.LoadImage(mContext, benefit.getImage(), viewHolder.backgroundView, R.drawable.placeholder, false);
        } else {
            view.setVisibility(View.GONE);
        }

        return view;
    }

    public class ViewHolder {

        TextView tvBenefit;
        ImageView backgroundView;

    }
}
