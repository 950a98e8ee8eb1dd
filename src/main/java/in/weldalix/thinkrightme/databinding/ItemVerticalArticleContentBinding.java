/*
 * Holds direct references to the eight views of the item_vertical_article_content layout and
 * offers static factories that inflate or attach that layout through data binding. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * delegates to the deprecated overload with the same shape. The deprecated overloads pass the
 * layout id to ViewDataBinding, which creates the concrete subclass that supplies the view
 * instances through this constructor.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public abstract class ItemVerticalArticleContentBinding extends ViewDataBinding {


    /**
     * Each view field is final and is set once in the constructor, so it refers to the same view
     * object for the whole life of the binding.
     */
    public final ImageButton ibtFavourite;
    public final ImageButton ibtLock;
    public final SimpleDraweeView imgThumb;
    public final CardView libraryItemCard;
    public final LinearLayout llLayout;
    public final TextViewRegular tvContentDescription;
    public final TextViewBold tvContentTitle;
    public final TextViewRegular tvSingerName;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    public ItemVerticalArticleContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibtFavourite, ImageButton ibtLock, SimpleDraweeView imgThumb, CardView libraryItemCard, LinearLayout llLayout, TextViewRegular tvContentDescription, TextViewBold tvContentTitle, TextViewRegular tvSingerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtFavourite = ibtFavourite;
        this.ibtLock = ibtLock;
        this.imgThumb = imgThumb;
        this.libraryItemCard = libraryItemCard;
        this.llLayout = llLayout;
        this.tvContentDescription = tvContentDescription;
        this.tvContentTitle = tvContentTitle;
        this.tvSingerName = tvSingerName;

    }

    @NonNull
    public static ItemVerticalArticleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag pass through unchanged; only the default component is
        // added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVerticalArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVerticalArticleContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVerticalArticleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the type argument fixes the result
        // type the caller receives.
        return ViewDataBinding.<ItemVerticalArticleContentBinding>inflateInternal(inflater, R.layout.item_vertical_article_content, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemVerticalArticleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVerticalArticleContentBinding>inflateInternal(inflater, R.layout.item_vertical_article_content, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemVerticalArticleContentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id, so the
        // argument order differs from this method's own.
        return (ItemVerticalArticleContentBinding)bind(component, view, R.layout.item_vertical_article_content);
    }
}
