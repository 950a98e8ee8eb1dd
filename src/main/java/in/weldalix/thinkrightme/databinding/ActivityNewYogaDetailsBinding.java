/*
 * Holds non-null references to the twelve named views of the yoga details layout and provides the
 * static entry points that produce a binding for it. The subclass looks the views up and passes
 * them to the constructor in a fixed order, and each is stored once in a final field. The inflate
 * and bind overloads route through ViewDataBinding with this layout id and cast the result to this
 * type. The shorter overloads use DataBindingUtil's default component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public abstract class ActivityNewYogaDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnStart;

    /**
     * Toggle button and inner text view of expandTextView; the subclass finds them by ids from the
     * expandable text library's R class.
     */
    @NonNull
    public final android.widget.ImageButton expandCollapse;

    @NonNull
    public final com.ms.square.android.expandabletextview.ExpandableTextView expandTextView;

    @NonNull
    public final in.weldalix.thinkrightme.customeUIViews.TextViewRegular expandableText;

    @NonNull
    public final android.widget.ImageView imgBack;

    /**
     * Typed as Fresco's SimpleDraweeView, so callers can set an image URI on it directly.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgContent;

    @NonNull
    public final android.widget.ImageView ivSeeMore;

    /**
     * The app's own NestedScrollViewHome, not the framework scroll view, so its scrolling follows
     * that class.
     */
    @NonNull
    public final in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome scrollDetails;

    @NonNull
    public final in.weldalix.thinkrightme.customeUIViews.TextViewMedium tvAutherName;

    @NonNull
    public final in.weldalix.thinkrightme.customeUIViews.TextViewBold tvContentName;

    @NonNull
    public final in.weldalix.thinkrightme.customeUIViews.TextViewRegular tvDuration;

    @NonNull
    public final in.weldalix.thinkrightme.customeUIViews.TextViewBold tvSeeMore;


    /**
     * Parameter order must match the subclass's call, which passes views by array slot (for
     * example, btnStart is bindings[12]); swapping two same-typed parameters would compile but
     * bind the wrong views.
     */
    public ActivityNewYogaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnStart
        , android.widget.ImageButton expandCollapse
        , com.ms.square.android.expandabletextview.ExpandableTextView expandTextView
        , in.weldalix.thinkrightme.customeUIViews.TextViewRegular expandableText
        , android.widget.ImageView imgBack
        , com.facebook.drawee.view.SimpleDraweeView imgContent
        , android.widget.ImageView ivSeeMore
        , in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome scrollDetails
        , in.weldalix.thinkrightme.customeUIViews.TextViewMedium tvAutherName
        , in.weldalix.thinkrightme.customeUIViews.TextViewBold tvContentName
        , in.weldalix.thinkrightme.customeUIViews.TextViewRegular tvDuration
        , in.weldalix.thinkrightme.customeUIViews.TextViewBold tvSeeMore
       ) {
        // The subclass passes 0 for _localFieldCount, as no observables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.expandCollapse = expandCollapse;
        this.expandTextView = expandTextView;
        this.expandableText = expandableText;
        this.imgBack = imgBack;
        this.imgContent = imgContent;
        this.ivSeeMore = ivSeeMore;
        this.scrollDetails = scrollDetails;
        this.tvAutherName = tvAutherName;
        this.tvContentName = tvContentName;
        this.tvDuration = tvDuration;
        this.tvSeeMore = tvSeeMore;
    }

  @NonNull
  public static ActivityNewYogaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewYogaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, leaving the returned root for the caller to
    // place.
    return (ActivityNewYogaDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_yoga_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewYogaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewYogaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityNewYogaDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_yoga_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of activity_new_yoga_details; the library picks the binding to build from
   * that layout id.
   */
  public static ActivityNewYogaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewYogaDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityNewYogaDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_new_yoga_details);
  }
}
