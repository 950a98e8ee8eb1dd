/*
 * Writes the two models into the profile-edit views. Each setter records which model changed as a
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the lock, and then it updates only the views tied to the model that changed. Bit 0x1
 * stands for the strings model, 0x2 for the user profile, and 0x4 for a full refresh from
 * invalidateAll, so mask 0x5 matches the strings model or a refresh and mask 0x6 matches the
 * profile or a refresh. The constructor maps the inflated tree into a 25-slot array, passes the
 * slots to the parent's fields, clears the bound views' tags and calls invalidateAll, so the first
 * pass writes every view.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 24 of the bindings array. These views are reached only
        // through fields. Slot 0 is the root, and slots 1 to 12 hold the views that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.imageEdit, 14);
        sViewsWithIds.put(R.id.mobile_login_holder_layout, 15);
        sViewsWithIds.put(R.id.rlytCountryCode, 16);
        sViewsWithIds.put(R.id.tv_country_code_login, 17);
        sViewsWithIds.put(R.id.email_login_holder_layout, 18);
        sViewsWithIds.put(R.id.rlytGender, 19);
        sViewsWithIds.put(R.id.spin_profile_gender, 20);
        sViewsWithIds.put(R.id.arrow, 21);
        sViewsWithIds.put(R.id.state_login_holder_layout, 22);
        sViewsWithIds.put(R.id.edtState, 23);
        sViewsWithIds.put(R.id.arrowState, 24);
    }

    /**
     * Every bit is set from construction until invalidateAll replaces the value with 4, so the
     * binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0. It is kept here because the parent class has no field
     * for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size that slots 0 to 24 need. A new slot would have to raise it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.Button) bindings[12]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[23]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.Spinner) bindings[20]
                , (android.widget.RelativeLayout) bindings[22]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[9]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[6]
                , (in.weldalix.thinkrightme.utils.CenterTitleToolbar) bindings[13]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewRegular) bindings[17]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[7]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[10]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[4]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[2]
                , (in.weldalix.thinkrightme.customeUIViews.TextViewBold) bindings[11]
                );
        // Clears the layout tags through which mapBindings located these bound views, so app code
        // calling getTag on them sees null.
        this.btnProceed.setTag(null);
        this.edtEmail.setTag(null);
        this.edtName.setTag(null);
        this.etMobileNumber.setTag(null);
        this.imgProfileUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewEmailVerify.setTag(null);
        this.textViewMobileVerify.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvGenderTitle.setTag(null);
        this.tvMobileTitle.setTag(null);
        this.tvNameTitle.setTag(null);
        this.tvStateTitle.setTag(null);
        // Stores this binding on the root so that later lookups through DataBindingUtil for the
        // same view find this instance.
        setRootTag(root);
        // Forces the first pass to fill both view groups, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone already matches both masks 0x5 and
                // 0x6, so one pass refreshes every view.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 12 selects the strings model and id 16 the user profile, the same ids the setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false. An object of the
     * wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setStringModel((in.weldalix.thinkrightme.models.beans.AppStringsModel) variable);
        }
        else if (16 == variableId) {
            setUserProfileModel((in.weldalix.thinkrightme.models.UserProfileModelSocial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, tells listeners that property 12 changed and schedules a
     * rebind. The views change later, in executeBindings, not inside this call.
     */
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Same sequence as setStringModel, but with bit 0x2 and property id 16.
     */
    public void setUserProfileModel(@Nullable UserProfileModelSocial UserProfileModel) {
        this.mUserProfileModel = UserProfileModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals, so every view in this pass comes from the same
        // instances even if a setter runs meanwhile.
        in.weldalix.thinkrightme.models.beans.AppStringsModel stringModel = mStringModel;
        java.lang.String stringModelDataSaveButtonTitle = null;
        java.lang.String stringModelDataProfileEmail = null;
        java.lang.String stringModelDataProfileMobile = null;
        java.lang.String stringModelDataProfileFullName = null;
        java.lang.String stringModelDataVerifyButtonTitle = null;
        java.lang.String stringModelDataProfileGender = null;
        java.lang.String stringModelDataProfileState = null;
        in.weldalix.thinkrightme.models.UserProfileModelSocial userProfileModel = mUserProfileModel;
        android.text.Spanned TextUtilityFromHtmlStringModelDataVerifyButtonTitle = null;
        java.lang.String userProfileModelDataUserProfileEmail = null;
        java.lang.String stringModelDataPlaceholderEmail = null;
        boolean userProfileModelDataUserProfileEmailIsNullOrEmptyUserProfileModelDataUserProfileEmailIsNullOrEmptyStringJavaLangString = false;
        java.lang.String userProfileModelDataUserProfileFullName = null;
        java.lang.String stringModelDataLoginPlaceholder = null;
        java.lang.String stringModelDataPlaceHolderFullName = null;
        boolean userProfileModelDataUserProfileFullNameIsNullOrEmptyStringJavaLangStringUserProfileModelDataUserProfileFullNameIsNullOrEmptyString = false;
        java.lang.String userProfileModelDataUserProfileProfilePicUrl = null;

        // Runs for the strings model or a refresh. For example, after only setStringModel the
        // flags are 0x1: 0x1 & 0x5 is nonzero, while 0x1 & 0x6 is 0, so the profile views stay
        // untouched. A null model or null data leaves every string null.
        if ((dirtyFlags & 0x5L) != 0) {
                // read stringModel.data
                in.weldalix.thinkrightme.models.beans.AppStringsModel.Data stringModelData = null;
                if (stringModel != null) {
                    stringModelData = stringModel.getData();
                }
                if (stringModelData != null) {
                    stringModelDataSaveButtonTitle = stringModelData.getSaveButtonTitle();
                    stringModelDataProfileEmail = stringModelData.profileEmail;
                    stringModelDataProfileMobile = stringModelData.profileMobile;
                    stringModelDataProfileFullName = stringModelData.profileFullName;
                    stringModelDataVerifyButtonTitle = stringModelData.getVerifyButtonTitle();
                    stringModelDataProfileGender = stringModelData.profileGender;
                    stringModelDataProfileState = stringModelData.profileState;
                    stringModelDataPlaceholderEmail = stringModelData.getPlaceholderEmail();
                    stringModelDataLoginPlaceholder = stringModelData.getLoginPlaceholder();
                    stringModelDataPlaceHolderFullName = stringModelData.getPlaceHolderFullName();
                }
            // read TextUtility.fromHtml(stringModel.data.verifyButtonTitle)
            TextUtilityFromHtmlStringModelDataVerifyButtonTitle = in.weldalix.thinkrightme.utils.TextUtility.fromHtml(stringModelDataVerifyButtonTitle);
        }
        // Walks from the model to data to userProfile with a null check at each step. Any null
        // link leaves the email, name and picture URL null.
        if ((dirtyFlags & 0x6L) != 0) {
                // read userProfileModel.data
                in.weldalix.thinkrightme.models.UserProfileModelSocial.Data userProfileModelData = null;
                if (userProfileModel != null) {
                    userProfileModelData = userProfileModel.getData();
                }
                // read userProfileModel.data.userProfile
                in.weldalix.thinkrightme.models.UserProfileModelSocial.Data.UserProfile userProfileModelDataUserProfile = null;
                if (userProfileModelData != null) {
                    userProfileModelDataUserProfile = userProfileModelData.getUserProfile();
                }
                if (userProfileModelDataUserProfile != null) {
                    // read userProfileModel.data.userProfile.email
                    userProfileModelDataUserProfileEmail = userProfileModelDataUserProfile.getEmail();
                    // read userProfileModel.data.userProfile.name
                    userProfileModelDataUserProfileFullName = userProfileModelDataUserProfile.getName();
                    // read userProfileModel.data.userProfile.profilePicUrl
                    userProfileModelDataUserProfileProfilePicUrl = userProfileModelDataUserProfile.getProfilePicUrl();
                }
                // read TextUtility.isNullOrEmpty(userProfileModel.data.userProfile.email)
                userProfileModelDataUserProfileEmailIsNullOrEmptyUserProfileModelDataUserProfileEmailIsNullOrEmptyStringJavaLangString = in.weldalix.thinkrightme.utils.TextUtility.isNullOrEmpty(userProfileModelDataUserProfileEmail);
                // read TextUtility.isNullOrEmpty(userProfileModel.data.userProfile.name)
                userProfileModelDataUserProfileFullNameIsNullOrEmptyStringJavaLangStringUserProfileModelDataUserProfileFullNameIsNullOrEmptyString = in.weldalix.thinkrightme.utils.TextUtility.isNullOrEmpty(userProfileModelDataUserProfileFullName);
            // Records which branch was taken as bits 0x10 or 0x8, and 0x40 or 0x20, in the local
            // copy only. mDirtyFlags is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(userProfileModelDataUserProfileEmailIsNullOrEmptyUserProfileModelDataUserProfileEmailIsNullOrEmptyStringJavaLangString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userProfileModelDataUserProfileFullNameIsNullOrEmptyStringJavaLangStringUserProfileModelDataUserProfileFullNameIsNullOrEmptyString) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String userProfileModelDataUserProfileEmailIsNullOrEmptyStringEmptyJavaLangStringUserProfileModelDataUserProfileEmail = null;
        java.lang.String userProfileModelDataUserProfileFullNameIsNullOrEmptyStringEmptyJavaLangStringUserProfileModelDataUserProfileFullName = null;

        if ((dirtyFlags & 0x6L) != 0) {
            userProfileModelDataUserProfileEmailIsNullOrEmptyStringEmptyJavaLangStringUserProfileModelDataUserProfileEmail = ((userProfileModelDataUserProfileEmailIsNullOrEmptyUserProfileModelDataUserProfileEmailIsNullOrEmptyStringJavaLangString) ? ("") : (userProfileModelDataUserProfileEmail));
            userProfileModelDataUserProfileFullNameIsNullOrEmptyStringEmptyJavaLangStringUserProfileModelDataUserProfileFullName = ((userProfileModelDataUserProfileFullNameIsNullOrEmptyStringJavaLangStringUserProfileModelDataUserProfileFullNameIsNullOrEmptyString) ? ("") : (userProfileModelDataUserProfileFullName));
        }
        // The strings group: the save button title, the three input hints, the two verify labels
        // and the five field titles.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceed, stringModelDataSaveButtonTitle);
            this.edtEmail.setHint(stringModelDataPlaceholderEmail);
            this.edtName.setHint(stringModelDataPlaceHolderFullName);
            this.etMobileNumber.setHint(stringModelDataLoginPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmailVerify, TextUtilityFromHtmlStringModelDataVerifyButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMobileVerify, TextUtilityFromHtmlStringModelDataVerifyButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailTitle, stringModelDataProfileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGenderTitle, stringModelDataProfileGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileTitle, stringModelDataProfileMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTitle, stringModelDataProfileFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTitle, stringModelDataProfileState);
        }
        // The profile group: the email and name texts and the picture. The picture URL is passed
        // to loadProfileImage even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, userProfileModelDataUserProfileEmailIsNullOrEmptyStringEmptyJavaLangStringUserProfileModelDataUserProfileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, userProfileModelDataUserProfileFullNameIsNullOrEmptyStringEmptyJavaLangStringUserProfileModelDataUserProfileFullName);
            in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt.loadProfileImage(this.imgProfileUser, userProfileModelDataUserProfileProfilePicUrl);
        }
    }
}
