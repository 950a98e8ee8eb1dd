/*
 * Shows a list of onboarding preferences, each with a name and a select or deselect icon. Tapping
 * a row flips that item's isSelected flag and its icon. It then hands the whole list, along with
 * the tapped position, to OnPreferenceSelected. The adapter works on the caller's list itself, so
 * the flags set here are visible to the caller.
 */
package in.weldalix.thinkrightme.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.onBoarding.PreferenceListModel;

import java.util.List;

public class UserPreferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PreferenceListModel.Datum> preferenceList;
    private OnPreferenceSelected onPreferenceSelected;

    public UserPreferenceAdapter(Context context, List<PreferenceListModel.Datum> preferenceList, OnPreferenceSelected onPreferenceSelected) {
        this.mContext = context;
        this.preferenceList = preferenceList;
        this.onPreferenceSelected = onPreferenceSelected;
    }

    @Override
    public int getItemCount() {
        return preferenceList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getTvPrefName().setText(preferenceList.get(position).getName());

        // The icon is set from the model on every bind, so a recycled row shows the right state
        // and not the last row's.
        if (preferenceList.get(position).getIsSelected())
            viewHolder.getIcSelect().setImageResource(R.drawable.ic_select_answer);
        else
            viewHolder.getIcSelect().setImageResource(R.drawable.ic_answer_deselect);

        viewHolder.getLlPrefLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time, not the one captured at bind. This way a row
                // whose position has shifted since binding still toggles the right item.
                int pos = viewHolder.getAdapterPosition();

                // The icon and the model flag change together, and no notify call is made. A
                // selected item becomes deselected and the reverse, then the listener gets the
                // updated list.
                if (preferenceList.get(pos).getIsSelected()) {
                    viewHolder.getIcSelect().setImageResource(R.drawable.ic_answer_deselect);
                    preferenceList.get(pos).setIsSelected(false);
                } else {
                    viewHolder.getIcSelect().setImageResource(R.drawable.ic_select_answer);
                    preferenceList.get(pos).setIsSelected(true);
                }
                onPreferenceSelected.onItemClick(preferenceList, pos);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_preference, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPrefName;
        private ImageView ivPrefIcon;
        private RelativeLayout llPrefLayout;
        private ImageView ic_select;

        public ViewHolder(View itemView) {
            super(itemView);

            tvPrefName = itemView.findViewById(R.id.tvPrefName);
            llPrefLayout = itemView.findViewById(R.id.llPrefLayout);
            ic_select = itemView.findViewById(R.id.ic_select);
        }

        public TextView getTvPrefName() {
            return tvPrefName;
        }

        public ImageView getIcSelect() {
            return ic_select;
        }

        public RelativeLayout getLlPrefLayout() {
            return llPrefLayout;
        }
    }

    /**
     * Gets the whole list after each toggle, so the host can read every selection without tracking
     * them itself.
     */
    public interface OnPreferenceSelected {
        void onItemClick(List<PreferenceListModel.Datum> preferenceList, int position);
    }

}
