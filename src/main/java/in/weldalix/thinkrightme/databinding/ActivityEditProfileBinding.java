/*
 * Declares typed view handles and a string-model property for the edit-profile layout, plus static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_edit_profile and casts the result to this type.
 * Subclasses receive every view already resolved through the constructor and must implement
 * setStringModel. getStringModel returns the protected mStringModel that the subclass writes.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditTextView;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Every public view field is final and set once in the constructor, so views cannot be swapped
 * after binding.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationViewProgress;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final Button btnEditInactiveSave;
    @NonNull
    public final Button btnEditSave;
    @NonNull
    public final AvenirEditTextView edit;
    @NonNull
    public final RelativeLayout editBackground;
    @NonNull
    public final TextViewRegular editLocation;
    @NonNull
    public final AvenirEditText editProfileEmail;
    @NonNull
    public final EditText editProfileFullname;
    @NonNull
    public final TextViewRegular editUserCode;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final CircleImageView imgProfileUser;
    @NonNull
    public final RelativeLayout lytBtn;
    @NonNull
    public final Spinner spinProfileGender;
    @NonNull
    public final EditText spinState;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextViewRegular tvMobileNumber;
    /**
     * viewState is typed as a plain View, so only generic View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View viewState;
    @Bindable
    protected in.weldalix.thinkrightme.models.beans.AppStringsModel mStringModel;

    /**
     * Argument order must match the subclass's super call exactly. Several neighbours share a type
     * (two Buttons, two EditTexts, three TextViewRegular), so a swap would compile but bind the
     * wrong view.
     */
    public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationViewProgress
        , ImageView arrow
        , Button btnEditInactiveSave
        , Button btnEditSave
        , AvenirEditTextView edit
        , RelativeLayout editBackground
        , TextViewRegular editLocation
        , AvenirEditText editProfileEmail
        , EditText editProfileFullname
        , TextViewRegular editUserCode
        , ImageView icon
        , ImageView imageView4
        , CircleImageView imgProfileUser
        , RelativeLayout lytBtn
        , Spinner spinProfileGender
        , EditText spinState
        , Toolbar toolbar
        , TextViewRegular tvMobileNumber
        , View viewState
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationViewProgress = animationViewProgress;
        this.arrow = arrow;
        this.btnEditInactiveSave = btnEditInactiveSave;
        this.btnEditSave = btnEditSave;
        this.edit = edit;
        this.editBackground = editBackground;
        this.editLocation = editLocation;
        this.editProfileEmail = editProfileEmail;
        this.editProfileFullname = editProfileFullname;
        this.editUserCode = editUserCode;
        this.icon = icon;
        this.imageView4 = imageView4;
        this.imgProfileUser = imgProfileUser;
        this.lytBtn = lytBtn;
        this.spinProfileGender = spinProfileGender;
        this.spinState = spinState;
        this.toolbar = toolbar;
        this.tvMobileNumber = tvMobileNumber;
        this.viewState = viewState;
    }
    /**
     * Abstract so the subclass can pair storing the model with its dirty-flag and rebind logic.
     */
    public abstract void setStringModel(@Nullable in.weldalix.thinkrightme.models.beans.AppStringsModel StringModel);

    /**
     * Returns whatever the last setStringModel stored, possibly null.
     */
    @Nullable
    public in.weldalix.thinkrightme.models.beans.AppStringsModel getStringModel() {
        return mStringModel;
    }

    /**
     * Delegates using the default component held by DataBindingUtil; attachToRoot has the usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes this layout maps to this binding type.
        return (ActivityEditProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached from any parent: root is null and attachToRoot is false.
        return (ActivityEditProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }
    /**
     * Binds an already inflated view tree of this layout instead of inflating a new one.
     */
    public static ActivityEditProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects view to be the root of an inflated edit-profile layout; the result is cast to
        // this type.
        return (ActivityEditProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_profile);
    }
}
