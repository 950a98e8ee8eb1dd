/*
 * Shows the favourite items of one portlet type in a RecyclerView and lets the user unfavourite
 * them in place. The portlet type string is fixed at construction and decides three things: the
 * row layout in onCreateViewHolder, the binder and favourite category in onBindViewHolder, and
 * full-span handling in onViewAttachedToWindow. Rows read from the content list inside the shared
 * PortletsDetailsModel. A favourite click sends a toggle through CommonUtility.AddRemoveFavourite
 * when the item has engagement data, or through setFavPortlet's own request otherwise. On success
 * the item is removed from that list, the adapter is refreshed, and the engagement listener is
 * told once the list becomes empty.
 */
package in.weldalix.thinkrightme.adapter.meditation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.iEngagementTransition;
import in.weldalix.thinkrightme.Interfaces.iResult;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.BaseRequestModel;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;
import in.weldalix.thinkrightme.models.portlets.PortletsDetailsModel;
import in.weldalix.thinkrightme.utils.ApiConst;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;
import in.weldalix.thinkrightme.utils.TimeUtility;
import in.weldalix.thinkrightme.webcallinglib.IServiceResponse;
import in.weldalix.thinkrightme.webcallinglib.RequestData;
import in.weldalix.thinkrightme.webcallinglib.RequestParams;

import org.json.JSONObject;

/**
 * Declared over the generic ViewHolder type, so onBindViewHolder has to cast the holder it
 * receives. That cast holds because onCreateViewHolder only ever returns FavouriteViewHolder
 * instances.
 */
public class FavouriteDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating rows, reading preferences, toasts, resources and the confirmation dialog
     * in setFavPortlet. Because an AlertDialog is built from it, it must be a context that can
     * show dialogs.
     */
    private Context mContext;
    /**
     * The model whose content list backs every row. Removals in the click callbacks change this
     * list directly, and getItemCount reads it live, so the row count drops as soon as an item is
     * removed.
     */
    private PortletsDetailsModel portletsDetails;
    /**
     * Matched with contains in most checks, so any type string holding one of the known markers
     * selects that branch. Where several checks could match, the first branch in each if-chain
     * wins.
     */
    private String portletType;
    private AppStringsModel stringsModel;
    private iEngagementTransition _engagementListner;
    /**
     * Read only by setTriviaDetails, where it is unboxed, so it must not be null when trivia rows
     * are bound.
     */
    private Boolean useLock;
    /**
     * Written on every bind and read later by the click handlers and setFavPortlet as the
     * favourite category. portletType never changes after construction, so each bind writes the
     * same value.
     */
    private String favouriteContentType;
    /**
     * Sent as the fourth analytics parameter when the favourite button is clicked.
     */
    private String THIS_SCREEN_NAME;

    /**
     * Keeps the given references as they are, without copying. Rows removed here therefore also
     * disappear from the caller's PortletsDetailsModel.
     */
    public FavouriteDetailsAdapter(Context context, PortletsDetailsModel portletsDetails, String portletType, AppStringsModel stringsModel, String screenName, iEngagementTransition engagementTransition,Boolean useLock) {
        this.mContext = context;
        this.portletsDetails = portletsDetails;
        this.portletType = portletType;
        this.useLock = useLock;
        this.stringsModel = stringsModel;
        this.THIS_SCREEN_NAME = screenName;
        this._engagementListner=engagementTransition;
    }

    /**
     * Looks up every view id used by any of the row layouts, whichever layout was actually
     * inflated.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {

        private TextView tvContentTitle, tvNewTag, tvSingerName, tvTime, tvPortletTitle, tvContentDescription, tvCompletedCount, tvJourneyOf,tv_status;
        private ImageView ivContentImage, img_right_arrow;
        private ImageView imgContent;
        private FrameLayout frame_lock;
        private SimpleDraweeView img_thumb;
        private ImageButton ibtFavourite, ibtPlay;
        private RelativeLayout lytLib;
        private CardView libraryItemCard;

        /**
         * findViewById gives null for ids that the inflated layout lacks. The set* method chosen
         * for a portlet type must therefore only touch views that its layout contains.
         */
        public FavouriteViewHolder(@NonNull View itemView) {
            super(itemView);

            imgContent = itemView.findViewById(R.id.img_thumb_content);
            img_thumb = itemView.findViewById(R.id.img_thumb);
            tvCompletedCount = itemView.findViewById(R.id.tvCompletedCount);
            tvJourneyOf = itemView.findViewById(R.id.tvJourneyOf);
            tvContentTitle = itemView.findViewById(R.id.tvContentTitle);
            tvContentDescription = itemView.findViewById(R.id.tvContentDescription);
            tv_status = itemView.findViewById(R.id.tv_status);
            libraryItemCard = itemView.findViewById(R.id.libraryItemCard);
            frame_lock = itemView.findViewById(R.id.frame_lock);
            img_right_arrow = itemView.findViewById(R.id.img_right_arrow);
            ibtFavourite = itemView.findViewById(R.id.ibtFavourite);
            tvSingerName = itemView.findViewById(R.id.tvSingerName);
            ivContentImage = itemView.findViewById(R.id.ivContentImage);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvPortletTitle = itemView.findViewById(R.id.tvPortletTitle);
            ibtPlay = itemView.findViewById(R.id.ibtPlay);
            tvNewTag = itemView.findViewById(R.id.tvNewTag);
            lytLib = itemView.findViewById(R.id.lytLib);

        }

        /**
         * These static accessors take the holder explicitly and return its views. The binders use
         * them interchangeably with direct field access.
         */
        public static ImageButton getFavouriteButton(FavouriteViewHolder holder) {
            return holder.ibtFavourite;
        }

        public static ImageButton getPlayButton(FavouriteViewHolder holder) {
            return holder.ibtPlay;
        }

        public static ImageView getImageContent(FavouriteViewHolder holder) {
            return holder.imgContent;
        }

        public static ImageView getRightArrow(FavouriteViewHolder holder) {
            return holder.img_right_arrow;
        }

        public static SimpleDraweeView getThumb(FavouriteViewHolder holder) {
            return holder.img_thumb;
        }

        public static CardView getLibraryItemCard(FavouriteViewHolder holder) {
            return holder.libraryItemCard;
        }

        public static RelativeLayout getLibraryLayout(FavouriteViewHolder holder) {
            return holder.lytLib;
        }

        public static TextView getCompletedCount(FavouriteViewHolder holder) {
            return holder.tvCompletedCount;
        }

        public static TextView getContentDescription(FavouriteViewHolder holder) {
            return holder.tvContentDescription;
        }

        public static TextView getContentTitle(FavouriteViewHolder holder) {
            return holder.tvContentTitle;
        }

        public static TextView getJourneyOf(FavouriteViewHolder holder) {
            return holder.tvJourneyOf;
        }

        public static TextView getNewTag2(FavouriteViewHolder holder) {
            return holder.tvNewTag;
        }

        public static TextView getSingerName(FavouriteViewHolder holder) {
            return holder.tvSingerName;
        }

        public static TextView getTime(FavouriteViewHolder holder) {
            return holder.tvTime;
        }
    }

    /**
     * Sends a portlet-level favourite toggle for items without engagement data. Removing a
     * favourite first asks for confirmation, while adding one sends at once. The pos argument is
     * not read in the body.
     */
    private void setFavPortlet(ContentDataPortletDetails portletDetails, int pos) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userCode", ReturningClass.getStringPref(mContext, "userCode"));
            jsonObject.put("superStoreId", ReturningClass.getIntPref(mContext, "superstore_id"));
            // Inverts the current flag: an is_favourite of 0 sends markFavourite 1, and any other
            // value sends 0.
            jsonObject.put("markFavourite", portletDetails.getIs_favourite() == 0 ? 1 : 0);
            jsonObject.put("portletId", portletDetails.getPortletId());
            jsonObject.put("storeId", portletDetails.getStoreId());
            jsonObject.put("pageId", portletDetails.getPageId());
            // Relies on onBindViewHolder having set favouriteContentType before any click could
            // reach this method.
            jsonObject.put("category", favouriteContentType);
            jsonObject.put("packageId", portletDetails.getPackage_id());

            // The stored locale preference is parsed as JSON and attached as a nested object. A
            // missing or malformed value throws here.
            JSONObject localData = new JSONObject();
            localData.put("locale", new JSONObject(ReturningClass.getStringPref(mContext, "local_json")));
            jsonObject.put("locale", localData.getJSONObject("locale"));

        } catch (Exception e) {
            // Any failure while building the body stops the method, so no dialog appears and no
            // request is sent.
            e.printStackTrace();
            return;
        }
        // Built once before the branch, so the dialog's Yes handler and the direct path send the
        // same body.
        RequestParams requestParams = new RequestParams("https://app.example/" + ApiConst.SET_FAV_UNFAV_PORTLET, jsonObject, 1, "jsonobj");

        // A value of 1 means the portlet is currently a favourite. Only that case, which removes
        // it, asks for confirmation.
        if (portletDetails.getIs_favourite() == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(stringsModel.getData().getUnfavWarning()).setCancelable(
                    false).setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        // The request starts only after the user confirms. Choosing No just closes
                        // the dialog.
                        public void onClick(DialogInterface dialog, int id) {

                            new RequestData().getData(requestParams, new IServiceResponse() {
                                @Override
                                public void onSuccess(Object response) {

                                    try {

                                        Gson gson = new Gson();
                                        BaseRequestModel model = gson.fromJson(response.toString(), BaseRequestModel.class);
                                        // Only code 200 changes the list. Code 601 shows the
                                        // server's message without touching the list, and any
                                        // other code is ignored.
                                        if (model.getCode() == 200) {
                                            Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_SHORT).show();
                                            // List.remove(Object) matches by equals on the bound
                                            // item, so the index captured at bind time plays no
                                            // part here.
                                            portletsDetails.getData().getContentData().remove(portletDetails);
                                            if (portletsDetails.getData().getContentData().isEmpty()) {
                                                // An empty list is reported to the listener before
                                                // notifyDataSetChanged, so the screen can replace
                                                // its empty favourites view.
                                                _engagementListner.refreshData(0, "");
                                            }
                                            notifyDataSetChanged();
                                        } else if (model.getCode() == 601) {
                                            Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // A failed request leaves the list and icons unchanged and shows
                                // nothing to the user.
                                @Override
                                public void onFailed(Object response) {

                                }

                                @Override
                                public void onProgress(float progress) {
                                }
                            });

                        }
                    }).setNegativeButton(mContext.getString(R.string.btn_no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            AlertDialog alert = builder.create();
            // The dialog buttons are only available once the dialog is shown, so their colours are
            // set in the show callback rather than right after create().
            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                }
            });

            alert.show();
        } else {

            // When adding a favourite the request goes out immediately. A 200 response still
            // removes the row from this list.
            new RequestData().getData(requestParams, new IServiceResponse() {
                @Override
                public void onSuccess(Object response) {

                    try {
                        Gson gson = new Gson();
                        BaseRequestModel model = gson.fromJson(response.toString(), BaseRequestModel.class);
                        if (model.getCode() == 200) {
                            Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_SHORT).show();
                            portletsDetails.getData().getContentData().remove(portletDetails);
                            if (portletsDetails.getData().getContentData().isEmpty()) {
                                _engagementListner.refreshData(0, "");
                            }
                            notifyDataSetChanged();
                        } else if (model.getCode() == 601) {
                            Toast.makeText(mContext, model.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object response) {

                }

                @Override
                public void onProgress(float progress) {

                }
            });
        }


    }


    @Override
    public int getItemCount() {
        // The count is read from the live list each time, so a removal followed by a notify call
        // shrinks the grid.
        return portletsDetails.getData().getContentData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {

        // Safe because onCreateViewHolder only returns FavouriteViewHolder instances.
        final FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) holder;
        // pos indexes the current list; the click handlers below close over this item and this
        // index.
        final ContentDataPortletDetails portletDetails = portletsDetails.getData().getContentData().get(pos);
        // Resets the icon on a reused holder. Binders that check engagement may override it, and
        // rows without engagement keep this filled icon.
        FavouriteViewHolder.getFavouriteButton(favouriteViewHolder).setBackgroundResource(R.drawable.ic_fav);

        // Picks the binder by type marker in a fixed order. A type matching none of these markers
        // gets no content binding, but its click listeners below are still set.
        if (portletType.contains("Trivia_Type")) {

            setTriviaDetails(favouriteViewHolder, portletDetails);

        } else if (portletType.contains("Content_Type")) {

            setMeditationContentDetails(favouriteViewHolder, portletDetails);

        } else if (portletType.contains("Music_Type")) {
            setMusicDetails(favouriteViewHolder, portletDetails);

        } else if (portletType.contains("Journey_Type") || portletType.equalsIgnoreCase("Yoga_Journey_Type")) {
            setMeditationCourses(favouriteViewHolder, portletDetails);
        } else if (portletType.contains("Yoga_Type")) {
            setYogaContent(favouriteViewHolder, portletDetails);
        }  else if (portletType.contains("Mini_Break") || portletType.contains("morning_zen")){
            setMiniBreak(favouriteViewHolder, portletDetails);
        } else if (portletType.contains("Article_Type")){
            setArticle(favouriteViewHolder, portletDetails);
        } else if (portletType.contains("bk_shivani")) {
            setBKContentDetails(favouriteViewHolder, portletDetails);
        }


        // Maps the portlet type to the category sent with favourite requests. For example
        // "Trivia_Type" sends "journeys" and "Content_Type" sends "meditations".
        if (portletType.contains("Music_Type"))
            favouriteContentType = "music";
        else if (portletType.contains("morning_zen")) {
            favouriteContentType = "morning_zen";
        }
        else if (portletType.contains("Trivia_Type"))
            favouriteContentType = "journeys";
        else if (portletType.contains("Content_Type"))
            favouriteContentType = "meditations";
        else if (portletType.contains("Yoga_Type"))
            favouriteContentType = "yoga";
        else if (portletType.equalsIgnoreCase("Yoga_Journey_Type"))
            favouriteContentType = "yoga_courses";
        else if (portletType.equalsIgnoreCase("Mini_Break"))
            favouriteContentType = "Mini_Break";
        else if (portletType.equalsIgnoreCase("Article_Type"))
            favouriteContentType = "article";
        else if (portletType.equalsIgnoreCase("bk_shivani"))
            favouriteContentType = "bk_shivani";
        else
            favouriteContentType = "meditation_courses";


        // A listener is attached on every bind, replacing the previous one on a reused holder so
        // it acts on the current item.
        FavouriteViewHolder.getFavouriteButton(favouriteViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items with engagement data go through the shared favourite utility. Items
                // without it fall back to the portlet-level request in setFavPortlet.
                if (portletDetails.getEngagement() != null) {
                    final ContentDataPortletDetails clickedItem = portletDetails;
                    // Sends the inverted engagement flag as a string: a stored 0 becomes "1", and
                    // anything else becomes "0".
                    CommonUtility.AddRemoveFavourite(mContext, portletDetails, String.valueOf(portletDetails.getEngagement().getIsFavourite() == 0 ? 1 : 0),
                            favouriteContentType, new iResult() {
                                @Override
                                public void onResult(ContentDataPortletDetails portletDetails, Boolean isotaction) {
                                    // A false result leaves the row in place.
                                    if (isotaction) {
                                        // The row is removed by the item it was bound to, since
                                        // an earlier removal may have shifted the index captured
                                        // when this row was bound.
                                        portletsDetails.getData().getContentData().remove(clickedItem);
                                        if (portletsDetails.getData().getContentData().isEmpty()) {
                                            _engagementListner.refreshData(0, "");
                                        }
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                } else {
                    // Here favouriteContentType supplies the request category.
                    setFavPortlet(portletDetails, pos);
                }

                // The analytics event is logged whatever the outcome of the toggle. Failures while
                // logging are caught so they cannot break the click.
                try {
                    JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
                    analyticsModel.setParam4(THIS_SCREEN_NAME);
                    // The action label is fixed, whichever direction the toggle goes.
                    analyticsModel.setParam5("UnFavourite");
                    analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
                    analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
                    analyticsModel.setMoenageTrackEvent("On Favourite Button Click");
                    JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        FavouriteViewHolder.getLibraryItemCard(favouriteViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is the index captured at bind time. Because every removal calls
                // notifyDataSetChanged, the visible rows are rebound and capture fresh indices.
                _engagementListner.onItemClick(portletDetails,pos,null,null,null,null,null);
            }
        });
    }

    /**
     * Binds mini-break and morning-zen rows by content type. The news branch uses the first news
     * article, the video branch the video thumbnail, and any other type is treated as audio.
     */
    private void setMiniBreak(FavouriteViewHolder favHolder, ContentDataPortletDetails contentDetails) {
        if (contentDetails.getContentType().equalsIgnoreCase("news")) {
            Uri imageUri = Uri.parse(contentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
            favHolder.img_thumb.setImageURI(imageUri);
            FavouriteViewHolder.getFavouriteButton(favHolder).setVisibility(View.VISIBLE);
            FavouriteViewHolder.getContentTitle(favHolder).setText(contentDetails.getContentTitle());
            // The article duration is cast to int before it is formatted as minutes.
            FavouriteViewHolder.getTime(favHolder).setText(TimeUtility.secondsToMinute((int) contentDetails.getEntities().getNewsArticles().get(0).getDuration()));
            FavouriteViewHolder.getSingerName(favHolder).setText(contentDetails.getMetadata().getNewsSourceTitle());

            // The news and video branches read engagement without a null check, so those items
            // must carry engagement data.
            if (contentDetails.getEngagement().getIsFavourite() == 0) {
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            } else {
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_fav);
            }

            // The new tag shows only when CommonUtility.isNewContennt accepts the publish time.
            // Otherwise it is set INVISIBLE so the row keeps its spacing.
            if (CommonUtility.isNewContennt(contentDetails.getPublishTime())) {
                FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTag());
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.VISIBLE);
            } else {
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.INVISIBLE);
            }

        } else if (contentDetails.getContentType().equalsIgnoreCase("video")) {
            FavouriteViewHolder.getFavouriteButton(favHolder).setVisibility(View.VISIBLE);
            FavouriteViewHolder.getContentTitle(favHolder).setText(contentDetails.getContentTitle());
            // The default label is set first; the branches below may replace it or hide the tag.
            FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTag());

            if (contentDetails.getMetadata().getSinger() != null && !contentDetails.getMetadata().getSinger().isEmpty() && contentDetails.getMetadata().getSinger().get(0) != null) {
                FavouriteViewHolder.getSingerName(favHolder).setText(contentDetails.getMetadata().getSinger().get(0));
            } else {
                FavouriteViewHolder.getSingerName(favHolder).setText("");
            }

            FavouriteViewHolder.getTime(favHolder).setText(TimeUtility.secondsToMinute(contentDetails.getMetadata().getDuration()));

            Uri imageUri = Uri.parse(contentDetails.getEntities().getVideo().getThumbImage().get(0));
            favHolder.img_thumb.setImageURI(imageUri);

            // Here customtwo is compared exactly with the localized Hindi tag text, not with the
            // word "hindi" as in the audio branch.
            if (contentDetails.getMetadata() != null && contentDetails.getMetadata().getCustomtwo() != null && contentDetails.getMetadata().getCustomtwo().equals(stringsModel.getData().getNewTagHindi())) {
                FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTagHindi());
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.VISIBLE);

            } else if (CommonUtility.isNewContennt(contentDetails.getPublishTime())) {
                FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTag());
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.VISIBLE);
            } else {
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.INVISIBLE);
            }

            if (contentDetails.getEngagement().getIsFavourite() == 0) {
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            } else
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_fav);
        } else {
            // Audio branch. The artist text is only set when the singer list has at least one
            // entry.
            if (contentDetails.getMetadata().getSinger() != null && !contentDetails.getMetadata().getSinger().isEmpty()) {
                FavouriteViewHolder.getSingerName(favHolder).setText(contentDetails.getMetadata().getSinger().get(0));
            }
            Uri imageUri = Uri.parse(contentDetails.getEntities().getAudio().getThumbImage().get(0));
            favHolder.img_thumb.setImageURI(imageUri);
            FavouriteViewHolder.getContentTitle(favHolder).setText(contentDetails.getContentTitle());
            FavouriteViewHolder.getTime(favHolder).setText(TimeUtility.secondsToMinute(contentDetails.getMetadata().getDuration()));
            if (contentDetails.getEngagement() != null) {
                if (contentDetails.getEngagement().getIsFavourite() == 0) {
                    FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
                } else
                    FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_fav);
            }

            // customtwo is dereferenced directly here, so audio items must carry a non-null value.
            // A case-insensitive "hindi" takes priority over the publish-time check.
            if ((contentDetails.getMetadata().getCustomtwo()).equalsIgnoreCase("hindi")) {
                FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTagHindi());
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.VISIBLE);

            } else if (CommonUtility.isNewContennt(contentDetails.getPublishTime())) {
                FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTag());
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.VISIBLE);
            } else {
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.INVISIBLE);
            }

            // Only audio rows restyle the play button, with the play icon tinted light blue.
            FavouriteViewHolder.getPlayButton(favHolder).setBackgroundResource(R.drawable.ic_video_play);
            FavouriteViewHolder.getPlayButton(favHolder).setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.blueLight)));

        }
    }

    /**
     * Binds music rows from the audio thumbnail, first singer, title and duration. The new tag
     * follows the same Hindi-first rule as the other audio binders.
     */
    private void setMusicDetails(FavouriteViewHolder holder, ContentDataPortletDetails portletDetails) {

        if (portletDetails.getMetadata().getSinger() != null && !portletDetails.getMetadata().getSinger().isEmpty()) {
            FavouriteViewHolder.getSingerName(holder).setText(portletDetails.getMetadata().getSinger().get(0));
        }
        Uri imageUri = Uri.parse(portletDetails.getEntities().getAudio().getThumbImage().get(0));
        holder.img_thumb.setImageURI(imageUri);
        FavouriteViewHolder.getContentTitle(holder).setText(portletDetails.getContentTitle());
        FavouriteViewHolder.getTime(holder).setText(TimeUtility.secondsToMinute(portletDetails.getMetadata().getDuration()));

        // Rows without engagement keep the icon set at the start of onBindViewHolder.
        if (portletDetails.getEngagement() != null) {
            if (portletDetails.getEngagement().getIsFavourite() == 0) {
                FavouriteViewHolder.getFavouriteButton(holder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            } else
                FavouriteViewHolder.getFavouriteButton(holder).setBackgroundResource(R.drawable.ic_fav);

        }

        // customtwo must not be null for music items, since it is read without a check.
        if ((portletDetails.getMetadata().getCustomtwo()).equalsIgnoreCase("hindi")) {
            FavouriteViewHolder.getNewTag2(holder).setText(stringsModel.getData().getNewTagHindi());
            FavouriteViewHolder.getNewTag2(holder).setVisibility(View.VISIBLE);

        } else if (CommonUtility.isNewContennt(portletDetails.getPublishTime())) {
            FavouriteViewHolder.getNewTag2(holder).setText(stringsModel.getData().getNewTag());
            FavouriteViewHolder.getNewTag2(holder).setVisibility(View.VISIBLE);

        } else {
            FavouriteViewHolder.getNewTag2(holder).setVisibility(View.INVISIBLE);

        }

        FavouriteViewHolder.getPlayButton(holder).setBackgroundResource(R.drawable.ic_video_play);
        FavouriteViewHolder.getPlayButton(holder).setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.blueLight)));
    }

    /**
     * Binds meditation rows from audio entities, like setMusicDetails. It differs in checking
     * customtwo for null and in leaving the play button untouched.
     */
    private void setMeditationContentDetails(FavouriteViewHolder holder, ContentDataPortletDetails portletDetails) {
        if (portletDetails.getMetadata().getSinger() != null && !portletDetails.getMetadata().getSinger().isEmpty()) {
            FavouriteViewHolder.getSingerName(holder).setText(portletDetails.getMetadata().getSinger().get(0));
        }

        Uri imageUri = Uri.parse(portletDetails.getEntities().getAudio().getThumbImage().get(0));
        holder.img_thumb.setImageURI(imageUri);

        // Sets the default label before the checks, so a Hindi match replaces it and a visible tag
        // never shows stale text.
        FavouriteViewHolder.getNewTag2(holder).setText(stringsModel.getData().getNewTag());
        if (portletDetails.getMetadata() != null && portletDetails.getMetadata().getCustomtwo() != null && portletDetails.getMetadata().getCustomtwo().equalsIgnoreCase("hindi")) {
            FavouriteViewHolder.getNewTag2(holder).setText(stringsModel.getData().getNewTagHindi());
            FavouriteViewHolder.getNewTag2(holder).setVisibility(View.VISIBLE);

        } else if (CommonUtility.isNewContennt(portletDetails.getPublishTime())) {
            FavouriteViewHolder.getNewTag2(holder).setVisibility(View.VISIBLE);
            FavouriteViewHolder.getNewTag2(holder).setText(stringsModel.getData().getNewTag());
        } else {
            FavouriteViewHolder.getNewTag2(holder).setVisibility(View.INVISIBLE);

        }

        FavouriteViewHolder.getContentTitle(holder).setText(portletDetails.getContentTitle());
        FavouriteViewHolder.getTime(holder).setText(TimeUtility.secondsToMinute(portletDetails.getMetadata().getDuration()));
        if (portletDetails.getEngagement() != null) {
            if (portletDetails.getEngagement().getIsFavourite() == 0) {
                FavouriteViewHolder.getFavouriteButton(holder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            } else
                FavouriteViewHolder.getFavouriteButton(holder).setBackgroundResource(R.drawable.ic_fav);
        }
    }

    /**
     * Binds journey and yoga-journey rows from portlet-level data instead of a single content
     * item.
     */
    private void setMeditationCourses(FavouriteViewHolder holder, ContentDataPortletDetails portletDetails) {
        FavouriteViewHolder.getContentTitle(holder).setText(portletDetails.getPortletTitle());
        String urlBanner = portletDetails.getMap_portlet_data() != null ? portletDetails.getMap_portlet_data().getBanner_url() : null;
        // Prefers the mapped banner URL and falls back to the supporting image when the banner is
        // null or empty. For example, an empty banner_url loads image1.
        Uri imgUri = Uri.parse((urlBanner == null || urlBanner.isEmpty())?portletDetails.getPortlet_supporting_media().getImage().getImage1() : urlBanner);
        holder.img_thumb.setImageURI(imgUri);
        FavouriteViewHolder.getSingerName(holder).setText(portletDetails.getMap_portlet_data() != null ? portletDetails.getMap_portlet_data().getMaster_name() : "");

        if (portletDetails.getMap_portlet_data() != null) {
            // Progress always starts at zero here. With 12 items the row reads "0/12" and "Journey
            // of 12 Meditations".
            FavouriteViewHolder.getCompletedCount(holder).setText("0/" + portletDetails.getMap_portlet_data().getNumber_of_content());
            FavouriteViewHolder.getJourneyOf(holder).setText("Journey of " + portletDetails.getMap_portlet_data().getNumber_of_content() + " Meditations");
        }
        // Uses the portlet's own is_favourite flag, which setFavPortlet also toggles, rather than
        // engagement.
        if (portletDetails.getIs_favourite() == 0) {
            FavouriteViewHolder.getFavouriteButton(holder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
        } else
            FavouriteViewHolder.getFavouriteButton(holder).setBackgroundResource(R.drawable.ic_fav);

    }

    /**
     * Binds trivia rows, whose thumbnail is sized to its container after a delay and loaded from
     * the first news article.
     */
    private void setTriviaDetails(FavouriteViewHolder favHolder, ContentDataPortletDetails contentDetails) {

        // When locking is on, unsubscribed users see a lock image and subscribers get the arrow
        // background. When locking is off the arrow view is left as inflated.
        if (useLock) {
            if (!ReturningClass.isUserSubscribed(mContext)) {
                FavouriteViewHolder.getRightArrow(favHolder).setImageResource(R.drawable.ic_lock_new);
            } else {
                FavouriteViewHolder.getRightArrow(favHolder).setBackgroundResource(R.drawable.ic_right_arrow);
            }
        }

        // Falls back to the title when the description is empty. The description itself must be
        // non-null.
        String description = contentDetails.getContentDescription().isEmpty() ? contentDetails.getContentTitle() : contentDetails.getContentDescription();
        FavouriteViewHolder.getContentDescription(favHolder).setText(description);
        if (contentDetails.getEntities() != null) {
            // Wait for the layout pass so the thumbnail can take the container's size
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int current = favHolder.getAdapterPosition();
                    // The holder may have been rebound or the item removed during the 500 ms wait.
                    // Comparing the item at the holder's current position by identity stops a
                    // stale load onto another row.
                    if (current == RecyclerView.NO_POSITION || current >= portletsDetails.getData().getContentData().size()
                            || portletsDetails.getData().getContentData().get(current) != contentDetails) {
                        return;
                    }
                    // Copies the container's measured width and height onto the thumbnail, which
                    // is why the layout pass has to finish first.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FavouriteViewHolder.getLibraryLayout(favHolder).getWidth(), FavouriteViewHolder.getLibraryLayout(favHolder).getHeight());
                    FavouriteViewHolder.getThumb(favHolder).setLayoutParams(params);
                    Uri imageUri = Uri.parse(contentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
                    FavouriteViewHolder.getThumb(favHolder).setImageURI(imageUri);
                }
            }, 500);

        }

        // Without engagement the icon stays as set in onBindViewHolder.
        if(contentDetails.getEngagement()!=null) {
            if (contentDetails.getEngagement().getIsFavourite() == 0) {
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            } else {
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_fav);
            }
        }
    }

    /**
     * Binds article rows for news and video content. Any other content type leaves the row's views
     * as bound by the previous item.
     */
    private void setArticle(FavouriteViewHolder favHolder, ContentDataPortletDetails contentPortlets){
        if (contentPortlets.getContentType().equalsIgnoreCase("news")) {
            try {
                Uri imageUri = Uri.parse(contentPortlets.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
                // Loads the news thumbnail through Glide instead of the view's own URI loader. The
                // try block keeps a missing article or URL from stopping the rest of the binding.
                Glide.with(mContext).load(imageUri).into(favHolder.img_thumb);
            } catch (Exception e) {
                e.printStackTrace();
            }

            FavouriteViewHolder.getFavouriteButton(favHolder).setVisibility(View.VISIBLE);
            FavouriteViewHolder.getContentTitle(favHolder).setText(contentPortlets.getContentTitle());
            FavouriteViewHolder.getContentDescription(favHolder).setText(contentPortlets.getContentDescription());
            // The first non-null search keyword serves as the subtitle; otherwise the subtitle is
            // cleared.
            if(contentPortlets.getMetadata().getSearchKeywords() !=null && !contentPortlets.getMetadata().getSearchKeywords().isEmpty() && contentPortlets.getMetadata().getSearchKeywords().get(0) !=null)
            FavouriteViewHolder.getSingerName(favHolder).setText(contentPortlets.getMetadata().getSearchKeywords().get(0));
            else
                FavouriteViewHolder.getSingerName(favHolder).setText("");


            // Engagement must be present for article rows, since it is read without a null check.
            if (contentPortlets.getEngagement().getIsFavourite() == 0) {
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            } else {
            FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_fav);
            }

        }else if (contentPortlets.getContentType().equalsIgnoreCase("video")) {
            FavouriteViewHolder.getFavouriteButton(favHolder).setVisibility(View.VISIBLE);
            FavouriteViewHolder.getContentTitle(favHolder).setText(contentPortlets.getContentTitle());

            if(contentPortlets.getMetadata().getSearchKeywords() !=null && !contentPortlets.getMetadata().getSearchKeywords().isEmpty() && contentPortlets.getMetadata().getSearchKeywords().get(0) !=null)
                FavouriteViewHolder.getSingerName(favHolder).setText(contentPortlets.getMetadata().getSearchKeywords().get(0));
            else
                FavouriteViewHolder.getSingerName(favHolder).setText("");


            if(contentPortlets.getEngagement().getIsFavourite()==0){
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            }
            else{
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_fav);

            }
        }
    }

    /**
     * Mirrors setMiniBreak's news and video branches but draws into imgContent, the thumbnail view
     * of the yoga layout. Other content types bind nothing.
     */
    private void setYogaContent(FavouriteViewHolder favHolder, ContentDataPortletDetails contentDetails) {
        if (contentDetails.getContentType().equalsIgnoreCase("news")) {
            Uri imageUri = Uri.parse(contentDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
            FavouriteViewHolder.getImageContent(favHolder).setImageURI(imageUri);
            FavouriteViewHolder.getFavouriteButton(favHolder).setVisibility(View.VISIBLE);
            FavouriteViewHolder.getContentTitle(favHolder).setText(contentDetails.getContentTitle());
            // Like the mini-break news branch, the duration comes from the first article and is
            // cast to int.
            FavouriteViewHolder.getTime(favHolder).setText(TimeUtility.secondsToMinute((int) contentDetails.getEntities().getNewsArticles().get(0).getDuration()));
            FavouriteViewHolder.getSingerName(favHolder).setText(contentDetails.getMetadata().getNewsSourceTitle());

            if (contentDetails.getEngagement().getIsFavourite() == 0) {
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            } else {
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_fav);
            }
            if (CommonUtility.isNewContennt(contentDetails.getPublishTime())) {
                FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTag());
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.VISIBLE);
            } else {
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.INVISIBLE);
            }


        } else if (contentDetails.getContentType().equalsIgnoreCase("video")) {
            FavouriteViewHolder.getFavouriteButton(favHolder).setVisibility(View.VISIBLE);
            FavouriteViewHolder.getContentTitle(favHolder).setText(contentDetails.getContentTitle());
            FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTag());

            if (contentDetails.getMetadata().getSinger() != null && !contentDetails.getMetadata().getSinger().isEmpty() && contentDetails.getMetadata().getSinger().get(0) != null) {
                FavouriteViewHolder.getSingerName(favHolder).setText(contentDetails.getMetadata().getSinger().get(0));
            } else {
                FavouriteViewHolder.getSingerName(favHolder).setText("");
            }

            FavouriteViewHolder.getTime(favHolder).setText(TimeUtility.secondsToMinute(contentDetails.getMetadata().getDuration()));

            Uri imageUri = Uri.parse(contentDetails.getEntities().getVideo().getThumbImage().get(0));
            FavouriteViewHolder.getImageContent(favHolder).setImageURI(imageUri);

            // As in setMiniBreak, the Hindi tag shows when customtwo exactly equals the localized
            // Hindi tag text.
            if (contentDetails.getMetadata() != null && contentDetails.getMetadata().getCustomtwo() != null && contentDetails.getMetadata().getCustomtwo().equals(stringsModel.getData().getNewTagHindi())) {
                FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTagHindi());
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.VISIBLE);

            } else if (CommonUtility.isNewContennt(contentDetails.getPublishTime())) {
                FavouriteViewHolder.getNewTag2(favHolder).setText(stringsModel.getData().getNewTag());
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.VISIBLE);
            } else {
                FavouriteViewHolder.getNewTag2(favHolder).setVisibility(View.INVISIBLE);
            }

            if (contentDetails.getEngagement().getIsFavourite() == 0) {
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            } else
                FavouriteViewHolder.getFavouriteButton(favHolder).setBackgroundResource(R.drawable.ic_fav);
        }
    }
    /**
     * Binds rows for this speaker's content, taking the thumbnail source from the content type.
     */
    private void setBKContentDetails(FavouriteViewHolder holder, ContentDataPortletDetails portletDetails){
        // The subtitle is a fixed localized label rather than per-item metadata.
        FavouriteViewHolder.getSingerName(holder).setText(stringsModel.getData().getBKShivani());
        FavouriteViewHolder.getContentTitle(holder).setText(portletDetails.getContentTitle());

        // News items set only the duration and thumbnail, so the new-tag view is not updated for
        // them.
        if (portletDetails.getContentType().equalsIgnoreCase("news")){
            FavouriteViewHolder.getTime(holder).setText(TimeUtility.secondsToMinute((int) portletDetails.getEntities().getNewsArticles().get(0).getDuration()));
            Uri imageUri = Uri.parse(portletDetails.getEntities().getNewsArticles().get(0).getMediaThumbUrl());
            holder.img_thumb.setImageURI(imageUri);
        } else{
            // Video items use the video thumbnail and all other non-news items use the audio
            // thumbnail. Both then follow the Hindi-first new-tag rule.
            if (portletDetails.getContentType().equalsIgnoreCase("video")){
                Uri imageUri = Uri.parse(portletDetails.getEntities().getVideo().getThumbImage().get(0));
                holder.img_thumb.setImageURI(imageUri);
            } else{
                Uri imageUri = Uri.parse(portletDetails.getEntities().getAudio().getThumbImage().get(0));
                holder.img_thumb.setImageURI(imageUri);
            }
            FavouriteViewHolder.getNewTag2(holder).setText(stringsModel.getData().getNewTag());

            if (portletDetails.getMetadata() != null && portletDetails.getMetadata().getCustomtwo() != null && portletDetails.getMetadata().getCustomtwo().equalsIgnoreCase("hindi")) {
                FavouriteViewHolder.getNewTag2(holder).setText(stringsModel.getData().getNewTagHindi());
                FavouriteViewHolder.getNewTag2(holder).setVisibility(View.VISIBLE);

            } else if (CommonUtility.isNewContennt(portletDetails.getPublishTime())) {
                FavouriteViewHolder.getNewTag2(holder).setVisibility(View.VISIBLE);
                FavouriteViewHolder.getNewTag2(holder).setText(stringsModel.getData().getNewTag());
            } else {
                FavouriteViewHolder.getNewTag2(holder).setVisibility(View.INVISIBLE);
            }
            // For non-news items the duration comes from metadata rather than from an article.
            FavouriteViewHolder.getTime(holder).setText(TimeUtility.secondsToMinute(portletDetails.getMetadata().getDuration()));

        }
        if (portletDetails.getEngagement() != null) {
            if (portletDetails.getEngagement().getIsFavourite() == 0)
                FavouriteViewHolder.getFavouriteButton(holder).setBackgroundResource(R.drawable.ic_meditation_detail_fav);
            else
                FavouriteViewHolder.getFavouriteButton(holder).setBackgroundResource(R.drawable.ic_fav);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        View view = null;
        // Chooses the row layout by type marker. Several types share the content layout;
        // bk_shivani and morning_zen are checked last, after the other markers.
        if (portletType.contains("Trivia_Type"))
            view = LayoutInflater.from(mContext).inflate(R.layout.item_trivia_fav, viewGroup, false);
        else if (portletType.contains("Content_Type"))
            view = LayoutInflater.from(mContext).inflate(R.layout.item_content_fav, viewGroup, false);
        else if (portletType.contains("Music_Type") || portletType.contains("Mini_Break"))
            view = LayoutInflater.from(mContext).inflate(R.layout.item_content_fav, viewGroup, false);
        else if (portletType.contains("Journey_Type") || portletType.equalsIgnoreCase("Yoga_Journey_Type"))
            view = LayoutInflater.from(mContext).inflate(R.layout.item_journey_fav, viewGroup, false);
        else if (portletType.contains("Yoga_Type"))
            view = LayoutInflater.from(mContext).inflate(R.layout.item_vertical_yoga_content, viewGroup, false);
        else if(portletType.contains("Article_Type"))
            view =LayoutInflater.from(mContext).inflate(R.layout.item_vertical_article_content,viewGroup,false);
        else if (portletType.contains("bk_shivani") || portletType.contains("morning_zen"))
            view = LayoutInflater.from(mContext).inflate(R.layout.item_content_fav, viewGroup, false);

        // portletType must match one of the branches above. Otherwise view stays null and the
        // ViewHolder constructor rejects it.
        return new FavouriteViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only content-type grids get full-span rows and non-recyclable holders.
        if((portletType).contains("Content_Type")) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Every fifth item spans the full width of the staggered grid
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                // Positions 0, 5, 10 and so on span every column, while positions such as 3 stay
                // in a single column.
                if (holder.getLayoutPosition() % 5 == 0) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                }
            }
            // The full-span flag is only ever set, never cleared. Keeping these holders out of the
            // recycle pool stops a full-span holder from reappearing at another position.
            holder.setIsRecyclable(false);
        }
    }
}
