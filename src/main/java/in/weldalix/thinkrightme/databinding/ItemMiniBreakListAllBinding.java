/*
 * Declares the data-binding class for the item_mini_break_list_all layout: final fields for its
 * eleven named views, which a concrete subclass fills through the constructor, plus static
 * factories. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component. Each inflate path ends in ViewDataBinding.inflateInternal, which inflates the
 * layout and returns the matching binding. The class declares no bound variable, so it exposes
 * views only.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public abstract class ItemMiniBreakListAllBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardMiniBreak;

  @NonNull
  public final ImageView ibtFavourite;

  @NonNull
  public final ImageButton ibtShare;

  @NonNull
  public final ImageView ibtType;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final SimpleDraweeView imgThumb;

  @NonNull
  public final RelativeLayout relMiniBreak;

  @NonNull
  public final TextViewRegular tvContentTitle;

  @NonNull
  public final TextViewRegular tvPortletTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemMiniBreakListAllBindingImpl passes 0.
   */
  public ItemMiniBreakListAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, CardView cardMiniBreak, ImageView ibtFavourite, ImageButton ibtShare,
      ImageView ibtType, ImageView icLock, ImageView icPlay, SimpleDraweeView imgThumb,
      RelativeLayout relMiniBreak, TextViewRegular tvContentTitle, TextViewRegular tvPortletTitle) {
    // The base constructor receives the root and component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardMiniBreak = cardMiniBreak;
    this.ibtFavourite = ibtFavourite;
    this.ibtShare = ibtShare;
    this.ibtType = ibtType;
    this.icLock = icLock;
    this.icPlay = icPlay;
    this.imgThumb = imgThumb;
    this.relMiniBreak = relMiniBreak;
    this.tvContentTitle = tvContentTitle;
    this.tvPortletTitle = tvPortletTitle;
  }

  @NonNull
  public static ItemMiniBreakListAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, so this overload and the component overload
    // share one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniBreakListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root.
    return ViewDataBinding.<ItemMiniBreakListAllBinding>inflateInternal(inflater, R.layout.item_mini_break_list_all, null, false, component);
  }

  @NonNull
  public static ItemMiniBreakListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the deprecated one run the same
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniBreakListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which attaches when asked, so no
    // addView step is needed here.
    return ViewDataBinding.<ItemMiniBreakListAllBinding>inflateInternal(inflater, R.layout.item_mini_break_list_all, root, attachToRoot, component);
  }

  public static ItemMiniBreakListAllBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniBreakListAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class can create the binding that matches it; the cast
    // then narrows the result to this type.
    return (ItemMiniBreakListAllBinding)bind(component, view, R.layout.item_mini_break_list_all);
  }
}
