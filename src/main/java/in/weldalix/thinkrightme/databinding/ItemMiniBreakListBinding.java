/*
 * Declares the data-binding class for item_mini_break_list: the same eleven view fields as the
 * list-all variant, plus one bindable ContentDataPortletDetails item. A concrete subclass supplies
 * the views through the constructor and implements setMiniBreakListItem. getMiniBreakListItem
 * reads the protected field that the setter writes. The static inflate and bind methods resolve
 * the layout through ViewDataBinding and take DataBindingUtil's default component when none is
 * given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.portlets.ContentDataPortletDetails;

public abstract class ItemMiniBreakListBinding extends ViewDataBinding {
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
   * Written by the subclass's setter and read by getMiniBreakListItem. It stays null until a
   * setter call, and null is also accepted as a value.
   */
  @Bindable
  protected ContentDataPortletDetails mMiniBreakListItem;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot numbers
   * in its id table.
   */
  public ItemMiniBreakListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, CardView cardMiniBreak, ImageView ibtFavourite, ImageButton ibtShare,
      ImageView ibtType, ImageView icLock, ImageView icPlay, SimpleDraweeView imgThumb,
      RelativeLayout relMiniBreak, TextViewRegular tvContentTitle, TextViewRegular tvPortletTitle) {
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

  /**
   * Implemented by the concrete binding; ItemMiniBreakListBindingImpl stores the value in
   * mMiniBreakListItem.
   */
  public abstract void setMiniBreakListItem(@Nullable ContentDataPortletDetails miniBreakListItem);

  @Nullable
  public ContentDataPortletDetails getMiniBreakListItem() {
    // Returns the value last set, which may be null.
    return mMiniBreakListItem;
  }

  @NonNull
  public static ItemMiniBreakListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so that both overloads share one path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniBreakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return ViewDataBinding.<ItemMiniBreakListBinding>inflateInternal(inflater, R.layout.item_mini_break_list, null, false, component);
  }

  @NonNull
  public static ItemMiniBreakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniBreakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot to inflateInternal, which performs any attaching itself.
    return ViewDataBinding.<ItemMiniBreakListBinding>inflateInternal(inflater, R.layout.item_mini_break_list, root, attachToRoot, component);
  }

  public static ItemMiniBreakListBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniBreakListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for this layout; the cast narrows the
    // result to this type.
    return (ItemMiniBreakListBinding)bind(component, view, R.layout.item_mini_break_list);
  }
}
