/*
 * Binds content items into cards with a title, a subtitle, a duration, a thumbnail, a "new" badge
 * and a favourite button. Items are split by content type into video, news, and everything else,
 * which is treated as audio. The constructor decodes a strings model from the "app_strings" JSON
 * preference with Gson. Binding reads badge texts from that model, and the unlock dialog receives
 * it. A card tap sends its position to the supplied AdapterInterface. A favourite tap goes through
 * CommonUtility.AddRemoveFavourite, and a true result writes the returned item back into the
 * shared portletsDetails list before every row is redrawn.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.Interfaces.iResult;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;

public class SearchMeditationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The item list that getItemCount and binding read. The favourite callback writes updated
     * items back into it through getPortletsDetails.
     */
    private PortletsDetailsModel portletsDetails;
    private Context mContext;
    private AppStringsModel stringsModel;
    /**
     * isSearch caps the row count in getItemCount, and isHorizontalVideo picks the row layout in
     * onCreateViewHolder.
     */
    private boolean isSearch, isYoga, isHorizontalVideo;
    private Gson gson;
    private AdapterInterface adapterInterface;

    public SearchMeditationAdapter(Context mContext, PortletsDetailsModel portletsDetails, boolean isSearch, boolean isYoga, boolean isHorizontalVideo, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.portletsDetails = portletsDetails;
        this.adapterInterface = adapterInterface;
        this.isSearch = isSearch;
        this.isYoga = isYoga;
        this.isHorizontalVideo = isHorizontalVideo;
        gson = new Gson();
        // Decoded once per adapter. Later changes to the preference are not seen until a new
        // adapter is built.
        stringsModel = gson.fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
    }

    @Override
    public int getItemCount() {
        // In search mode the count is capped at three. For example, 5 items give 3 rows and 2
        // items give 2 rows. Outside search mode every item gets a row.
        return isSearch ? portletsDetails.getData().getContentData().size() > 3 ? 3 : portletsDetails.getData().getContentData().size() : portletsDetails.getData().getContentData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final SearchViewHolder viewHolder = (SearchViewHolder) holder;
        // Holders marked not recyclable are not put back into the pool for reuse, so each row's
        // views are bound only for that row.
        viewHolder.setIsRecyclable(false);

        // Any exception while binding is printed and swallowed, which leaves the row partly
        // filled. A missing thumbnail list is one such case.
        try {

            final ContentDataPortletDetails feed = portletsDetails.getData().getContentData().get(position);
            viewHolder.getTvContentTitle().setText(feed.getContentTitle());
            // The badge starts hidden on every bind. The news branch never shows it, so news rows
            // stay without a badge.
            viewHolder.getTvNewTag().setVisibility(View.INVISIBLE);
            Uri uri;

            // Types are compared case-insensitively. Any type other than "video" or "news",
            // including a null-free unknown value, falls through to the audio branch.
            if (feed.getContentType().equalsIgnoreCase("video")) {

                // The first singer becomes the subtitle only if the list exists, is non-empty and
                // its first entry is non-null. Otherwise the subtitle is cleared to an empty
                // string.
                if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() && feed.getMetadata().getSinger().get(0) != null) {
                    viewHolder.getTvSingerName().setText(feed.getMetadata().getSinger().get(0));
                } else {
                    viewHolder.getTvSingerName().setText("");
                }

                // The duration is held in seconds and is formatted for display by
                // TimeUtility.secondsToMinute.
                viewHolder.getTvTime().setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()));
                uri = Uri.parse(feed.getEntities().getVideo().getThumbImage().get(0));
                viewHolder.getImgThumb().setImageURI(uri);

                // The badge follows a fixed priority. If customtwo equals the Hindi new-tag
                // string, ignoring case, that string is shown. Otherwise the regular new tag is
                // shown when CommonUtility.isNewContennt accepts the publish time. In all other
                // cases the badge stays hidden.
                if (feed.getMetadata() != null && feed.getMetadata().getCustomtwo() != null && feed.getMetadata().getCustomtwo().equalsIgnoreCase(stringsModel.getData().getNewTagHindi())) {

                    viewHolder.getTvNewTag().setVisibility(View.VISIBLE);
                    viewHolder.getTvNewTag().setText(stringsModel.getData().getNewTagHindi());

                } else if (CommonUtility.isNewContennt(feed.getPublishTime())) {

                    viewHolder.getTvNewTag().setVisibility(View.VISIBLE);
                    viewHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());

                } else {
                    viewHolder.getTvNewTag().setVisibility(View.INVISIBLE);
                }

            } else if (feed.getContentType().equalsIgnoreCase("news")) {

                // News rows take their duration and thumbnail from the first article only. The
                // duration is cast to int before formatting.
                viewHolder.getTvTime().setText(TimeUtility.secondsToMinute((int) feed.getEntities().getNewsArticles().get(0).getDuration()));
                viewHolder.getTvSingerName().setText(feed.getMetadata().getNewsSourceTitle());
                uri = Uri.parse(feed.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
                viewHolder.getImgThumb().setImageURI(uri);

            } else {

                // This only sets the text. Whether the badge becomes visible is decided by the
                // checks further down.
                viewHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());

                if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() && feed.getMetadata().getSinger().get(0) != null) {
                    viewHolder.getTvSingerName().setText(feed.getMetadata().getSinger().get(0));
                } else {
                    // Unlike video rows, audio rows without a singer fall back to the portlet
                    // title instead of a blank subtitle.
                    viewHolder.getTvSingerName().setText(feed.getPortletTitle());
                }

                viewHolder.getTvTime().setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()));
                uri = Uri.parse(feed.getEntities().getAudio().getThumbImage().get(0));
                viewHolder.getImgThumb().setImageURI(uri);

                if (feed.getMetadata() != null && feed.getMetadata().getCustomtwo() != null && feed.getMetadata().getCustomtwo().equalsIgnoreCase(stringsModel.getData().getNewTagHindi())) {

                    viewHolder.getTvNewTag().setVisibility(View.VISIBLE);
                    viewHolder.getTvNewTag().setText(stringsModel.getData().getNewTagHindi());

                } else if (CommonUtility.isNewContennt(feed.getPublishTime())) {

                    viewHolder.getTvNewTag().setVisibility(View.VISIBLE);
                    viewHolder.getTvNewTag().setText(stringsModel.getData().getNewTag());

                } else {
                    viewHolder.getTvNewTag().setVisibility(View.INVISIBLE);
                }
            }

            // Both click listeners capture the position at bind time, so the reported position is
            // the one the row had when it was last bound.
            viewHolder.getLibraryItemCard().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.onItemClicked(position);
                }
            });

            viewHolder.getIbtFavourite().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int isSubscribed = CommonUtility.isValidSubscriber(mContext);

                    // Only subscribers (status 2) may change favourites; others get the unlock dialog
                    if (isSubscribed == 2) {
                        // Video and news items are filed under "yoga", and all other types under
                        // "meditations".
                        String type = feed.getContentType().equalsIgnoreCase("video") || feed.getContentType().equalsIgnoreCase("news") ? "yoga" : "meditations";
                        // Without engagement data the tap does nothing. No request is made and no
                        // dialog is shown.
                        if (feed.getEngagement() != null) {
                            // The requested state is the inverse of the current flag. A current 0
                            // sends "1", and any other value sends "0".
                            CommonUtility.AddRemoveFavourite(mContext, feed, String.valueOf(feed.getEngagement().getIsFavourite() == 0 ? 1 : 0), type, new iResult() {
                                @Override
                                public void onResult(ContentDataPortletDetails portletsDetails, Boolean isFavourite) {

                                    // Only a true result replaces the item at the captured
                                    // position and triggers notifyDataSetChanged, which redraws
                                    // the heart icon from the new engagement flag. The analytics
                                    // event below is sent in both cases.
                                    if (isFavourite) {
                                        getPortletsDetails().getData().getContentData().set(position, portletsDetails);
                                        notifyDataSetChanged();
                                    }

                                    try {

                                        // The event reports the new state from the returned item's
                                        // favourite flag. For param6, audio rows send the first
                                        // singer, video rows send the first singer or an empty
                                        // string, and news rows send the source title.
                                        JetAnalyticsModel model = new JetAnalyticsModel("Interaction");
                                        model.setParam4("SCR_Master_Details");
                                        model.setParam5(portletsDetails.getEngagement().getIsFavourite() == 1 ? "Favourite" : "UnFavourite");
                                        if (!feed.getContentType().equalsIgnoreCase("video") && !feed.getContentType().equalsIgnoreCase("news")) {
                                            // Any exception while building or sending the event is
                                            // caught below, so it cannot affect the favourite
                                            // change that already happened.
                                            model.setParam6("" + feed.getMetadata().getSinger().get(0));
                                        } else if (feed.getContentType().equalsIgnoreCase("video")) {
                                            model.setParam6("" + (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() ? feed.getMetadata().getSinger().get(0) : ""));
                                        } else {
                                            model.setParam6("" + feed.getMetadata().getNewsSourceTitle());
                                        }
                                        model.setParam7(feed.getPortletTitle());
                                        model.setParam8(feed.getContentTitle());
                                        model.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        model.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        model.setMoenageTrackEvent("On Favourite Button Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, model, false);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                    } else {
                        AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                    }
                }
            });

            // A flag of 0 shows the empty heart, and any other value shows the filled one. This
            // runs after the listeners are attached.
            if (feed.getEngagement().getIsFavourite() == 0)
                viewHolder.getIbtFavourite().setBackgroundResource(R.drawable.ic_new_unfav);
            else
                viewHolder.getIbtFavourite().setBackgroundResource(R.drawable.ic_new_fav);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;

        // Horizontal video rows and ordinary search rows use different layouts. SearchViewHolder
        // looks up the same view ids in either one.
        if (isHorizontalVideo) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_video_sugession, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_content, parent, false);
        }
        return new SearchViewHolder(itemView);
    }

    /**
     * Caches the row's views once so that binding does not repeat findViewById. An id absent from
     * the inflated layout leaves its field null.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        private CardView libraryItemCard;
        private SimpleDraweeView img_thumb;
        private ImageButton ibtFavourite;
        private TextView tvContentTitle, tvSingerName, tvTime, tvNewTag;


        public SearchViewHolder(View v) {
            super(v);
            libraryItemCard = v.findViewById(R.id.libraryItemCard);
            img_thumb = v.findViewById(R.id.img_thumb);
            ibtFavourite = v.findViewById(R.id.ibtFavourite);
            tvContentTitle = v.findViewById(R.id.tvContentTitle);
            tvSingerName = v.findViewById(R.id.tvSingerName);
            tvTime = v.findViewById(R.id.tvTime);
            tvNewTag = v.findViewById(R.id.tvNewTag);

        }

        public CardView getLibraryItemCard() {
            return libraryItemCard;
        }

        public SimpleDraweeView getImgThumb() {
            return img_thumb;
        }

        public ImageButton getIbtFavourite() {
            return ibtFavourite;
        }

        public TextView getTvContentTitle() {
            return tvContentTitle;
        }

        public TextView getTvSingerName() {
            return tvSingerName;
        }

        public TextView getTvTime() {
            return tvTime;
        }

        public TextView getTvNewTag() {
            return tvNewTag;
        }
    }

    /**
     * Returns the live model object, not a copy. The favourite callback uses it to store the
     * updated item at its row position.
     */
    public PortletsDetailsModel getPortletsDetails() {
        return portletsDetails;
    }

    public AdapterInterface getAdapterInterface() {
        return adapterInterface;
    }

    public Context getContext() {
        return mContext;
    }

    public AppStringsModel getStringsModel() {
        return stringsModel;
    }

}
