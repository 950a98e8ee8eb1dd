package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

public final class MorningZenFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final CardView cardMorningZen;

  @NonNull
  public final ShapeableImageView imgMorningZen;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextViewRegular tvDate;

  @NonNull
  public final TextViewRegular tvDuration;

  @NonNull
  public final TextViewSemiBold tvMorningZennsTitle;

  @NonNull
  public final TextViewMedium tvMorningZennsTitleMasterName;

  @NonNull
  public final TextViewMedium tvViewAll;

  @NonNull
  public final TextViewBold txtTitle;

  private MorningZenFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardM,
      @NonNull CardView cardMorningZen, @NonNull ShapeableImageView imgMorningZen,
      @NonNull RelativeLayout parentView, @NonNull TextViewRegular tvDate,
      @NonNull TextViewRegular tvDuration, @NonNull TextViewSemiBold tvMorningZennsTitle,
      @NonNull TextViewMedium tvMorningZennsTitleMasterName, @NonNull TextViewMedium tvViewAll,
      @NonNull TextViewBold txtTitle) {
    this.rootView = rootView;
    this.cardM = cardM;
    this.cardMorningZen = cardMorningZen;
    this.imgMorningZen = imgMorningZen;
    this.parentView = parentView;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvMorningZennsTitle = tvMorningZennsTitle;
    this.tvMorningZennsTitleMasterName = tvMorningZennsTitleMasterName;
    this.tvViewAll = tvViewAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorningZenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and its XML layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorningZenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and honoured by the addView call below, after
    // inflation; a true flag with a null parent fails on that call.
    View root = inflater.inflate(R.layout.morning_zen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningZenFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_m;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent; a found view of another class throws ClassCastException on this assignment.
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.cardMorningZen;
      CardView cardMorningZen = ViewBindings.findChildViewById(rootView, id);
      if (cardMorningZen == null) {
        break missingId;
      }

      id = R.id.img_morning_zen;
      ShapeableImageView imgMorningZen = ViewBindings.findChildViewById(rootView, id);
      if (imgMorningZen == null) {
        break missingId;
      }

      // The root is reused as parentView with no lookup, so this cast, like the one on return,
      // needs the root to be a RelativeLayout.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TextViewRegular tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewRegular tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMorningZennsTitle;
      TextViewSemiBold tvMorningZennsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningZennsTitle == null) {
        break missingId;
      }

      id = R.id.tvMorningZennsTitleMasterName;
      TextViewMedium tvMorningZennsTitleMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningZennsTitleMasterName == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextViewMedium tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new MorningZenFragmentBinding((RelativeLayout) rootView, cardM, cardMorningZen,
          imgMorningZen, parentView, tvDate, tvDuration, tvMorningZennsTitle,
          tvMorningZennsTitleMasterName, tvViewAll, txtTitle);
    }
    // The order of checks decides the reported id: a layout missing both card_m and txt_title
    // names card_m, since the first break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
