/*
 * Binds the profile screen layout to two models: a strings model that supplies the labels and a
 * user profile model that supplies the values shown under them. Setting either model ORs a bit
 * into mDirtyFlags (0x1 for strings, 0x2 for the profile, 0x4 for invalidateAll) and schedules a
 * rebind. executeBindings then copies and clears those bits and writes only the views whose inputs
 * changed. Empty email, name and mobile values show "-", an empty gender shows the strings model's
 * not-selected label, and the state row is shown or hidden from the mobile value.
 */
package in.weldalix.thinkrightme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.UserProfileModelSocial;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;
import in.weldalix.thinkrightme.utils.BindingAdapterUtilsKt;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;
import in.weldalix.thinkrightme.utils.TextUtility;

public class ActivityProfileViewBindingImpl extends ActivityProfileViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots here: 13 for the toolbar and
        // 14 for the user code field. This lets mapBindings place them in the same array as the
        // bound views, which use slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.editUserCode, 14);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityProfileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array. The size must cover the
        // highest slot, 14, or the casts in the private constructor would index past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects and passed in its parameter
        // order. The count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (TextViewRegular) bindings[14]
            , (CircleImageView) bindings[1]
            , (CenterTitleToolbar) bindings[13]
            , (TextViewMedium) bindings[7]
            , (TextViewBold) bindings[6]
            , (TextViewMedium) bindings[9]
            , (TextViewBold) bindings[8]
            , (TextViewMedium) bindings[5]
            , (TextViewBold) bindings[4]
            , (TextViewMedium) bindings[3]
            , (TextViewBold) bindings[2]
            , (TextViewMedium) bindings[11]
            , (TextViewBold) bindings[10]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them,
        // so no view keeps a leftover tag once it is mapped.
        this.btnProceed.setTag(null);
        this.imgProfileUser.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvGender.setTag(null);
        this.tvGenderTitle.setTag(null);
        this.tvMobileNum.setTag(null);
        this.tvMobileTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvNameTitle.setTag(null);
        this.tvState.setTag(null);
        this.tvStateTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty, so the first pass fills every view even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Every mask in executeBindings (0x5, 0x6 and 0x7)
                // includes it, so all three view groups are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 12 is the strings model and 16 is the profile
        // model, the same ids each setter passes to notifyPropertyChanged. Any other id returns
        // false, so callers learn that this layout does not declare the variable.
        if (12 == variableId) {
            setStringModel((AppStringsModel) variable);
        }
        else if (16 == variableId) {
            setUserProfileModel((UserProfileModelSocial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringModel(@Nullable AppStringsModel StringModel) {
        this.mStringModel = StringModel;
        synchronized(this) {
            // 0x1 limits the next pass to the label views and the gender text, since both read the
            // strings model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUserProfileModel(@Nullable UserProfileModelSocial UserProfileModel) {
        this.mUserProfileModel = UserProfileModel;
        synchronized(this) {
            // 0x2 selects the views driven by the profile: the image, email, mobile, name, state
            // visibility and gender.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to here and no rebind
        // is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppStringsModel.Data stringModelData = null;
        java.lang.String stringModelDataProfileEmail = null;
        java.lang.String stringModelDataProfileMobile = null;
        java.lang.String stringModelDataProfileFullName = null;
        java.lang.String stringModelDataProfileGender = null;
        java.lang.String stringModelDataProfileState = null;
        java.lang.String stringModelDataEditProfileButton = null;
        java.lang.String stringModelDataNotSelected = null;
        UserProfileModelSocial.Data userProfileModelData = null;
        UserProfileModelSocial.Data.UserProfile dataGetUserProfile = null;
        java.lang.String dataUserProfileEmail = null;
        java.lang.String dataUserProfileName = null;
        java.lang.String dataUserProfilePicUrl = null;
        java.lang.String dataUserProfileMobile = null;
        java.lang.String dataUserProfileGender = null;
        boolean dataEmailEmpty = false;
        boolean dataNameEmpty = false;
        boolean dataStateHide = false;
        boolean dataMobileEmpty = false;
        boolean dataGenderEmpty = false;
        int VISIBLEViewGONE = 0;
        java.lang.String emailText = null;
        java.lang.String nameText = null;
        java.lang.String mobileReplace = null;
        java.lang.String mobileText = null;
        java.lang.String genderText = null;

        // Labels are read only when the strings model changed or a full refresh is pending. A null
        // model or null data leaves every label null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mStringModel != null) {
                    // read StringModel.Data
                    stringModelData = mStringModel.getData();
                }
                if (stringModelData != null) {
                    stringModelDataProfileEmail = stringModelData.profileEmail;
                    stringModelDataProfileMobile = stringModelData.profileMobile;
                    stringModelDataProfileFullName = stringModelData.profileFullName;
                    stringModelDataProfileGender = stringModelData.profileGender;
                    stringModelDataProfileState = stringModelData.profileState;
                    stringModelDataEditProfileButton = stringModelData.editProfileButton;
                    stringModelDataNotSelected = stringModelData.notSelected;
                }
        }
        // This block runs for any dirty bit because the gender text depends on both models. The
        // profile chain is null-checked at each step.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mUserProfileModel != null) {
                    // read UserProfileModel.Data
                    userProfileModelData = mUserProfileModel.getData();
                }
                if (userProfileModelData != null) {
                    // read UserProfileModel.Data.UserProfile
                    dataGetUserProfile = userProfileModelData.getUserProfile();
                }

                // Email, name, mobile and state visibility depend only on the profile, so they are
                // skipped when only the strings model changed.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (dataGetUserProfile != null) {
                            dataUserProfileEmail = dataGetUserProfile.getEmail();
                            dataUserProfileName = dataGetUserProfile.getName();
                            dataUserProfilePicUrl = dataGetUserProfile.getProfilePicUrl();
                            dataUserProfileMobile = dataGetUserProfile.getMobile();
                        }

                        dataEmailEmpty = TextUtility.isNullOrEmpty(dataUserProfileEmail);
                        dataNameEmpty = TextUtility.isNullOrEmpty(dataUserProfileName);
                        dataStateHide = TextUtility.isStateHide(dataUserProfileMobile);
                        dataMobileEmpty = TextUtility.isNullOrEmpty(dataUserProfileMobile);
                    // The bits from 0x8 upward exist only for this pass. Each records which branch
                    // of an empty check was taken, so later steps can pick a value, and none is
                    // stored back into mDirtyFlags.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataEmailEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataNameEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataStateHide) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataMobileEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // state views are hidden for mobiles that TextUtility marks as state-less
                        VISIBLEViewGONE = ((dataStateHide) ? (View.GONE) : (View.VISIBLE));
                }

                if (dataGetUserProfile != null) {
                    dataUserProfileGender = dataGetUserProfile.getGender();
                }

                // Gender is read outside the 0x6 block because it must be recomputed even when
                // only the labels change. 0x40 marks an empty gender and 0x20 a present one.
                dataGenderEmpty = TextUtility.isNullOrEmpty(dataUserProfileGender);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataGenderEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                emailText = ((dataEmailEmpty) ? ("-") : (dataUserProfileEmail));
                nameText = ((dataNameEmpty) ? ("-") : (dataUserProfileName));
        }

        // When gender is empty, the not-selected label is read again here. With only the profile
        // dirty (0x2), the label block above did not run, so stringModelDataNotSelected would
        // still be null.
        if ((dirtyFlags & 0x40L) != 0) {
                if (mStringModel != null) {
                    // read StringModel.Data
                    stringModelData = mStringModel.getData();
                }
                if (stringModelData != null) {
                    // read StringModel.Data.notSelected
                    stringModelDataNotSelected = stringModelData.notSelected;
                }
        }

            // Only a non-empty mobile reaches this step: dashes become spaces and a plus sign is
            // prefixed, so "91-98765" is shown as "+91 98765".
            if ((dirtyFlags & 0x800L) != 0) {
                if (dataUserProfileMobile != null) {
                    mobileReplace = dataUserProfileMobile.replace("-"," ");
                }
                    mobileText = "+" + mobileReplace;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    genderText = ((dataGenderEmpty) ? (stringModelDataNotSelected) : (dataUserProfileGender));
            }
            // An empty mobile overrides the formatted text with "-". Outside a profile refresh
            // mobileText is set to null but never used, since tvMobileNum is written only under
            // the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (dataMobileEmpty) {
                        mobileText = "-";
                    }
            }
            else {
                    mobileText = null;
            }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.btnProceed, stringModelDataEditProfileButton);
            TextViewBindingAdapter.setText(this.tvEmailTitle, stringModelDataProfileEmail);
            TextViewBindingAdapter.setText(this.tvGenderTitle, stringModelDataProfileGender);
            TextViewBindingAdapter.setText(this.tvMobileTitle, stringModelDataProfileMobile);
            TextViewBindingAdapter.setText(this.tvNameTitle, stringModelDataProfileFullName);
            // tvState always shows the not-selected label; only its visibility follows the
            // profile.
            TextViewBindingAdapter.setText(this.tvState, stringModelDataNotSelected);
            TextViewBindingAdapter.setText(this.tvStateTitle, stringModelDataProfileState);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The picture URL passed to loadProfileImage is null when the profile model, its data
            // or its user profile is missing.
            BindingAdapterUtilsKt.loadProfileImage(this.imgProfileUser, dataUserProfilePicUrl);
            TextViewBindingAdapter.setText(this.tvEmail, emailText);
            TextViewBindingAdapter.setText(this.tvMobileNum, mobileText);
            TextViewBindingAdapter.setText(this.tvName, nameText);
            // Both state views share one visibility value, so the title and its value appear or
            // hide together.
            this.tvState.setVisibility(VISIBLEViewGONE);
            this.tvStateTitle.setVisibility(VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The gender text is rewritten on any change, since its value can come from either
            // model.
            TextViewBindingAdapter.setText(this.tvGender, genderText);
        }
    }

    private long mDirtyFlags = -1;
}
