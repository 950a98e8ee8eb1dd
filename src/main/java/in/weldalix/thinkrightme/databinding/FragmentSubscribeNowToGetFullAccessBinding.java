/*
 * Wraps the fragment_subscribe_now_to_get_full_access layout. inflate builds the view tree and
 * passes it to bind, which looks up the arrow image, the lock image, the llMain container and the
 * title by id. Only when all are found does it call the private constructor. A missing view makes
 * bind throw a NullPointerException naming the first absent id, so a constructed binding has every
 * field set. The LinearLayout root is kept and returned by getRoot.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class FragmentSubscribeNowToGetFullAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationArrow;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextViewMedium txtTitle;

  /**
   * Private, so the only way to get an instance is through bind after all four lookups have
   * returned a view.
   */
  private FragmentSubscribeNowToGetFullAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationArrow, @NonNull ImageView imgLock,
      @NonNull RelativeLayout llMain, @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.animationArrow = animationArrow;
    this.imgLock = imgLock;
    this.llMain = llMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeNowToGetFullAccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeNowToGetFullAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attach stays false so the call
    // returns the inflated root rather than the parent, and the explicit addView does any
    // attaching; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_subscribe_now_to_get_full_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeNowToGetFullAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was looking for,
    // so the first missing view is the one reported; for example, if img_lock is absent, llMain
    // and txt_title are never searched.
    missingId: {
      id = R.id.animation_arrow;
      ImageView animationArrow = ViewBindings.findChildViewById(rootView, id);
      if (animationArrow == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.llMain;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentSubscribeNowToGetFullAccessBinding((LinearLayout) rootView, animationArrow,
          imgLock, llMain, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
