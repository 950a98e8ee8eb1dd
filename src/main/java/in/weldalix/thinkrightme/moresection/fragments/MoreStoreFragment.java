/*
 * Builds the "More" tab for a store: version text, optional corporate branding, and a stack of
 * child fragments with one per group from the cached "GetMoreGroups" JSON. initViews rereads
 * arguments and preferences on every call. It runs from onCreateView, from onResume, and when the
 * engagement LiveData reports a subscribed user with app config loaded, and it rebuilds the
 * children in one transaction. Substrings of the group name choose MoreChildFragment for
 * horizontal groups or MoreBannerFragment, built from the first page, for banner and vertical
 * groups. Page-visit analytics log "Start" in onCreateView and "Exit" in onDestroy.
 */
package in.weldalix.thinkrightme.moresection.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.data.model.CompanyModel;
import in.weldalix.thinkrightme.databinding.FragmentMoreStoreBinding;
import in.weldalix.thinkrightme.livedatamodels.EngagementViewModel;
import in.weldalix.thinkrightme.models.LiveEngagementModel;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.models.beans.BeanAppConfig;
import in.weldalix.thinkrightme.models.beans.Main;
import in.weldalix.thinkrightme.models.beans.StoreBean;
import in.weldalix.thinkrightme.moresection.models.MoreGroup;
import in.weldalix.thinkrightme.utils.CommonUtility;
import in.weldalix.thinkrightme.utils.JetAnalyticsUtility;
import in.weldalix.thinkrightme.utils.ReturningClass;

import java.util.Collections;
import java.util.List;

public class MoreStoreFragment extends Fragment {
  private String TAG = "MoreStoreFragment";
  private String THIS_SCREEN_NAME = "SCR_More";
  private int storeId;
  private String storeTitle;
  private FragmentMoreStoreBinding binding;
  private TextView tv_name;
  /**
   * Parsed from the "app_config" preference in initViews; the engagement observer refreshes only
   * when it and its data are non-null.
   */
  private BeanAppConfig beanAppConfig;
  private StoreBean storeBean;
  private Gson gson;
  /**
   * Static, so it holds the view model of whichever instance last ran observeLiveData.
   */
  public static EngagementViewModel engageViewModel;

  private AppStringsModel stringsModel;

  /**
   * Builds MoreBannerFragment's arguments from a page. main must be non-null because its id and
   * display name are read, and "other_page" is written only for a non-null subMain.
   */
  private static Bundle getBundle(int storeId, Main main, Main subMain, String moduleLayout, String tilesGroupName) {
    Bundle bundle = new Bundle();
    bundle.putInt("store_id", storeId);
    bundle.putInt("page_id", main.getPageId());
    bundle.putString("selected_layout_name", moduleLayout);
    bundle.putParcelable("main_page", main);
    if (subMain != null)
      bundle.putParcelable("other_page", subMain);
    bundle.putString("content_title", main.getPageDisplayName());
    bundle.putString("groupName", tilesGroupName);
    return bundle;
  }


  /**
   * The title is stored with putSerializable; initViews reads it back with getString, which
   * returns it because the stored value is a String.
   */
  public static MoreStoreFragment getInstance(int storeId, String storeTitle) {
    MoreStoreFragment fragment = new MoreStoreFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("store_id", storeId);
    bundle.putSerializable("store_title", storeTitle);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Needs binding and tv_name to be set, so it is only called once onCreateView has inflated the
   * view.
   */
  private void initViews() {
    gson = new Gson();
    storeId = getArguments().getInt("store_id");
    storeTitle = getArguments().getString("store_title");
    String strStrings = ReturningClass.getStringPref(getActivity(), "app_strings");
    stringsModel = gson.fromJson(strStrings, AppStringsModel.class);
    String strAppConfig = ReturningClass.getStringPref(getActivity(), "app_config");
    beanAppConfig = gson.fromJson(strAppConfig, BeanAppConfig.class);
    FragmentActivity activity = getActivity();
    if (activity != null && isAdded()) {
      if (stringsModel != null && stringsModel.getData() != null) {
        // Joins the version label and the app's version name with a space; for a label "Ver" and
        // version "5.0" the model is "Ver 5.0". Without the strings model the literal "Version "
        // is used and no company text is set.
        binding.setModel(stringsModel.getData().getTextVersion() + " " + CommonUtility.getVersionName(activity));
        binding.setCompanyText(stringsModel.getData().getCorporateProfileText());
      } else {
        binding.setModel("Version " + CommonUtility.getVersionName(activity));
      }
    }

    binding.llFragmentsContainer.removeAllViews();
    tv_name.setText(storeTitle);
    // Corporate branding appears only when the int preference equals 1, and the logo only when the
    // stored company info has a non-empty logo URL, with a placeholder shown while it loads.
    if (ReturningClass.getIntPref(getActivity(), "isCoporateUser") == 1) {

      binding.txtCompanyName.setVisibility(View.VISIBLE);
      CompanyModel companyModel = gson.fromJson(ReturningClass.getStringPref(getActivity(), "pref_company_info"),CompanyModel.class);
      if (companyModel != null && companyModel.getData() != null && companyModel.getData().getLogo() != null && !companyModel.getData().getLogo().isEmpty()) {
        binding.lytCompanyLogo.setVisibility(View.VISIBLE);
        CommonUtility.LoadImage(getActivity(), companyModel.getData().getLogo(), binding.companyLogo,
                R.drawable.placeholder_small_banner, false);
      }
    }

    try {
      // getChildFragmentManager needs an attached fragment, so a detached fragment returns here
      // without rebuilding the groups.
      if (!isAdded())
        return;
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      // Each run replaces the groups an earlier run added.
      for (Fragment old : getChildFragmentManager().getFragments())
        transaction.remove(old);
      String moreJson = ReturningClass.getStringPref(getActivity(), "GetMoreGroups");
      MoreGroup moreGroup = gson.fromJson(moreJson, MoreGroup.class);
      if (moreGroup != null && moreGroup.getData() != null && moreGroup.getData().getMoreGroups() != null) {
        List<MoreGroup.Data.MoreSectionGroups> moreSectionGroups = moreGroup.getData().getMoreGroups();
        // Sorts the parsed list in place by the groups' natural order, and fragments are added in
        // that order, so it sets the on-screen order.
        Collections.sort(moreSectionGroups);

        for (MoreGroup.Data.MoreSectionGroups moreGroups : moreSectionGroups) {

          MoreChildFragment fragment = null;
          MoreBannerFragment bannerFragment = null;
          if (moreGroups.getGroupName() == null)
            continue;
          // Check order matters: "small_horizontal_group" also contains "horizontal_group", and
          // "vertical_group_3" matches none of the earlier substrings and so reaches the last
          // branch. Names that match no branch add nothing.
          String tilesGroupName = moreGroups.getGroupName().toLowerCase();
          if (tilesGroupName.contains("small_horizontal_group")) {
            // Both horizontal branches create the same fragment; MoreChildFragment chooses the
            // small layout itself from the group name.
            fragment = MoreChildFragment.getInstance(storeId, moreGroups);
            transaction.add(R.id.ll_fragments_container, fragment);
          } else if (tilesGroupName.contains("horizontal_group")) {
            fragment = MoreChildFragment.getInstance(storeId, moreGroups);
            transaction.add(R.id.ll_fragments_container, fragment);
          } else if (tilesGroupName.contains("small_banner_group") || tilesGroupName.contains("banner_group")) {
            // Banners use only the first page, so a group with an empty page list is skipped.
            if (moreGroups.getPageDetails().isEmpty())
              continue;
            bannerFragment = MoreBannerFragment.getInstance(getBundle(storeId, moreGroups.getPageDetails().get(0),
                    null, moreGroups.getPageDetails().get(0).getPageActivityName(), tilesGroupName));
            transaction.add(R.id.ll_fragments_container, bannerFragment);
          } else if (tilesGroupName.contains("vertical_group")) {
            if (tilesGroupName.contains("vertical_group_3") && !ReturningClass.isUserSubscribed(getActivity())) {
              continue; // Only subscribed users see this group
            }
            if (moreGroups.getPageDetails().isEmpty())
              continue;

            bannerFragment = MoreBannerFragment.getInstance(getBundle(storeId, moreGroups.getPageDetails().get(0),
                    null, moreGroups.getPageDetails().get(0).getPageActivityName(), tilesGroupName));
            transaction.add(R.id.ll_fragments_container, bannerFragment);
          }
        }
        // Commit runs asynchronously, and nothing is committed if the loop threw, because the
        // catch skips this line.
        transaction.commit();

      } else {
        // When the cached groups are missing this toast is shown and the transaction, including
        // its removals, is never committed.
        Toast.makeText(getActivity(), getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }


  /**
   * Static helpers that the anonymous observer uses to reach this instance's config and rebuild.
   */
  public static BeanAppConfig getAppConfig(MoreStoreFragment fragment) {
    return fragment.beanAppConfig;
  }

  public static void refreshViews(MoreStoreFragment fragment) {
    fragment.initViews();
  }


  /**
   * The observer rebuilds the screen only for a non-null model that reports a subscription while
   * app config with data is loaded.
   */
  private void observeLiveData() {
    engageViewModel = new ViewModelProvider(this).get(EngagementViewModel.class);
    // This fragment's view is the lifecycle owner, so the observer is removed with the view.
    engageViewModel.getUpdatedEngagement().observe(getViewLifecycleOwner(), new Observer<LiveEngagementModel>() {
      @Override
      public void onChanged(LiveEngagementModel liveEngagementModel) {
        if (liveEngagementModel != null && liveEngagementModel.getSubscribed()) {
          if (getAppConfig(MoreStoreFragment.this) != null && getAppConfig(MoreStoreFragment.this).getData() != null)
            refreshViews(MoreStoreFragment.this);
        }
      }
    });
  }


  private void addFragmentToContainer() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_store, null, false);
    View view = binding.getRoot();
    // tv_name is found before initViews runs, since initViews sets its text.
    tv_name = view.findViewById(R.id.tv_name);
    initViews();
    observeLiveData();
    try {
      // Drops any "jsonnotification" argument; the catch covers null arguments.
      getArguments().remove("jsonnotification");
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    JetAnalyticsUtility.setPageVisitParams(getActivity(), THIS_SCREEN_NAME, "Page Visit", "Start");
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The "Exit" event is sent after super.onDestroy, pairing with the "Start" event logged in
    // onCreateView.
    JetAnalyticsUtility.setPageVisitParams(getActivity(), THIS_SCREEN_NAME, "Page Visit", "Exit");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rebuilding on every resume lets changed preferences show when the user returns:
    // subscription, company info and the cached groups.
    initViews();
  }

}
