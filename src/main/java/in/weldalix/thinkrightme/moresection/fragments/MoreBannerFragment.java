/*
 * Shows one Main page as a tappable card and opens the screen that page names. getInstance stores
 * the argument bundle, and onCreateView reads it. It picks one of three looks from the groupName
 * argument (small banner, banner, or icon with name) and wires the card's click. A tap disables
 * the card, routes through performAction by the page's activity name, and logs through
 * setAnalytics, which also schedules the card to be re-enabled a second later. The app_strings
 * preference parsed at view creation supplies the texts for sharing and dialogs.
 */
package in.weldalix.thinkrightme.moresection.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogJournalExportData;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityUserPreferences;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmore.EditProfileActivity;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.activities.tabmore.subscription.DialogOfferCode;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.moresection.MoreConstants;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;

public class MoreBannerFragment  extends Fragment {

    /**
     * Sent as param4 of every card-click analytics event.
     */
    private static final String THIS_SCREEN_NAME = "SCR_Home";
    private FragmentActivity mContext;
    private Main main;
    private int storeId, pageId, superStoreId;
    private String layoutName;
    private AppStringsModel stringsModel;
    private LinearLayout parentView;
    private ImageView ivIcon;
    private TextView tvName;
    private ImageView img_Background;
    private CardView cardView;

    private DialogOfferCode dialogAddEmotions = null;

    /**
     * Parser for the stored user-profile JSON in the journal export branch.
     */
    private Gson gson = new Gson();

    /**
     * The bundle should carry store_id, page_id, main_page (a Parcelable Main),
     * selected_layout_name and groupName. onCreateView calls getArguments() without a check, so
     * the fragment needs arguments set, as done here.
     */
    public static MoreBannerFragment getInstance(Bundle data) {
        MoreBannerFragment fragment = new MoreBannerFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        View view = inflater.inflate(R.layout.more_fragment_banner, parent, false);
        mContext = getActivity();
        // Parsed once per view creation; performAction relies on it for the share text, the unlock
        // dialog and the export dialog texts.
        stringsModel = new Gson().fromJson(ReturningClass.getStringPref(mContext, "app_strings"), AppStringsModel.class);
        parentView = view.findViewById(R.id.parentView);
        cardView = view.findViewById(R.id.card_m);
        img_Background = view.findViewById(R.id.img_Background);
        ivIcon = view.findViewById(R.id.ivIcon);
        tvName = view.findViewById(R.id.tvName);
        // Missing int keys read as 0 and a missing main_page as null, which the display branches
        // below tolerate.
        storeId = getArguments().getInt("store_id");
        pageId = getArguments().getInt("page_id");
        main = getArguments().getParcelable("main_page");
        superStoreId = ReturningClass.getIntPref(mContext, "superstore_id");
        layoutName = getArguments().getString("selected_layout_name");

        String groupName = getArguments().getString("groupName");

        // Stays empty when main or its tab details are absent, so LoadImage receives an empty
        // string alongside the placeholder.
        String url="";
        // Order matters because the checks use contains(): "small_banner_group" also contains
        // "banner_group", so testing BANNER_GROUP first would give small banners the large
        // placeholder. A groupName matching none of the three leaves every view's visibility as
        // inflated.
        if(groupName!=null && groupName.contains(MoreConstants.SMALL_BANNER_GROUP)) {
            if(main!=null && main.getTabDetails()!=null)
                url = main.getTabDetails().getBannerImageurl();
            CommonUtility.LoadImage(mContext, url, img_Background, R.drawable.placeholder_small_banner, false);
            img_Background.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
        }
        else if(groupName!=null && groupName.contains(MoreConstants.BANNER_GROUP)) {
            if(main!=null && main.getTabDetails()!=null)
                url = main.getTabDetails().getBannerImageurl();
            CommonUtility.LoadImage(mContext, url, img_Background, R.drawable.placeholder, false);
            img_Background.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
        }
        else if(groupName!=null && groupName.contains(MoreConstants.VERTICAL_GROUP)) {
            if(main!=null && main.getTabDetails()!=null)
                url = main.getTabDetails().getPageIcon();
            CommonUtility.LoadImage(mContext, url, ivIcon, R.drawable.ic_ellipse_2663, false);
            img_Background.setVisibility(View.GONE);
            ivIcon.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(main!=null ? main.getPageDisplayName() : "");
        }


        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled first, so a second tap before setAnalytics re-enables it about 1000 ms
                // later cannot launch the target twice.
                cardView.setEnabled(false);
                performAction(main);
                // Logs the page's activity name as param6, or null when there is no page.
                setAnalytics(main != null ? main.getPageActivityName() : null);
            }
        });
        return view;
    }


    /**
     * Builds an Interaction event for this screen with the tapped page's activity name and the
     * stored user code and topic. It sends the event and then posts the card's re-enable; the
     * parameter hides the layoutName field.
     */
    private void setAnalytics(String layoutName) {
        try {
            JetAnalyticsModel analyticsModel = new JetAnalyticsModel("Interaction");
            analyticsModel.setParam4(THIS_SCREEN_NAME);
            analyticsModel.setParam5("View");
            analyticsModel.setParam6(layoutName);
            // Concatenating with "" turns a null preference into the text "null" rather than a
            // null param.
            analyticsModel.setParam11("" + ReturningClass.getStringPref(mContext, "userCode"));
            analyticsModel.setParam12("" + ReturningClass.getStringPref(mContext, "topic"));
            analyticsModel.setMoenageTrackEvent("On Click of Card");
            JetAnalyticsUtility.setAnalyticsParams(mContext, analyticsModel, false);

            // The Handler binds to the looper of the click thread, the main thread, so the
            // re-enable runs there after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                        cardView.setEnabled(true);

                }
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes by case-insensitive prefix of the page's activity name, testing each known prefix in
     * order and falling back to PageSelectUtils for anything else. A null page or activity name
     * throws inside the try and is only logged, so the tap then does nothing beyond analytics.
     */
    private void performAction(Main page) {
        try {
            String activityName = page.getPageActivityName();

            // Lowercasing both sides makes, for example, "giftvoucher_thinkright_x" match.
            if (activityName.toLowerCase().startsWith("GiftVoucher_Thinkright".toLowerCase())) {
                Intent intent = new Intent(mContext, VoucherReportActivity.class);
                intent.putExtra("main_page", page);
                intent.putExtra("voucher_page_event", 1);
                intent.putExtra("is_from_bonus_journey", false);
                startActivity(intent);
                // Only this branch overrides the transition, with a fade.
                mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else if (activityName.toLowerCase().startsWith("Reminder_Layout".toLowerCase())) {
                Intent intent = new Intent(mContext, MeditationReminderActivity.class);
                intent.putExtra("portlet_type", "");
                startActivity(intent);
            } else if (activityName.toLowerCase().startsWith("Invitefriends_Banner_Layout".toLowerCase())) {

                    // A chooser lets the user pick the sharing app; the text comes from the
                    // app_strings data loaded in onCreateView.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, stringsModel.getData().getAppShareText());
                    mContext.startActivity(Intent.createChooser(shareIntent, "Share using.."));

            } else if (activityName.toLowerCase().startsWith("Favourite_Layout".toLowerCase())) {

                // Opens favourites when isValidSubscriber returns 2 or isFreeDownloadFav is true;
                // otherwise the unlock dialog is shown instead.
                if (CommonUtility.isValidSubscriber(mContext) == 2 || CommonUtility.isFreeDownloadFav(mContext)) {
                    Intent intent = new Intent(mContext, FavouritesActivity.class);
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("main_page", page);
                    startActivity(intent);
                } else {
                    AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
                }

            } else if (activityName.toLowerCase().startsWith("Preferences_Layout".toLowerCase())) {
                Intent intent = new Intent(mContext, ActivityUserPreferences.class);
                intent.putExtra("is_from_bonus_journey", true);
                intent.putExtra("content_title", page.getPageDisplayName());
                startActivity(intent);
            } else if (activityName.toLowerCase().startsWith("Export_Journal_Layout".toLowerCase())) {

                // If the preference is absent, Gson yields null, which the check below treats like
                // a missing email.
                String strProfile = ReturningClass.getStringPref(mContext, "userprofile");
                UserProfileModelSocial userProfile = gson.fromJson(strProfile, UserProfileModelSocial.class);
                if (userProfile == null || userProfile.getData().getUserProfile().getEmail() == null || userProfile.getData().getUserProfile().getEmail().isEmpty()) {

                    // Not cancelable, so back presses and outside taps do not close it. Its button
                    // dismisses it and opens EditProfileActivity so an email can be added.
                    final Dialog dialog_welcome = new Dialog(mContext);
                        dialog_welcome.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_welcome.setCancelable(false);
                        dialog_welcome.setContentView(R.layout.dialog_edit_email);
                        dialog_welcome.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Button dialog_button = dialog_welcome.findViewById(R.id.btCancel);
                        dialog_button.setText(stringsModel.getData().getEditProfile());
                        TextView tvDialogText = dialog_welcome.findViewById(R.id.tvDialogText);
                        tvDialogText.setText(stringsModel.getData().getExportJournalProfileError());

                        dialog_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog_welcome.dismiss();
                                Intent intent = new Intent(mContext, EditProfileActivity.class);
                                intent.putExtra("content_title","Profile");
                                mContext.startActivity(intent);
                            }
                        });

                        dialog_welcome.show();

                    } else {
                        // Shown through the child fragment manager, which ties the export dialog
                        // to this fragment.
                        new DialogJournalExportData(mContext).show(getChildFragmentManager(), "Journal Export");
                    }

            } else {
                try {
                    // Asks PageSelectUtils how to open the page. A ready intent is started
                    // directly; otherwise a returned fragment is hosted in LoadFragmentActivity,
                    // which receives the page under both main_page and selected_layout. If neither
                    // is set, nothing opens.
                    PageLayoutSelectModel selectModel = PageSelectUtils.getFragment(getActivity(), null, page, page.getPageActivityName(), storeId);
                    // isIntent() is a Boolean that may be null, so it is null-checked before
                    // unboxing.
                    if (selectModel.isIntent() != null && selectModel.isIntent()) {
                        startActivity(selectModel.getIntent());
                    } else if (selectModel.getFragment() != null) {
                        Intent intent = new Intent(mContext, LoadFragmentActivity.class);
                        intent.putExtra("main_page", page);
                        intent.putExtra("selected_layout_name", page.getPageActivityName());
                        intent.putExtra("selected_layout", page);
                        intent.putExtra("content_title", page.getPageDisplayName());
                        intent.putExtra("store_id", storeId);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    /**
     * Calls startActivity and, if that throws, tries once more with the same intent; an exception
     * from the retry reaches the caller.
     */
    private void startActivityWithoutAnimation(Intent intent) {
        try {
            startActivity(intent);
        } catch (Exception e) {
            startActivity(intent);
        }
    }
}
