/*
 * Shows a list of content items as cards built from item_library_layout. Each card shows the
 * item's description (or its title when the description is empty), a publish date built from day,
 * month and year, a completion status, and an arrow or padlock icon. The constructor filters the
 * incoming list once, and every count and bind after that reads the filtered list. A card tap
 * calls the engagement listener's onItemClick when access is granted and onPlayClick otherwise.
 * The favourite button calls onLikeClick. Background images load 100 ms after binding, once the
 * item layout has a measured size.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.Interfaces.iEngagementTransition;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

import java.util.List;

public class LibraryLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context mContext;
    private List<ContentDataPortletDetails> mContentDataList;
    private String layoutName;
    private iEngagementTransition _engagementListner;
    private Boolean useLock;

    public LibraryLayoutAdapter(Context context, List<ContentDataPortletDetails> contentDataList, String layoutName, iEngagementTransition engagementListner, Boolean useLock)
    {
        mContext = context;
        // getItemCount and onBindViewHolder both index into the list returned here, not the
        // caller's list, so adapter positions refer to the filtered items.
        mContentDataList = TimeUtility.getReflectionFilterItems(contentDataList);
        this.layoutName = layoutName;
        this.useLock = useLock;
        _engagementListner = engagementListner;
    }

    @Override
    public int getItemCount() {
        return mContentDataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.item_library_layout, parent, false);
        return new LibraryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates LibraryViewHolder instances.
        final LibraryViewHolder libraryViewHolder = (LibraryViewHolder) holder;
        final ContentDataPortletDetails contentDataPortletDetails = mContentDataList.get(position);
        String description = "";
        // An empty description falls back to the title. A null description throws here, which ends
        // this bind before any view is filled.
        if (contentDataPortletDetails.getContentDescription().isEmpty())
            description = contentDataPortletDetails.getContentTitle();
        else
            description = contentDataPortletDetails.getContentDescription();

        if (layoutName.equalsIgnoreCase("Renewed_Bonus_Pack_Journey_Layout")) {
            libraryViewHolder.ibtFavourite.setVisibility(View.GONE);
        }

        else {
            libraryViewHolder.ibtFavourite.setVisibility(View.GONE);
        }

        libraryViewHolder.tvContentDescription.setText(description);

        // A favourite flag of exactly 1 selects ic_fav. Any other value, including 0, selects
        // ic_meditation_detail_fav.
        if (contentDataPortletDetails.getEngagement().getIsFavourite() == 1)
            libraryViewHolder.ibtFavourite.setBackgroundResource(R.drawable.ic_fav);
        else
            libraryViewHolder.ibtFavourite.setBackgroundResource(R.drawable.ic_meditation_detail_fav);

        // publishTime is multiplied by 1000L, so the arithmetic is done in long and large values
        // cannot overflow int; for example 1,600,000,000 becomes 1,600,000,000,000. Each of the
        // three calls gets one pattern, and the parts are joined as "<dd> <MMM>, <yyyy>".
        libraryViewHolder.tvContentTitle.setText(TimeUtility.getLibrary(mContext, contentDataPortletDetails.getPublishTime() * 1000L, "dd") + " " + TimeUtility.getLibrary(mContext, contentDataPortletDetails.getPublishTime() * 1000L, "MMM") + ", " + TimeUtility.getLibrary(mContext, contentDataPortletDetails.getPublishTime() * 1000L, "yyyy"));

        /* Size the background image to the item layout once it has been measured */
        libraryViewHolder.lytLib.setTag(R.id.lytLib, contentDataPortletDetails);
        // Items without entities skip the background image load entirely.
        if (contentDataPortletDetails.getEntities() != null) {
            // A Handler built without a Looper uses the current thread's looper, which is the main
            // thread during binding, so the runnable can touch views.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The tag set before scheduling records which item the holder shows. If the
                    // holder was rebound to another item within the 100 ms, this stale runnable
                    // returns without changing it.
                    if (libraryViewHolder.lytLib.getTag(R.id.lytLib) != contentDataPortletDetails)
                        return;
                    // The background is sized to lytLib's measured width and height. The delay
                    // gives layout a chance to run first, so these values are not yet zero.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(libraryViewHolder.lytLib.getWidth(), libraryViewHolder.lytLib.getHeight());
                    libraryViewHolder.ivBackground.setLayoutParams(layoutParams);
                    // The thumbnail comes from the first news article, with trivia_image passed as
                    // the fallback drawable.
                    CommonUtility.LoadImage(mContext, contentDataPortletDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl(), libraryViewHolder.ivBackground, R.drawable.trivia_image, false);
                }
            }, 100);
        }
        // Status rules: a video count of 0 means incomplete, and views at or above the count mean
        // complete. For example, 3 views of 5 is incomplete and 5 of 5 is complete. If anything
        // here throws, such as null stats, the error is logged and the status text is left as it
        // was.
        try {
            if (contentDataPortletDetails.getAchievementstats().getVideocount() == 0)
                libraryViewHolder.tv_status.setText(mContext.getString(R.string.library_achiv_stats_incomplete));
            else if (contentDataPortletDetails.getAchievementstats().getUserviewcount() >= contentDataPortletDetails.getAchievementstats().getVideocount())
                libraryViewHolder.tv_status.setText(mContext.getString(R.string.library_achiv_stats_complete));
            else
                libraryViewHolder.tv_status.setText(mContext.getString(R.string.library_achiv_stats_incomplete));

        } catch (Exception e) {
            Log.printStackTrace(e);
        }

        // The listener is replaced on every bind and captures this bind's item and position.
        libraryViewHolder.libraryItemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Access is granted when the user is subscribed, the layout name matches
                // Renewed_Bonus_Pack_Journey_Layout (ignoring case), or the library is free.
                // Otherwise the tap goes to onPlayClick with only the position.
                if (ReturningClass.isUserSubscribed(mContext) || layoutName.equalsIgnoreCase("Renewed_Bonus_Pack_Journey_Layout") || CommonUtility.isFreeLibrary(mContext)) {
                    _engagementListner.onItemClick(contentDataPortletDetails, position, null, null, null, null, null);
                } else {
                    _engagementListner.onPlayClick(position, null);
                }
            }
        });

        libraryViewHolder.ibtFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the position captured at bind time, not a position looked up at tap time.
                _engagementListner.onLikeClick(position);
            }
        });

        try {
            // This check has no layout-name exception, so a Renewed_Bonus_Pack_Journey_Layout card
            // for a non-subscriber shows the black padlock even though tapping it still calls
            // onItemClick.
            if (ReturningClass.isUserSubscribed(mContext) || CommonUtility.isFreeLibrary(mContext)) {

                libraryViewHolder.libraryItemCard.setEnabled(true);
                libraryViewHolder.img_right_arrow.setBackgroundResource(R.drawable.ic_right_arrow);
            } else {
                libraryViewHolder.img_right_arrow.setBackgroundResource(R.drawable.ic_locked_padlock);
                libraryViewHolder.img_right_arrow.setBackgroundTintList(ColorStateList.valueOf(Color.BLACK));

            }
        } catch (Exception e) {

        }

    }

    /**
     * Looks up each child view once per inflated item, so binds reuse these references instead of
     * searching the view tree again.
     */
    public class LibraryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContentTitle, tvContentDescription, tv_status;
        private ImageButton ibtFavourite;
        private ImageView ivBackground, img_right_arrow;
        private CardView libraryItemCard;
        private FrameLayout frame_lock;
        private RelativeLayout lytLib;

        public LibraryViewHolder(View view) {
            super(view);

            tvContentTitle = view.findViewById(R.id.tvContentTitle);
            tvContentDescription = view.findViewById(R.id.tvContentDescription);
            tv_status = view.findViewById(R.id.tv_status);
            libraryItemCard = view.findViewById(R.id.libraryItemCard);
            frame_lock = view.findViewById(R.id.frame_lock);
            img_right_arrow = view.findViewById(R.id.img_right_arrow);
            ivBackground = view.findViewById(R.id.ivBackground);
            ibtFavourite = view.findViewById(R.id.ibtFavourite);
            lytLib = view.findViewById(R.id.lytLib);

        }
    }

}
