/*
 * Binds the item_favourite_portlet layout, whose RelativeLayout root contains a LinearLayout and a
 * TextViewBold. bind finds these two children by id and also exposes the root itself a second time
 * as rlPrentView. Construction either succeeds with all fields set or throws a
 * NullPointerException naming the first id that could not be found.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class ItemFavouritePortletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linProfilelistM;

  @NonNull
  public final RelativeLayout rlPrentView;

  @NonNull
  public final TextViewBold tvPortletName;

  private ItemFavouritePortletBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linProfilelistM, @NonNull RelativeLayout rlPrentView,
      @NonNull TextViewBold tvPortletName) {
    this.rootView = rootView;
    this.linProfilelistM = linProfilelistM;
    this.rlPrentView = rlPrentView;
    this.tvPortletName = tvPortletName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouritePortletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouritePortletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching; addView attaches it only when
    // asked. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_favourite_portlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouritePortletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order matters for the error. With lin_profilelist_m missing, the block exits before
    // tvPortletName is searched, so only lin_profilelist_m is reported.
    missingId: {
      id = R.id.lin_profilelist_m;
      LinearLayout linProfilelistM = ViewBindings.findChildViewById(rootView, id);
      if (linProfilelistM == null) {
        break missingId;
      }

      // rlPrentView is the root cast, not a looked-up child. This cast runs between the two
      // lookups, so a non-RelativeLayout root throws ClassCastException before tvPortletName is
      // checked.
      RelativeLayout rlPrentView = (RelativeLayout) rootView;

      id = R.id.tvPortletName;
      TextViewBold tvPortletName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortletName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlPrentView, so getRoot() and rlPrentView
      // return the same view.
      return new ItemFavouritePortletBinding((RelativeLayout) rootView, linProfilelistM,
          rlPrentView, tvPortletName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
