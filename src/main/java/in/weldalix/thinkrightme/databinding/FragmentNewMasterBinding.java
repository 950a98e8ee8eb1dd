/*
 * Wraps fragment_new_master, a LinearLayout root containing a card with a circular background
 * image, an image, two bold and three regular text views. bind resolves eight children by id in a
 * fixed order. The first missing one aborts with a NullPointerException carrying its resource
 * name, and only a complete set reaches the private constructor. inflate creates the tree from the
 * layout, optionally attaches it to the parent, and delegates to bind.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CustomViews.CircleImageView;

public final class FragmentNewMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgBackground;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final TextViewRegular tvKnowmore;

  @NonNull
  public final TextViewRegular tvLive;

  @NonNull
  public final TextViewBold tvMasterName;

  @NonNull
  public final TextViewBold tvNewMaster;

  @NonNull
  public final TextViewRegular txtMessage;

  private FragmentNewMasterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgBackground, @NonNull ImageView ivImage,
      @NonNull CardView llMain, @NonNull TextViewRegular tvKnowmore,
      @NonNull TextViewRegular tvLive, @NonNull TextViewBold tvMasterName,
      @NonNull TextViewBold tvNewMaster, @NonNull TextViewRegular txtMessage) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.tvKnowmore = tvKnowmore;
    this.tvLive = tvLive;
    this.tvMasterName = tvMasterName;
    this.tvNewMaster = tvNewMaster;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
    // done by addView below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as imgBackground, ivImage, llMain, tvKnowmore, tvLive, tvMasterName,
    // tvNewMaster, txtMessage. If only txtMessage is absent, the seven earlier lookups succeed and
    // the exception names its id.
    missingId: {
      id = R.id.img_Background;
      CircleImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llMain;
      CardView llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_knowmore;
      TextViewRegular tvKnowmore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowmore == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextViewRegular tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvMasterName;
      TextViewBold tvMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tvNewMaster;
      TextViewBold tvNewMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMaster == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewRegular txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a non-LinearLayout root with
      // every child present throws ClassCastException here.
      return new FragmentNewMasterBinding((LinearLayout) rootView, imgBackground, ivImage, llMain,
          tvKnowmore, tvLive, tvMasterName, tvNewMaster, txtMessage);
    }
    // id still holds the id of the lookup that broke out of the block above, resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
