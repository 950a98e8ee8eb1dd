package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.weldalix.thinkrightme.R;

import me.relex.circleindicator.CircleIndicator;

public final class MultipleBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewPagerBanner;

  private MultipleBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager viewPagerBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns only a binding with both children found; otherwise bind throws NullPointerException.
    return bind(root);
  }

  @NonNull
  public static MultipleBannerLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      ViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new MultipleBannerLayoutBinding((RelativeLayout) rootView, indicator, viewPagerBanner);
    }
    // With both children absent, the indicator's name is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
