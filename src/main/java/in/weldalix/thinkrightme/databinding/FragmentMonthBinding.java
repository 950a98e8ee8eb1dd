/*
 * Holds typed references to the views of the fragment_month layout and one bindable
 * AppStringsModel, and offers the static entry points that create or attach such a binding. The
 * inflate and bind methods that take no component get DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads pass R.layout.fragment_month to
 * ViewDataBinding. A subclass supplies the view references through the constructor and implements
 * setStringModel, while getStringModel only reads the stored field.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;

public abstract class FragmentMonthBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each of the 21 view fields is final and assigned once by the constructor, so it points at
     * the same view for the life of the binding. Callers reach views through these public fields.
     */
    public final androidx.cardview.widget.CardView addEmotionCard;
    public final com.airbnb.lottie.LottieAnimationView animationViewProgress;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.cardview.widget.CardView cardView1;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fbFabButton;
    public final android.widget.ImageButton ibtCollapsible;
    public final android.widget.ImageButton ibtExpand;
    public final android.widget.ImageButton ibtNext;
    public final android.widget.ImageButton ibtPrevious;
    public final android.widget.ImageView ivMascotImage;
    public final android.widget.LinearLayout llNoDataAvailable;
    public final android.widget.LinearLayout llParentView;
    public final androidx.recyclerview.widget.RecyclerView lvScoreProgress;
    public final android.widget.RelativeLayout rlContent;
    public final android.widget.RelativeLayout rlScore;
    public final in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome rootScrollview;
    public final androidx.recyclerview.widget.RecyclerView rvEmotionalGraph;
    public final in.weldalix.thinkrightme.customeUIViews.TextViewRegular scoreProgress;
    public final in.weldalix.thinkrightme.customeUIViews.TextViewRegular tvDateRange;
    public final in.weldalix.thinkrightme.customeUIViews.TextViewBold tvEmotionText;
    public final in.weldalix.thinkrightme.customeUIViews.TextViewLight tvJourneyText;
    /**
     * Stored only through a subclass's setStringModel; it stays null until a model is supplied,
     * and the getter then returns null.
     */
    @androidx.annotation.Nullable
    @androidx.databinding.Bindable
    protected in.weldalix.thinkrightme.models.beans.AppStringsModel mStringModel;

    /**
     * Takes the binding component, the root view and the count of observed local fields for
     * ViewDataBinding, then one view per field in field order. Several parameters share a type
     * (three CardView, four ImageButton), so passing two of them in swapped order would still
     * compile but wire the wrong views.
     */
    public FragmentMonthBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView addEmotionCard, com.airbnb.lottie.LottieAnimationView animationViewProgress,
            androidx.cardview.widget.CardView cardView, androidx.cardview.widget.CardView cardView1,
            com.google.android.material.floatingactionbutton.FloatingActionButton fbFabButton, android.widget.ImageButton ibtCollapsible,
            android.widget.ImageButton ibtExpand, android.widget.ImageButton ibtNext, android.widget.ImageButton ibtPrevious,
            android.widget.ImageView ivMascotImage, android.widget.LinearLayout llNoDataAvailable, android.widget.LinearLayout llParentView,
            androidx.recyclerview.widget.RecyclerView lvScoreProgress, android.widget.RelativeLayout rlContent, android.widget.RelativeLayout rlScore,
            in.weldalix.thinkrightme.customeUIViews.NestedScrollViewHome rootScrollview, androidx.recyclerview.widget.RecyclerView rvEmotionalGraph,
            in.weldalix.thinkrightme.customeUIViews.TextViewRegular scoreProgress, in.weldalix.thinkrightme.customeUIViews.TextViewRegular tvDateRange,
            in.weldalix.thinkrightme.customeUIViews.TextViewBold tvEmotionText, in.weldalix.thinkrightme.customeUIViews.TextViewLight tvJourneyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addEmotionCard = addEmotionCard;
        this.animationViewProgress = animationViewProgress;
        this.cardView = cardView;
        this.cardView1 = cardView1;
        this.fbFabButton = fbFabButton;
        this.ibtCollapsible = ibtCollapsible;
        this.ibtExpand = ibtExpand;
        this.ibtNext = ibtNext;
        this.ibtPrevious = ibtPrevious;
        this.ivMascotImage = ivMascotImage;
        this.llNoDataAvailable = llNoDataAvailable;
        this.llParentView = llParentView;
        this.lvScoreProgress = lvScoreProgress;
        this.rlContent = rlContent;
        this.rlScore = rlScore;
        this.rootScrollview = rootScrollview;
        this.rvEmotionalGraph = rvEmotionalGraph;
        this.scoreProgress = scoreProgress;
        this.tvDateRange = tvDateRange;
        this.tvEmotionText = tvEmotionText;
        this.tvJourneyText = tvJourneyText;
    }

    /**
     * Abstract, so the implementing class decides how a new model is stored and when the views are
     * refreshed from it.
     */
    public abstract void setStringModel(@androidx.annotation.Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel);

    @androidx.annotation.Nullable
    public in.weldalix.thinkrightme.models.beans.AppStringsModel getStringModel() {
        return mStringModel;
    }

    @androidx.annotation.NonNull
    public static FragmentMonthBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentMonthBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_month, using the default binding component.
     */
    public static FragmentMonthBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMonthBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, in.weldalix.thinkrightme.R.layout.fragment_month, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentMonthBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, in.weldalix.thinkrightme.R.layout.fragment_month, null, false, component);
    }

    @Deprecated
    public static FragmentMonthBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The library maps the view to a binding using this layout id, and the cast assumes that
        // binding is a FragmentMonthBinding.
        return (FragmentMonthBinding) bind(component, view, in.weldalix.thinkrightme.R.layout.fragment_month);
    }
}
