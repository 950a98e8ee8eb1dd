/*
 * Binds global search results from one portlet model into cards, and picks the layout of each row
 * by its content type: "news", "video", or anything else, which is handled through the audio
 * entity. UI strings such as the new tag and the " | segment" suffixes come from an "app_strings"
 * preference, which Gson parses once in the constructor and every bind then reuses. A tap on a
 * card passes the row position to the AdapterInterface. The favourite button, once a request
 * succeeds, replaces that row's item in the shared content list, refreshes the whole list so the
 * icon is redrawn, and then logs an analytics event.
 */
package in.weldalix.thinkrightme.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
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

public class GlobalSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private AdapterInterface adapterInterface;
    private PortletsDetailsModel portletsDetails;
    /**
     * Parsed once at construction, so later changes to the "app_strings" preference are not seen
     * by this adapter instance.
     */
    private AppStringsModel stringsModel;
    private Gson gson;

    public GlobalSearchAdapter(Context mContext, PortletsDetailsModel portletsDetails, AdapterInterface adapterInterface) {
        this.mContext = mContext;
        this.portletsDetails = portletsDetails;
        this.adapterInterface = adapterInterface;
        gson = new Gson();
        String jsonString = ReturningClass.getStringPref(mContext, "app_strings");
        stringsModel = gson.fromJson(jsonString, AppStringsModel.class);
    }

    @Override
    public int getItemCount() {
        // The count is read live from the portlet's content list, the same list that the favourite
        // callback writes updated items into.
        return portletsDetails.getData().getContentData().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View featuredView = LayoutInflater.from(mContext).inflate(R.layout.item_global_search, null);
        return new SearchViewHolder(featuredView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder feedHolder = (SearchViewHolder) holder;
        // Everything is in one try, so a missing field stops binding of the remaining views for
        // this row, and those views stay cleared; the exception is only printed.
        try {
            // Holders are recycled, so each view is reset first; otherwise a branch that never
            // sets, for example, the time or type icon would show the previous row's value.
            SearchViewHolder.getTitleView(feedHolder).setText("");
            SearchViewHolder.getSingerNameView(feedHolder).setText("");
            SearchViewHolder.getTimeView(feedHolder).setText("");
            SearchViewHolder.getNewTagView(feedHolder).setVisibility(View.INVISIBLE);
            SearchViewHolder.getThumbView(feedHolder).setImageURI((Uri) null);
            SearchViewHolder.getTypeButton(feedHolder).setBackgroundResource(0);
            SearchViewHolder.getFavouriteButton(feedHolder).setBackgroundResource(0);
            ContentDataPortletDetails feed = portletsDetails.getData().getContentData().get(position);

//            Content Title
            SearchViewHolder.getTitleView(feedHolder).setText(Html.fromHtml(feed.getContentTitle()));


            // The type is compared without case, so "NEWS" and "News" both take this branch; any
            // type that is neither news nor video falls to the audio branch below.
            if (feed.getContentType().equalsIgnoreCase("news")) {
                if (CommonUtility.isNewContennt(feed.getPublishTime())) {
                    SearchViewHolder.getNewTagView(feedHolder).setText(stringsModel.getData().getNewTag());
                    SearchViewHolder.getNewTagView(feedHolder).setVisibility(View.VISIBLE);

                } else {
                    SearchViewHolder.getNewTagView(feedHolder).setVisibility(View.INVISIBLE);
                }
                // Duration and thumbnail come from the first news article, so an empty article
                // list throws at get(0) and the rest of this row keeps its cleared values.
                SearchViewHolder.getTimeView(feedHolder).setText(TimeUtility.secondsToMinute((int) feed.getEntities().getNewsArticles().get(0).getDuration()));

                // The subtitle is the news source title and the segment 3 string joined with " |
                // ".
                SearchViewHolder.getSingerNameView(feedHolder).setText(feed.getMetadata().getNewsSourceTitle() + " | " + this.stringsModel.getData().getGlobalSearchSegment_3());
                Uri song_uri = Uri.parse(feed.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
                SearchViewHolder.getThumbView(feedHolder).setImageURI(song_uri);
                SearchViewHolder.getTypeButton(feedHolder).setBackgroundResource(R.drawable.ic_yoga_type);

            } else if (feed.getContentType().equalsIgnoreCase("video")) {
                // A subtitle needs a singer list that is non-null and non-empty and whose first
                // entry is non-null; otherwise the subtitle is left empty.
                if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() && feed.getMetadata().getSinger().get(0) != null) {
                    // When the label matches this value, the " | segment" suffix is dropped and
                    // only the singer name is shown.
                    if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                        SearchViewHolder.getSingerNameView(feedHolder).setText(feed.getMetadata().getSinger().get(0));
                    } else {
                        SearchViewHolder.getSingerNameView(feedHolder).setText(feed.getMetadata().getSinger().get(0) + " | " + this.stringsModel.getData().getGlobalSearchSegment_3());
                    }
                } else {
                    SearchViewHolder.getSingerNameView(feedHolder).setText("");
                }
                SearchViewHolder.getTimeView(feedHolder).setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()));
                Uri song_uri = Uri.parse(feed.getEntities().getVideo().getThumbImage().get(0));
                SearchViewHolder.getThumbView(feedHolder).setImageURI(song_uri);
                SearchViewHolder.getTypeButton(feedHolder).setBackgroundResource(R.drawable.ic_yoga_type);


                // The Hindi tag wins first: if customtwo equals the newTagHindi string, that text
                // is shown whatever the publish time; only otherwise does the publish-time check
                // decide between the normal tag and hiding it.
                if (feed.getMetadata() != null && feed.getMetadata().getCustomtwo() != null && feed.getMetadata().getCustomtwo().equalsIgnoreCase(stringsModel.getData().newTagHindi)) {
                    SearchViewHolder.getNewTagView(feedHolder).setVisibility(View.VISIBLE);
                    SearchViewHolder.getNewTagView(feedHolder).setText(stringsModel.getData().getNewTagHindi());

                } else if (CommonUtility.isNewContennt(feed.getPublishTime())) {
                    SearchViewHolder.getNewTagView(feedHolder).setText(stringsModel.getData().getNewTag());
                    SearchViewHolder.getNewTagView(feedHolder).setVisibility(View.VISIBLE);

                } else {
                    SearchViewHolder.getNewTagView(feedHolder).setVisibility(View.INVISIBLE);
                }


            } else {
                // Sets a default tag text before visibility is decided; the tag checks further
                // down overwrite it when they apply.
                SearchViewHolder.getNewTagView(feedHolder).setText(stringsModel.getData().getNewTag());
                // The singer decides the type icon: with a singer, the meditation icon and segment
                // 2; without one, the portlet title with segment 4 and the sound icon.
                if (feed.getMetadata().getSinger() != null && !feed.getMetadata().getSinger().isEmpty() && feed.getMetadata().getSinger().get(0) != null) {

                    if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                        SearchViewHolder.getSingerNameView(feedHolder).setText(feed.getMetadata().getSinger().get(0));
                    } else {
                        SearchViewHolder.getSingerNameView(feedHolder).setText(feed.getMetadata().getSinger().get(0) + " | " + this.stringsModel.getData().getGlobalSearchSegment_2());
                    }
                    SearchViewHolder.getTypeButton(feedHolder).setBackgroundResource(R.drawable.ic_meditationn_type);
                } else {
                    if (feed.getMetadata().getLabel() != null && feed.getMetadata().getLabel().equalsIgnoreCase("bkshivani")) {
                        SearchViewHolder.getSingerNameView(feedHolder).setText(feed.getPortletTitle());
                    } else {
                        SearchViewHolder.getSingerNameView(feedHolder).setText(feed.getPortletTitle()+ " | " + this.stringsModel.getData().getGlobalSearchSegment_4());
                    }
                    SearchViewHolder.getTypeButton(feedHolder).setBackgroundResource(R.drawable.ic_sound_type);
                }
                SearchViewHolder.getTimeView(feedHolder).setText(TimeUtility.secondsToMinute(feed.getMetadata().getDuration()));
                // Thumbnails for this branch come from the audio entity's first thumbnail image,
                // while the video branch reads the video entity.
                Uri song_uri = Uri.parse(feed.getEntities().getAudio().getThumbImage().get(0));
                SearchViewHolder.getThumbView(feedHolder).setImageURI(song_uri);


                if (feed.getMetadata() != null && feed.getMetadata().getCustomtwo() != null && feed.getMetadata().getCustomtwo().equalsIgnoreCase(stringsModel.getData().newTagHindi)) {
                    SearchViewHolder.getNewTagView(feedHolder).setVisibility(View.VISIBLE);
                    SearchViewHolder.getNewTagView(feedHolder).setText(stringsModel.getData().getNewTagHindi());

                } else if (CommonUtility.isNewContennt(feed.getPublishTime())) {
                    SearchViewHolder.getNewTagView(feedHolder).setVisibility(View.VISIBLE);
                    SearchViewHolder.getNewTagView(feedHolder).setText(stringsModel.getData().getNewTag());

                } else {
                    SearchViewHolder.getNewTagView(feedHolder).setVisibility(View.INVISIBLE);
                }

            }

            // The click sends the position captured when the row was bound, not a position looked
            // up at click time.
            SearchViewHolder.getCardView(feedHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapterInterface.onItemClicked(position);
                }
            });

            // The button is hidden with GONE, but its listener and background are still set below,
            // so the toggle works as soon as the view is made visible.
            SearchViewHolder.getFavouriteButton(feedHolder).setVisibility(View.GONE);
            SearchViewHolder.getFavouriteButton(feedHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a return value of 2 lets the toggle go ahead; any other value opens the
                    // unlock-content dialog instead.
                    if (CommonUtility.isValidSubscriber(mContext) == 2) {
                        // The category sent with the request defaults to "meditations" and becomes
                        // "yoga" only for news items.
                        String catId = "meditations";
                        if (feed.getContentType().equalsIgnoreCase("news")) {
                            catId = "yoga";
                        }
                        if (feed.getEngagement() != null) {
                            // Sends "1" when the current flag is 0 and "0" otherwise, which flips
                            // the state; if the item has no engagement data, no request is made.
                            CommonUtility.AddRemoveFavourite(mContext, feed, feed.getEngagement().getIsFavourite() == 0 ? "1" : "0", catId, new iResult() {
                                @Override
                                public void onResult(ContentDataPortletDetails updatedFeed, Boolean status) {
                                    // On success the returned item replaces the entry at the bound
                                    // position, and a full refresh rebinds every row so the
                                    // favourite icon is recomputed. The analytics below run
                                    // whether or not the request succeeded.
                                    if (status) {
                                        portletsDetails.getData().getContentData().set(position, updatedFeed);
                                        notifyDataSetChanged();
                                    }
                                    // Has its own try, so a failure while building the event, such
                                    // as an empty singer list, does not undo the list update
                                    // above.
                                    try {
                                        JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                                        jetAnalyticsModel.setParam4("SCR_Master_Details");
                                        // Reads the flag from the returned item, so the event
                                        // reports the state the callback handed back rather than
                                        // the state before the tap.
                                        jetAnalyticsModel.setParam5(updatedFeed.getEngagement().getIsFavourite() == 1 ? "Favourite" : "UnFavourite");
                                        if (feed.getContentType().equalsIgnoreCase("news")) {
                                            jetAnalyticsModel.setParam6("" + feed.getMetadata().getNewsSourceTitle());
                                        } else {
                                            jetAnalyticsModel.setParam6("" + feed.getMetadata().getSinger().get(0));
                                        }

                                        jetAnalyticsModel.setParam7(feed.getPortletTitle());
                                        jetAnalyticsModel.setParam8(feed.getContentTitle());
                                        jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                                        jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                                        jetAnalyticsModel.setMoenageTrackEvent("On Favourite Button Click");
                                        JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);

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
            // Runs last in the try, so a row whose earlier steps threw keeps the cleared
            // background. A flag of 0 shows the detail-style favourite drawable; any other value
            // shows the filled one.
            if (feed.getEngagement().getIsFavourite() == 0) {
                SearchViewHolder.getFavouriteButton(feedHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            } else {
                SearchViewHolder.getFavouriteButton(feedHolder).setBackgroundResource(R.drawable.ic_fav);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Finds each row view once when the holder is created; the static getters take the holder and
     * return its cached views.
     */
    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContentTitle, tvSingerName, tvTime, tvNewTag;
        private SimpleDraweeView img_thumb;
        private CardView libraryItemCard;
        private ImageButton ibtFavourite, ibtType;


        public SearchViewHolder(View item) {
            super(item);
            libraryItemCard = (CardView) item.findViewById(R.id.libraryItemCard);
            img_thumb = (SimpleDraweeView) item.findViewById(R.id.img_thumb);
            ibtFavourite = (ImageButton) item.findViewById(R.id.ibtFavourite);
            tvContentTitle = item.findViewById(R.id.tvContentTitle);
            tvSingerName = item.findViewById(R.id.tvSingerName);
            tvTime = item.findViewById(R.id.tvTime);
            tvNewTag = item.findViewById(R.id.tvNewTag);
            ibtType = item.findViewById(R.id.ibtType);
        }

        public static ImageButton getFavouriteButton(SearchViewHolder feedHolder) {
            return feedHolder.ibtFavourite;
        }

        public static ImageButton getTypeButton(SearchViewHolder feedHolder) {
            return feedHolder.ibtType;
        }

        public static SimpleDraweeView getThumbView(SearchViewHolder feedHolder) {
            return feedHolder.img_thumb;
        }

        public static CardView getCardView(SearchViewHolder feedHolder) {
            return feedHolder.libraryItemCard;
        }

        public static TextView getTitleView(SearchViewHolder feedHolder) {
            return feedHolder.tvContentTitle;
        }

        public static TextView getNewTagView(SearchViewHolder feedHolder) {
            return feedHolder.tvNewTag;
        }

        public static TextView getSingerNameView(SearchViewHolder feedHolder) {
            return feedHolder.tvSingerName;
        }

        public static TextView getTimeView(SearchViewHolder feedHolder) {
            return feedHolder.tvTime;
        }

    }
}
