/*
 * Binds the item_preset_data layout to a Button, four TextViewMedium fields and the root, which is
 * also exposed as layoutParentItem. Both inflate overloads end in bind, which resolves btStart,
 * tvEdit, tvMeditationTime, tvPresetName and tvRemove by ID in that order. The first absent view
 * ends the search with a NullPointerException, so callers can use every field without null checks.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemPresetDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btStart;

  @NonNull
  public final RelativeLayout layoutParentItem;

  @NonNull
  public final TextViewMedium tvEdit;

  @NonNull
  public final TextViewMedium tvMeditationTime;

  @NonNull
  public final TextViewMedium tvPresetName;

  @NonNull
  public final TextViewMedium tvRemove;

  private ItemPresetDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btStart,
      @NonNull RelativeLayout layoutParentItem, @NonNull TextViewMedium tvEdit,
      @NonNull TextViewMedium tvMeditationTime, @NonNull TextViewMedium tvPresetName,
      @NonNull TextViewMedium tvRemove) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.layoutParentItem = layoutParentItem;
    this.tvEdit = tvEdit;
    this.tvMeditationTime = tvMeditationTime;
    this.tvPresetName = tvPresetName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preset_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresetDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btStart;
      Button btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      // layoutParentItem is the root cast, not a lookup, so it cannot be missing. It and getRoot()
      // return the same RelativeLayout.
      RelativeLayout layoutParentItem = (RelativeLayout) rootView;

      id = R.id.tvEdit;
      TextViewMedium tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvMeditationTime;
      TextViewMedium tvMeditationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationTime == null) {
        break missingId;
      }

      id = R.id.tvPresetName;
      TextViewMedium tvPresetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPresetName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextViewMedium tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. A root that is not a RelativeLayout
      // would already have failed at the earlier cast.
      return new ItemPresetDataBinding((RelativeLayout) rootView, btStart, layoutParentItem, tvEdit,
          tvMeditationTime, tvPresetName, tvRemove);
    }
    // id holds the last ID tried. If tvPresetName is absent, the search stops there, tvRemove is
    // never looked up, and the message names tvPresetName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
