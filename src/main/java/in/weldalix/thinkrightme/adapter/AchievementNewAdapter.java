/*
 * Lists achievement badges in a RecyclerView and lets the user pick one completed badge.
 * onBindViewHolder styles each row by its completion status: completed rows are clickable and
 * fully opaque, others are dimmed and greyed. A tap on a completed row's badge is forwarded to the
 * row itself. The row's handler marks that achievement as the only checked one, reports the
 * position and view to SelectedBadgeInterface and rebinds every row so the marker moves. The
 * checked flag lives on the achievement objects themselves, so it survives rebinding and
 * recycling.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.SelectedBadgeInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.AchievementNewModel;
import in.weldalix.thinkrightme.utils.CommonUtility;

import java.util.List;

public class AchievementNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list itself, so the setChecked calls in the click handler change those
     * objects in place.
     */
    private List<AchievementNewModel.Data.Acheivement> acheivements;
    private LayoutInflater layoutInflater;
    private String scrLayoutDetailName = "SCR_Achievements_Layout";

    SelectedBadgeInterface selectedBadgeInterface;

    public AchievementNewAdapter(Context mContext, List<AchievementNewModel.Data.Acheivement> acheivement, SelectedBadgeInterface selectedBadgeInterface) {
        this.mContext = mContext;
        this.acheivements = acheivement;
        this.selectedBadgeInterface = selectedBadgeInterface;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        return acheivements.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AchievementNewModel.Data.Acheivement achievement = acheivements.get(position);

        // Only a status equal to "completed", ignoring case, enables selection, and any other
        // value dims the row. The status must not be null, since equalsIgnoreCase is called on it.
        if (!achievement.getCompeltionStatus().equalsIgnoreCase("completed")) {
            viewHolder.getBadgeView().setClickable(false);
            viewHolder.getParentView().setClickable(false);
            // Half opacity marks a badge that cannot be picked yet.
            viewHolder.getBadgeView().setAlpha(Float.parseFloat("0.5"));
            viewHolder.getDescription().setTextColor(mContext.getResources().getColor(R.color.gray_eng));
            // A row that is not completed never shows the selection marker, even if its checked
            // flag is set.
            viewHolder.getBottomImg().setVisibility(View.INVISIBLE);
        } else {
            // The marker follows the stored checked flag, which the row click below sets.
            if (achievement.getChecked()) {
                viewHolder.getBottomImg().setVisibility(View.VISIBLE);

            } else viewHolder.getBottomImg().setVisibility(View.INVISIBLE);

            viewHolder.getBadgeView().setClickable(true);
            viewHolder.getParentView().setClickable(true);
            viewHolder.getBadgeView().setAlpha(Float.parseFloat("1"));
            viewHolder.getDescription().setTextColor(mContext.getResources().getColor(R.color.textview_text_color));

            viewHolder.getBadgeView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the badge runs the same selection as tapping the row.
                    viewHolder.getParentView().performClick();

                }
            });

            viewHolder.getParentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every flag before setting this one, so after a click exactly one
                    // achievement is checked.
                    for (int i = 0; i < acheivements.size(); i++) {
                        acheivements.get(i).setChecked(false);
                    }
                    acheivements.get(position).setChecked(true);
                    selectedBadgeInterface.onSelect(position, view);
                    // Rebinds all rows so the marker leaves the old choice and appears on the new
                    // one. This also refreshes the position each row's listener captured.
                    notifyDataSetChanged();
                }
            });
        }
        // Every row loads the same badges drawable, whatever the achievement. The name goes into
        // the badge-count view, and the text shown is the pre-achievement description.
        CommonUtility.LoadImageNoCrop(mContext, R.drawable.badges, viewHolder.getBadgeView(), R.drawable.profile);
        viewHolder.getBadgeCount().setText(achievement.getName());
        viewHolder.getDescription().setText(achievement.getBeforeAcheivementDesc());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the XML root's layout_ attributes are not applied, and
        // the RecyclerView's layout manager supplies the item's layout parameters.
        View vw = layoutInflater.inflate(R.layout.layout_achievements_badges, null);
        return new ViewHolder(vw);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivBadgeView;
        private TextView tvBadgeCount;
        private TextView tvDescription;
        private RelativeLayout rlParentView;
        private FrameLayout img_bottom_img;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBadgeView = itemView.findViewById(R.id.ivBadgeView);
            tvBadgeCount = itemView.findViewById(R.id.tvBadgeCount);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            rlParentView = itemView.findViewById(R.id.rlParentView);
            img_bottom_img = itemView.findViewById(R.id.img_bottom_img);
        }


        public FrameLayout getBottomImg() {
            return img_bottom_img;
        }

        public ImageView getBadgeView() {
            return ivBadgeView;
        }

        public RelativeLayout getParentView() {
            return rlParentView;
        }

        public TextView getBadgeCount() {
            return tvBadgeCount;
        }

        public TextView getDescription() {
            return tvDescription;
        }
    }
}
