/*
 * Renders one home-tab section: a title, a "view all" link and a horizontal-style list of portlet
 * cards, all taken from the Main page parcelled into the arguments. onCreateView reads the
 * arguments and saved preferences, fills the header, and hands main.getPortlets() to
 * MusicForMeditationAdapter together with this fragment as its AdapterInterface. The adapter
 * styles each card from the portlet's map data and reports taps back to onItemClicked by position,
 * which opens ContentListActivity for that portlet. The "view all" tap instead asks
 * MainLandingActivity to switch the home view, and both tap paths log an "Interaction" analytics
 * event.
 */
package in.weldalix.thinkrightme.fragments.tabhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import in.weldalix.thinkrightme.Interfaces.AdapterInterface;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.dashboard.MainLandingActivity;
import in.weldalix.thinkrightme.activities.tabmasters.ContentListActivity;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.portlets.ContentPortletData;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.List;

/**
 * Acts as both the host of the list and the AdapterInterface the adapter calls back into, so card
 * positions are always resolved against this fragment's own main page.
 */
public class MusicForMeditationFragment extends Fragment implements AdapterInterface {

    /**
     * Assigned from getActivity() in onCreateView; the click paths read it, so it stays null until
     * the view has been created.
     */
    private FragmentActivity mContext;
    RecyclerView rvMusicForMeditation;
    TextView txt_title,tv_view_all;
    private AppStringsModel stringsModel;
    private Gson gson;
    private int storeId;
    private Main main;
    /**
     * THIS_SCREEN_NAME stays "SCR_Home" and becomes param4 of every analytics event sent from this
     * fragment.
     */
    private String layoutName, THIS_SCREEN_NAME = "SCR_Home";
    private int pageId,superStoreId;
    private String userCode,errmsg;

    /**
     * The bundle must carry an int "store_id" and a Parcelable Main under "main_page";
     * onCreateView reads both with no null checks.
     */
    public static MusicForMeditationFragment getInstance(Bundle bundle) {
        MusicForMeditationFragment fragment = new MusicForMeditationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_music_for_meditation, container, false);
        mContext = getActivity();

        gson = new Gson();
        stringsModel = gson.fromJson(
                ReturningClass.getStringPref(mContext, "app_strings"),
                AppStringsModel.class);

        // getArguments() is used directly, so the fragment must be built through getInstance;
        // without "main_page" the next lines throw a NullPointerException.
        storeId = getArguments().getInt("store_id");
        main=(Main)getArguments().getParcelable("main_page");
        layoutName = main.getPageActivityName();
        pageId = main.getPageId();
        superStoreId=ReturningClass.getIntPref(mContext,"superstore_id");
        userCode=ReturningClass.getStringPref(mContext,"userCode");

        txt_title = rootView.findViewById(R.id.txt_title);
        tv_view_all = rootView.findViewById(R.id.tv_view_all);
        rvMusicForMeditation = rootView.findViewById(R.id.rvMusicForMeditation);

        txt_title.setText(main.getPageDisplayName()+ " ");
       // Needs the "app_strings" preference to hold JSON that Gson maps to an AppStringsModel with
       // data present; unlike the click paths, this line has no try around it.
       tv_view_all.setText(stringsModel.getData().getViewAll());
        // The adapter receives the same list object that onItemClicked indexes later, so a card's
        // position maps directly to main.getPortlets().get(position).
        MusicForMeditationAdapter musicForMeditationAdapter = new MusicForMeditationAdapter(mContext,main.getPortlets(),this);
        rvMusicForMeditation.setAdapter(musicForMeditationAdapter);

        tv_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id is stored as a String in the tab details and parsed here; a
                // non-numeric value, or a host that is not a MainLandingActivity, throws and is
                // swallowed below, so the tap then does nothing and no analytics event is sent.
                try {
                    ((MainLandingActivity) getHostActivity(MusicForMeditationFragment.this)).onHomeInteraction(Integer.parseInt(getMain(MusicForMeditationFragment.this).getTabDetails().getStoreId()), getPageId(MusicForMeditationFragment.this) + "", getLayoutName(MusicForMeditationFragment.this));
                    JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
                    jetAnalyticsModel.setParam4(getScreenName(MusicForMeditationFragment.this));
                    jetAnalyticsModel.setParam5("View");
                    jetAnalyticsModel.setParam6(getMain(MusicForMeditationFragment.this).getPageDisplayName());
                    jetAnalyticsModel.setParam11(ReturningClass.getStringPref(getHostActivity(MusicForMeditationFragment.this), "userCode") + "");
                    jetAnalyticsModel.setParam12(ReturningClass.getStringPref(getHostActivity(MusicForMeditationFragment.this), "topic") + "");
                    jetAnalyticsModel.setMoenageTrackEvent("On click of card");
                    JetAnalyticsUtility.setAnalyticsParams(getHostActivity(MusicForMeditationFragment.this), jetAnalyticsModel, false);
                } catch (Exception ignored) {
                }
            }
        });

        return rootView;
    }

    /**
     * These static accessors read the given instance's fields; the anonymous listeners reach the
     * fragment's state through them.
     */
    public static String getScreenName(MusicForMeditationFragment musicForMeditationFragment) {
        return musicForMeditationFragment.THIS_SCREEN_NAME;
    }

    public static FragmentActivity getHostActivity(MusicForMeditationFragment musicForMeditationFragment) {

        return musicForMeditationFragment.mContext;
    }

    public static Main getMain(MusicForMeditationFragment musicForMeditationFragment) {
        return musicForMeditationFragment.main;
    }

    public static String getLayoutName(MusicForMeditationFragment musicForMeditationFragment) {
        return musicForMeditationFragment.layoutName;
    }

    public static int getPageId(MusicForMeditationFragment musicForMeditationFragment) {
        return musicForMeditationFragment.pageId;
    }

    private void remove(List<ContentPortletData> myContentData, int position) {
        myContentData.remove(position);
    }

    /**
     * Called by the adapter with the tapped card's position; the extras give ContentListActivity
     * the chosen portlet, the store id from the arguments, the whole main page and its page id.
     */
    @Override
    public void onItemClicked(int position) {
        Intent subFeedIntent = new Intent(mContext, ContentListActivity.class);
        subFeedIntent.putExtra("selected_portletdetail", (Parcelable) main.getPortlets().get(position));
        subFeedIntent.putExtra("store_id", storeId);
        subFeedIntent.putExtra("main_page", main);
        subFeedIntent.putExtra("page_id", main.getPageId());
        mContext.startActivity(subFeedIntent);
        // The activity is started before the analytics block, so a failure while logging cannot
        // stop the navigation.
        try {
            JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
            jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
            jetAnalyticsModel.setParam5("View");
            jetAnalyticsModel.setParam6(main.getPageDisplayName());
            // Appending "" turns a null portlet title into the text "null" instead of passing
            // null.
            jetAnalyticsModel.setParam7(main.getPortlets().get(position).getPortletTitle() + "");
            jetAnalyticsModel.setParam11(ReturningClass.getStringPref(mContext, "userCode") + "");
            jetAnalyticsModel.setParam12(ReturningClass.getStringPref(mContext, "topic") + "");
            jetAnalyticsModel.setMoenageTrackEvent("On click of Portlet");
            JetAnalyticsUtility.setAnalyticsParams(mContext, jetAnalyticsModel, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each ContentPortletData to a FeedViewHolder and forwards taps to the AdapterInterface
     * by position; it holds the list by reference and never changes it.
     */
    public static class MusicForMeditationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater layoutInflater;
        private List<ContentPortletData> portletsDetails;
        private Context mContext;
        private AdapterInterface adapterInterface;



        /**
         * The inflater is fetched once from the context's system service and reused in every
         * onCreateViewHolder call.
         */
        public MusicForMeditationAdapter(Context mContext, List<ContentPortletData> portletsDetails, AdapterInterface adapterInterface) {
            this.mContext = mContext;
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.portletsDetails = portletsDetails;
            this.adapterInterface = adapterInterface;
        }

        @Override
        public int getItemCount() {
            return portletsDetails.size();
        }


        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                     final int position) {
            // The cast holds because onCreateViewHolder only ever returns FeedViewHolder.
            final FeedViewHolder viewHolder = (FeedViewHolder) holder;
            // Color.parseColor throws on a malformed or null colour. An exception ends only its own
            // block: the colour block, or the later block that includes the click listener.
            try {
                int[] colors = new int[2];
                // A gradient is drawn only when map data and the first colour exist; for example
                // "#FF0000" and "#0000FF" give a red-to-blue top-to-bottom fill with 30px rounded
                // corners.
                if (portletsDetails.get(position).getMap_portlet_data() != null &&portletsDetails.get(position).getMap_portlet_data().getGradient_color_1()!=null) {
                     colors[0] = Color.parseColor(portletsDetails.get(position).getMap_portlet_data().getGradient_color_1());
                    colors[1] = Color.parseColor(portletsDetails.get(position).getMap_portlet_data().getGradient_color_2());
                    GradientDrawable gradientDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM, colors);
                    gradientDrawable.setCornerRadius(30f);

                    viewHolder.getRlMain().setBackground(gradientDrawable);
                } else {
                    // Restores the layout's own background so a recycled holder does not keep the
                    // previous row's gradient.
                    viewHolder.getRlMain().setBackground(viewHolder.defaultRlBackground);
                }

                // The card colour is set only when map data exists; otherwise the card keeps
                // whatever colour it last had, including one from a previously bound row.
                if (portletsDetails.get(position).getMap_portlet_data() != null) {
                    viewHolder.getCardMusic().setCardBackgroundColor(Color.parseColor(portletsDetails.get(position).getMap_portlet_data().getBackground_color()));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {



                // A row is shown only when it has both map data and a title; otherwise rlMain is
                // hidden with GONE so it takes no space.
                if (portletsDetails.get(position).getMap_portlet_data() != null && portletsDetails.get(position).getPortletTitle() != null ) {
                    viewHolder.getRlMain().setVisibility(View.VISIBLE);
                    if (portletsDetails.get(position).getMap_portlet_data().getBanner_url() != null) {
                        Uri imageUri = Uri.parse(portletsDetails.get(position).getMap_portlet_data().getBanner_url());
                        viewHolder.getImgBackground().setImageURI(imageUri);
                    } else {
                        // Clearing the image with an explicit null stops a recycled row from
                        // showing the previous row's banner.
                        viewHolder.getImgBackground().setImageURI((Uri) null);
                    }
                       viewHolder.getTxtTitle().setText(portletsDetails.get(position).getPortletTitle());
                    viewHolder.getTxtTitle().setTextColor((ColorStateList) ColorStateList.valueOf(Color.parseColor(portletsDetails.get(position).getMap_portlet_data().getText_color())));
                } else {
                    viewHolder.getRlMain().setVisibility(View.GONE);

                }

                // The listener captures the position passed to this bind call and reports that
                // index to the AdapterInterface.
                viewHolder.getRlMain().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapterInterface.onItemClicked(position);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = layoutInflater.inflate(R.layout.item_music_for_meditation, parent, false);
            return new FeedViewHolder(view);
        }
        public class FeedViewHolder extends RecyclerView.ViewHolder {

            private SimpleDraweeView img_Background;
            private RelativeLayout rlMain;
            private TextView txt_title;
            private CardView cardMusic;
            /**
             * Captured in the constructor, before any gradient is set, so it always holds the
             * background defined in item_music_for_meditation.
             */
            private Drawable defaultRlBackground;

            public FeedViewHolder(View itemView) {
                super(itemView);
                img_Background = itemView.findViewById(R.id.img_Background);
                rlMain = itemView.findViewById(R.id.rlMain);
                defaultRlBackground = rlMain.getBackground();
                txt_title = itemView.findViewById(R.id.txt_title);
                cardMusic = itemView.findViewById(R.id.cardMusic);
            }



            public SimpleDraweeView getImgBackground() {
                return img_Background;
            }

            public CardView getCardMusic() {
                return cardMusic;
            }

            public RelativeLayout getRlMain() {
                return rlMain;
            }

            public TextView getTxtTitle() {
                return txt_title;
            }



        }
    }


}
