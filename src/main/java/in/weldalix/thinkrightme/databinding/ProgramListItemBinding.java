/*
 * Gives typed access to the nine child views of the program list item under a ConstraintLayout
 * root: a lock icon, two SimpleDraweeView images, two RelativeLayout containers and four text
 * views. inflate builds the layout without attaching it, optionally adds it to the parent, and
 * passes it to bind. bind looks up each view by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names that id. It builds the binding only when all
 * nine views are found.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

/**
 * Every view field is non-null once an instance exists, because bind calls the constructor only
 * after all lookups succeed.
 */
public final class ProgramListItemBinding implements ViewBinding {

    // Views
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgLock;
    @NonNull
    public final SimpleDraweeView imgMaster;
    @NonNull
    public final SimpleDraweeView ivPremiumProgram;
    @NonNull
    public final RelativeLayout lytProgram;
    @NonNull
    public final RelativeLayout lytTitleDesc;
    @NonNull
    public final TextViewBold tvMasterName;
    @NonNull
    public final TextViewRegular tvMasterTitle;
    @NonNull
    public final TextViewRegular txtProgramDescription;
    @NonNull
    public final TextViewBold txtProgramTitle;

    /**
     * Private, so instances come only from bind, which has already checked every view.
     */
    private ProgramListItemBinding(@NonNull ConstraintLayout rootView
            , @NonNull ImageView imgLock
            , @NonNull SimpleDraweeView imgMaster
            , @NonNull SimpleDraweeView ivPremiumProgram
            , @NonNull RelativeLayout lytProgram
            , @NonNull RelativeLayout lytTitleDesc
            , @NonNull TextViewBold tvMasterName
            , @NonNull TextViewRegular tvMasterTitle
            , @NonNull TextViewRegular txtProgramDescription
            , @NonNull TextViewBold txtProgramTitle) {
        this.rootView = rootView;
        this.imgLock = imgLock;
        this.imgMaster = imgMaster;
        this.ivPremiumProgram = ivPremiumProgram;
        this.lytProgram = lytProgram;
        this.lytTitleDesc = lytTitleDesc;
        this.tvMasterName = tvMasterName;
        this.tvMasterTitle = tvMasterTitle;
        this.txtProgramDescription = txtProgramDescription;
        this.txtProgramTitle = txtProgramTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the item root, which bind expects, instead of the
        // parent.
        View root = inflater.inflate(R.layout.program_list_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before searching, so a break leaves id naming the view that
        // failed. For example, if img_master is absent, imgLock passes, id becomes
        // R.id.img_master, the lookup returns null and control jumps to the error path.
        missingId: {
            id = R.id.imgLock;
            // findChildViewById searches the children of rootView, not rootView itself.
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.img_master;
            SimpleDraweeView imgMaster = ViewBindings.findChildViewById(rootView, id);
            if (imgMaster == null) {
                break missingId;
            }

            id = R.id.ivPremiumProgram;
            SimpleDraweeView ivPremiumProgram = ViewBindings.findChildViewById(rootView, id);
            if (ivPremiumProgram == null) {
                break missingId;
            }

            id = R.id.lytProgram;
            RelativeLayout lytProgram = ViewBindings.findChildViewById(rootView, id);
            if (lytProgram == null) {
                break missingId;
            }

            id = R.id.lyt_title_desc;
            RelativeLayout lytTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (lytTitleDesc == null) {
                break missingId;
            }

            id = R.id.tvMasterName;
            TextViewBold tvMasterName = ViewBindings.findChildViewById(rootView, id);
            if (tvMasterName == null) {
                break missingId;
            }

            id = R.id.tvMasterTitle;
            TextViewRegular tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMasterTitle == null) {
                break missingId;
            }

            id = R.id.txt_program_description;
            TextViewRegular txtProgramDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtProgramDescription == null) {
                break missingId;
            }

            id = R.id.txt_program_title;
            TextViewBold txtProgramTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtProgramTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ProgramListItemBinding((ConstraintLayout) rootView, imgLock, imgMaster
                    , ivPremiumProgram, lytProgram, lytTitleDesc, tvMasterName, tvMasterTitle
                    , txtProgramDescription, txtProgramTitle);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
