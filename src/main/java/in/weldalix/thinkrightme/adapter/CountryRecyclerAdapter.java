/*
 * Shows a country picker list sorted case-insensitively by name, in which rows with country code
 * -1 are alphabet headers drawn with a separate layout. Two lists are kept:
 * primaryContactDetailList is the full sorted source that filtering reads, and contactDetailList
 * is what the RecyclerView shows, which the filter replaces. Android's Filter runs
 * performFiltering off the main thread and then publishResults on it, which swaps the shown list
 * and redraws. Taps on non-header rows pass the CountryList to the IonClickResult listener.
 */
package in.weldalix.thinkrightme.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.Interfaces.IonClickResult;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.beans.MobileCountryCodeBean.CountryList;
import in.weldalix.thinkrightme.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final int LAYOUT_TYPE_ALPHABATES = 1;
    private static final int LAYOUT_TYPE_DEFAULT = 0;
    Boolean isAlphaBates = false;
    /**
     * The list currently on screen; it starts as a sorted copy and is replaced by each filter
     * result.
     */
    private List<CountryList> contactDetailList;
    private List<CountryList> contactListFiltered;

    /**
     * The full sorted list; filtering always searches this, never the already-filtered list.
     */
    private List<CountryList> primaryContactDetailList;
    private Activity mContext;
    private IonClickResult contactsListner;
    private final static String TAG = "CountryRecyclerAdapter";


    public CountryRecyclerAdapter(Activity context, List<CountryList> countryLists, IonClickResult contactsListner) {
        this.mContext = context;
        this.contactsListner = contactsListner;
        contactDetailList = new ArrayList<>();
        // Copying means the sorts below do not reorder the caller's list.
        contactDetailList = new ArrayList<>(countryLists);
        primaryContactDetailList = new ArrayList<>(contactDetailList);

        // Both lists are sorted the same way, so an empty query restores the starting order.
        Collections.sort(contactDetailList, new CustomComparator());
        Collections.sort(primaryContactDetailList, new CustomComparator());
    }

    @Override
    public int getItemCount() {
        try {
            // A null or empty list gives zero rows, and any exception is logged and also treated
            // as zero rows.
            if (contactDetailList != null && contactDetailList.size() > 0)
                return contactDetailList.size();
            else
                return 0;
        } catch (Exception e) {
            Log.e(TAG, "getItemCount: ", e);
            return 0;
        }

    }

    // A country code of -1 marks an alphabet header row
    @Override
    public int getItemViewType(int position) {

        // Positions come from contactDetailList, so the view type follows the filtered list.
        if (contactDetailList.get(position).getCountryCode() == -1)
            return LAYOUT_TYPE_ALPHABATES;
        else
            return LAYOUT_TYPE_DEFAULT;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCountryName, tvCountryCode;
        private RelativeLayout rel_country_code;
        private SimpleDraweeView img_flag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCountryName = (TextView) itemView.findViewById(R.id.tvCountryName);
            tvCountryCode = (TextView) itemView.findViewById(R.id.tvCountryCode);
            rel_country_code = (RelativeLayout) itemView.findViewById(R.id.rel_country_code);
            img_flag = (SimpleDraweeView) itemView.findViewById(R.id.img_flag);
        }

        public static SimpleDraweeView getFlagImage(ViewHolder holder) {
            return holder.img_flag;
        }

        public static TextView getCountryNameView(ViewHolder holder) {
            return holder.tvCountryName;
        }

        public static TextView getCountryCodeView(ViewHolder holder) {
            return holder.tvCountryCode;
        }

        public static RelativeLayout getCountryRelLayout(ViewHolder holder) {
            return holder.rel_country_code;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    // An empty query shows the full list itself, not a copy, so both fields then
                    // refer to the same object.
                    contactListFiltered = primaryContactDetailList;
                } else {
                    List<CountryList> filteredList = new ArrayList<>();
                    for (CountryList row : primaryContactDetailList) {

                        // case-insensitive match on the country name
                        if (row.getCountryName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    contactListFiltered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = contactListFiltered;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering only stores ArrayList instances in
                // values.
                contactDetailList = (ArrayList<CountryList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both layouts use the same ViewHolder class, so binding below treats headers and
        // countries alike.
        if (viewType == LAYOUT_TYPE_DEFAULT) {
            isAlphaBates = false;
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code, parent, false);
            return new ViewHolder(view);
        } else {
            isAlphaBates = true;
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code_alpha, parent, false);
            return new ViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Any exception while binding is logged, and the row keeps whatever it showed before.
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                CountryList mobCountryBean = contactDetailList.get(position);
                String countryName = mobCountryBean.getCountryName();
                int countryCode = mobCountryBean.getCountryCode();

                // The bound CountryList rides on the name view as its tag.
                viewHolder.getCountryNameView(viewHolder).setTag(mobCountryBean);

                viewHolder.getCountryRelLayout(viewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Header rows have code -1, so tapping them does nothing.
                        if (mobCountryBean.getCountryCode() != -1)
                            contactsListner.onClick(mobCountryBean);
                    }
                });
                viewHolder.getCountryNameView(viewHolder).setText(countryName);

                // The code is shown as a plain number, e.g. 44 gives "44", with no prefix.
                viewHolder.getCountryCodeView(viewHolder).setText("" + countryCode);
                // The flag string must be non-null; when it is empty, the placeholder drawable is
                // shown instead of loading an image.
                if (!mobCountryBean.getFlag().isEmpty()) {
                    final Uri uri = Uri.parse(mobCountryBean.getFlag());
                    viewHolder.getFlagImage(viewHolder).setImageURI(uri);
                } else
                    viewHolder.getFlagImage(viewHolder).setImageResource(R.drawable.placeholder);
            }
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: ", e);
        }

    }


    public class CustomComparator implements Comparator<CountryList> {
        @Override
        public int compare(CountryList o1, CountryList o2) {
            // Case is ignored, so "india" and "India" compare as equal and their order is left to
            // the sort.
            return o1.getCountryName().compareToIgnoreCase(o2.getCountryName());
        }
    }
}
