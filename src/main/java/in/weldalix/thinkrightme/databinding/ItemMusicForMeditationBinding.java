/*
 * Gives typed access to the item_music_for_meditation layout. inflate builds the tree and calls
 * bind, which looks up four required children by id and throws a NullPointerException with the
 * resource name of the first one missing. meditationPortletLyt is not a child: it is the root
 * element itself, so the root reference is held twice, and the root must be a RelativeLayout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemMusicForMeditationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMusic;

  @NonNull
  public final SimpleDraweeView imgBackground;

  @NonNull
  public final RelativeLayout meditationPortletLyt;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewMedium txtTitle;

  private ItemMusicForMeditationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMusic, @NonNull SimpleDraweeView imgBackground,
      @NonNull RelativeLayout meditationPortletLyt, @NonNull RelativeLayout rlMain,
      @NonNull TextViewMedium txtTitle) {
    this.rootView = rootView;
    this.cardMusic = cardMusic;
    this.imgBackground = imgBackground;
    this.meditationPortletLyt = meditationPortletLyt;
    this.rlMain = rlMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that meditationPortletLyt holds.
    return rootView;
  }

  @NonNull
  public static ItemMusicForMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicForMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_music_for_meditation, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicForMeditationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is set before every lookup, so the code after this block knows which view was not found;
    // lookups run in the order written.
    missingId: {
      id = R.id.cardMusic;
      CardView cardMusic = ViewBindings.findChildViewById(rootView, id);
      if (cardMusic == null) {
        break missingId;
      }

      id = R.id.img_Background;
      SimpleDraweeView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // No lookup is done, so this entry can never be the missing one; a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining ids are checked.
      RelativeLayout meditationPortletLyt = (RelativeLayout) rootView;

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both the first and fourth arguments are the root, so rootView and meditationPortletLyt end
      // up as the same object.
      return new ItemMusicForMeditationBinding((RelativeLayout) rootView, cardMusic, imgBackground,
          meditationPortletLyt, rlMain, txtTitle);
    }
    // Converts the failed id to a name of the form package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
