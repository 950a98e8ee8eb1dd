/*
 * Holds typed handles to the edit-questions layout's views and its AppStringsModel property, and
 * offers static inflate and bind factories for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_questions
 * and casts the result to this type. A subclass must supply the views in constructor order and
 * implement setStringModel. getStringModel returns the protected mStringModel that the subclass
 * writes.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

/**
 * View fields are final and assigned once by the constructor.
 */
public abstract class ActivityEditQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibtNavigationBack;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final RelativeLayout rlCreateQus;
    @NonNull
    public final RecyclerView rvUserQueList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextViewBold tvToolbarTitle;
    @NonNull
    public final TextViewBold tvYourQuestion;
    /**
     * view and view1 are typed as plain View, so only View methods apply to them without a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    /**
     * Observable property that stays null until a subclass setter stores a model.
     */
    @Bindable
    protected in.weldalix.thinkrightme.models.beans.AppStringsModel mStringModel;

    /**
     * Parameter order must match the subclass's super call. tvToolbarTitle and tvYourQuestion
     * share TextViewBold, and view and view1 share View, so a swap compiles yet binds the wrong
     * view.
     */
    public ActivityEditQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton ibtNavigationBack
        , ImageView ivAdd
        , RelativeLayout rlCreateQus
        , RecyclerView rvUserQueList
        , Toolbar toolbar
        , TextViewBold tvToolbarTitle
        , TextViewBold tvYourQuestion
        , View view
        , View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtNavigationBack = ibtNavigationBack;
        this.ivAdd = ivAdd;
        this.rlCreateQus = rlCreateQus;
        this.rvUserQueList = rvUserQueList;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvYourQuestion = tvYourQuestion;
        this.view = view;
        this.view1 = view1;
    }
    public abstract void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel);

    @Nullable
    public in.weldalix.thinkrightme.models.beans.AppStringsModel getStringModel() {
        return mStringModel;
    }

    @NonNull
    public static ActivityEditQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout maps to this binding type.
        return (ActivityEditQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_questions, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditQuestionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent: root is null and attachToRoot is false.
        return (ActivityEditQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_questions, null, false, component);
    }
    /**
     * Binds an already inflated tree of this layout instead of inflating a new one.
     */
    public static ActivityEditQuestionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditQuestionsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityEditQuestionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_questions);
    }
}
