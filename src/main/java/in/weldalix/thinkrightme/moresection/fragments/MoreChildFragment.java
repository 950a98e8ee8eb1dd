/*
 * Shows one group of "More" entries as a grid and opens whatever screen a tapped entry names.
 * getInstance packs a store id and a group into the arguments. onCreateView inflates the binding,
 * keeps the host activity in mContext, and then has initViews build the adapter and grid from
 * those arguments and the stored app strings. The adapter reports taps to onItemClick, which logs
 * an analytics event and hands the page to performAction. performAction matches the page's
 * activity name against fixed layout prefixes and starts an activity or shows a dialog, with
 * PageSelectUtils as the fallback.
 */
package in.weldalix.thinkrightme.moresection.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.activities.LoadFragmentActivity;
import in.weldalix.thinkrightme.activities.dialogs.DialogJournalExportData;
import in.weldalix.thinkrightme.activities.splashandlogin.ActivityUserPreferences;
import in.weldalix.thinkrightme.activities.tabmeditation.FavouritesActivity;
import in.weldalix.thinkrightme.activities.tabmeditation.MeditationReminderActivity;
import in.weldalix.thinkrightme.activities.tabmore.EditProfileActivity;
import in.weldalix.thinkrightme.activities.tabmore.VoucherReportActivity;
import in.weldalix.thinkrightme.databinding.FragmentMoreChildBinding;
import in.weldalix.thinkrightme.models.JetAnalyticsModel;
import in.weldalix.thinkrightme.models.PageLayoutSelectModel;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.moresection.RedeemVoucherActivity;
import in.weldalix.thinkrightme.moresection.adapter.MoreChildRvItemAdapter;
import in.weldalix.thinkrightme.moresection.models.MoreGroup;
import in.weldalix.thinkrightme.utils.AppBasedUtility;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.Log;
import in.weldalix.thinkrightme.utils.PageSelectUtils;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click callback, and initViews registers this fragment as the adapter's
 * listener, so every grid tap comes back to onItemClick.
 */
public class MoreChildFragment extends Fragment implements MoreChildRvItemAdapter.ItemClickListener {
  public static final String HORIZONTAL_VIEW_FLAG = "HorizontalViewFlag";
  private String TAG = "MoreChildRvFragment";
  private String THIS_SCREEN_NAME = "SCR_More";
  private List<String> actionList = new ArrayList<>();

  private FragmentMoreChildBinding binding;
  /**
   * Host activity captured in onCreateView and null before it; performAction and the email
   * dialog's button both start activities through it.
   */
  private FragmentActivity mContext;
  private MoreChildRvItemAdapter adapter;
  private List<Main> itemList;
  private int storeId;
  private Gson gson = new Gson();
  /**
   * Parsed from the "app_strings" preference on each initViews; performAction reads share text,
   * dialog labels and unlock-dialog text from it.
   */
  private AppStringsModel stringsModel;

  /**
   * The "store_id" and "MoreSectionGroup" keys written here are the ones initViews reads back, so
   * both must stay in step.
   */
  public static MoreChildFragment getInstance(int storeId, MoreGroup.Data.MoreSectionGroups moreSectionGroup) {
    MoreChildFragment fragment = new MoreChildFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("store_id", storeId);
    bundle.putParcelable("MoreSectionGroup", moreSectionGroup);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Needs binding to exist already, because it configures binding.rvAction, which is why
   * onCreateView calls it only after inflating.
   */
  private void initViews() {
    storeId = getArguments().getInt("store_id");
    String strStrings = ReturningClass.getStringPref(getActivity(), "app_strings");
    stringsModel = gson.fromJson(strStrings, AppStringsModel.class);
    MoreGroup.Data.MoreSectionGroups moreSectionGroup = (MoreGroup.Data.MoreSectionGroups) getArguments().getParcelable("MoreSectionGroup");

    if (moreSectionGroup != null) {
      // Lower-casing makes the group-name match ignore case; MoreStoreFragment skips groups with a
      // null name before creating this fragment.
      String groupName = moreSectionGroup.getGroupName().toLowerCase();
      itemList = moreSectionGroup.getPageDetails();

      // With a null or empty page list no adapter or layout manager is set, so the fragment shows
      // an empty list.
      if (itemList != null && itemList.size() > 0) {
        // The flag is true only for small horizontal groups; for example
        // "Small_Horizontal_Group_A" lower-cases to a match and gives true, while
        // "horizontal_group_b" gives false.
        if (groupName.contains("small_horizontal_group"))
          adapter = new MoreChildRvItemAdapter(getActivity(), itemList, true);
        else
          adapter = new MoreChildRvItemAdapter(getActivity(), itemList, false);
        adapter.setClickListener(this);
        // The group's column count becomes the grid's span count; with 3 columns and 7 pages the
        // rows hold 3, 3 and 1 items.
        binding.rvAction.setLayoutManager(new GridLayoutManager(getActivity(), moreSectionGroup.getGroupColumn()));

        binding.rvAction.setAdapter(adapter);
      }
    }
  }

  /**
   * Static accessor that lets the anonymous dialog listener reach the activity captured in
   * onCreateView.
   */
  public static FragmentActivity getHostActivity(MoreChildFragment fragment) {
    return fragment.mContext;
  }

  /**
   * The first prefix that matches wins, compared in lower case, so "reminder_layout_v2" opens the
   * reminder screen. Names matching no prefix go to PageSelectUtils. title_view is passed on only
   * in that fallback's intent path. Any exception is caught by the outer catch and the tap does
   * nothing.
   */
  private void performAction(Main page, TextView title_view) {
    try {
      String moduleLayout = page.getPageActivityName();
      if (moduleLayout.toLowerCase().startsWith("Voucher_Redeem_Layout".toLowerCase())) {
        // Subscribed users get no reaction to this entry; only non-subscribers reach the redeem
        // screen.
        if (ReturningClass.isUserSubscribed(mContext)) {
          return;
        } else {
          Intent intent = new Intent(mContext, RedeemVoucherActivity.class);
          startActivity(intent);
          mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
      } else if (moduleLayout.toLowerCase().startsWith("GiftVoucher_Thinkright".toLowerCase())) {
        Intent intent = new Intent(mContext, VoucherReportActivity.class);
        intent.putExtra("main_page", page);
        intent.putExtra("voucher_page_event", 1);
        intent.putExtra("is_from_bonus_journey", false);
        startActivity(intent);
        mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      } else if (moduleLayout.toLowerCase().startsWith("Reminder_Layout".toLowerCase())) {
        Intent intent = new Intent(mContext, MeditationReminderActivity.class);
        intent.putExtra("portlet_type", "");
        startActivity(intent);
      } else if (moduleLayout.toLowerCase().startsWith("Invitefriends_Banner_Layout".toLowerCase())) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The chooser lets the user pick the app that receives the share text taken from the
        // stored strings.
        sendIntent.putExtra(Intent.EXTRA_TEXT, stringsModel.getData().getAppShareText());
        mContext.startActivity(Intent.createChooser(sendIntent, "Share using.."));
      } else if (moduleLayout.toLowerCase().startsWith("Favourite_Layout".toLowerCase())) {
        // Favourites open only if isValidSubscriber returns 2 or the free-favourites flag is set.
        // Otherwise, for example with a status of 1 and no free flag, the unlock dialog is shown
        // and nothing is started.
        if ((CommonUtility.isValidSubscriber(mContext) != 2) && !CommonUtility.isFreeDownloadFav(mContext)) {
          AppBasedUtility.showUnlockContentDialog(mContext, stringsModel, false, 2);
          return;
        }
        Intent intent = new Intent(mContext, FavouritesActivity.class);
        intent.putExtra("store_id", storeId);
        intent.putExtra("main_page", page);
        startActivity(intent);
      } else if (moduleLayout.toLowerCase().startsWith("Preferences_Layout".toLowerCase())) {
        Intent intent = new Intent(mContext, ActivityUserPreferences.class);
        intent.putExtra("is_from_bonus_journey", true);
        intent.putExtra("content_title", page.getPageDisplayName());
        startActivity(intent);
      } else if (moduleLayout.toLowerCase().startsWith("Export_Journal_Layout".toLowerCase())) {
        // Export needs an email on the stored profile. A missing profile or a null or empty email
        // shows the edit-email dialog, and any other case opens the export dialog.
        UserProfileModelSocial profileModel = gson.fromJson(ReturningClass.getStringPref(mContext, "userprofile"), UserProfileModelSocial.class);
        // The null check on profileModel comes first, so the email getters are never called on a
        // null profile.
        if (profileModel == null || profileModel.getData().getUserProfile().getEmail() == null || profileModel.getData().getUserProfile().getEmail().isEmpty()) {

          final Dialog dialog_welcome = new Dialog(mContext);
          // Requesting the window feature has to happen before setContentView, which is the order
          // used here.
          dialog_welcome.requestWindowFeature(1);
          // Because the dialog can't be cancelled, its button is the only way to close it.
          dialog_welcome.setCancelable(false);
          dialog_welcome.setContentView(R.layout.dialog_edit_email);
          dialog_welcome.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          Button btCancel = (Button) dialog_welcome.findViewById(R.id.btCancel);
          btCancel.setText(stringsModel.getData().getEditProfile());
          TextView tvPopUpLabel = (TextView) dialog_welcome.findViewById(R.id.tvDialogText);
          tvPopUpLabel.setText(stringsModel.getData().getExportJournalProfileError());

          btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              dialog_welcome.dismiss();

              // The dialog is dismissed before EditProfileActivity starts, and the intent uses the
              // activity captured in onCreateView.
              Intent intent = new Intent(getHostActivity(MoreChildFragment.this), EditProfileActivity.class);
              intent.putExtra("content_title", "Profile");
              getHostActivity(MoreChildFragment.this).startActivity(intent);
            }
          });

          dialog_welcome.show();
        } else {
          DialogJournalExportData dialog = new DialogJournalExportData(mContext);
          // Showing it on the child fragment manager ties the export dialog to this fragment's
          // lifecycle.
          dialog.show(getChildFragmentManager(), "Journal Export");
        }
      } else {
        try {
          // PageSelectUtils decides whether the page opens as an intent or as a fragment. isIntent
          // can return null, hence the null check before unboxing.
          PageLayoutSelectModel fragment = PageSelectUtils.getFragment(getActivity(), null, page, page.getPageActivityName(), storeId);
          if (fragment.isIntent() != null && fragment.isIntent()) {
            startActivityAnimation(fragment.getIntent(), title_view);
          } else {
            if (fragment.getFragment() != null) {
              // A fragment result is not embedded here; LoadFragmentActivity gets the page, its
              // layout name, title and store id so that it can host it. When neither an intent nor
              // a fragment comes back, nothing starts.
              Intent intent = new Intent(mContext, LoadFragmentActivity.class);
              intent.putExtra("main_page", page);
              intent.putExtra("selected_layout_name", page.getPageActivityName());
              intent.putExtra("selected_layout", page);
              intent.putExtra("content_title", page.getPageDisplayName());
              intent.putExtra("store_id", storeId);
              startActivity(intent);
            }

          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    } catch (Exception e) {
      Log.printStackTrace(e);
    }
  }

  /**
   * Builds a shared-element pair named "top_title" from the tapped view. If that throws, the catch
   * still starts the intent, so the target opens in either case.
   */
  private void startActivityAnimation(Intent intent, TextView title_view) {
    try {
      View shared_view = title_view;
      Pair<View, String> top_title = Pair.create(shared_view, "top_title");
      ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), top_title);
      startActivity(intent);
    } catch (Exception e) {
      startActivity(intent);
    }
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The view is inflated without a parent and not attached, because the fragment manager
    // attaches the returned root. mContext is set before initViews runs.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_child, null, false);
    mContext = getActivity();
    initViews();
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }


  @Override
  public void onItemClick(View view, Main page) {

    try {
      JetAnalyticsModel jetAnalyticsModel = new JetAnalyticsModel("Interaction");
      jetAnalyticsModel.setParam4(THIS_SCREEN_NAME);
      jetAnalyticsModel.setParam5("View");
      jetAnalyticsModel.setParam6(page.getPageDisplayName());
      // Concatenating with an empty string turns a missing preference (null) into the text "null"
      // instead of leaving a null parameter.
      jetAnalyticsModel.setParam11("" + ReturningClass.getStringPref(getActivity(), "userCode"));
      jetAnalyticsModel.setParam12("" + ReturningClass.getStringPref(getActivity(), "topic"));
      jetAnalyticsModel.setMoenageTrackEvent("On Click of card");
      // Analytics failures are caught here so that the tap still reaches performAction.
      JetAnalyticsUtility.setAnalyticsParams(getActivity(), jetAnalyticsModel, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The adapter must report a TextView as the clicked view, since this cast sits outside the try
    // block above.
    performAction(page, (TextView) view);
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
