/*
 * Wraps the item_chant layout, exposing its image and count views as fields. Callers either
 * inflate it or pass an existing root to bind. bind checks ivJapaMala and then tvJapaCount, and
 * constructs the binding only when both exist.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

public final class ItemChantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJapaMala;

  @NonNull
  public final TextViewMedium tvJapaCount;

  private ItemChantBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJapaMala,
      @NonNull TextViewMedium tvJapaCount) {
    this.rootView = rootView;
    this.ivJapaMala = ivJapaMala;
    this.tvJapaCount = tvJapaCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so inflate returns the item root that bind expects, and addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_chant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivJapaMala;
      ImageView ivJapaMala = ViewBindings.findChildViewById(rootView, id);
      if (ivJapaMala == null) {
        break missingId;
      }

      id = R.id.tvJapaCount;
      TextViewMedium tvJapaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJapaCount == null) {
        break missingId;
      }

      // Both lookups passed; the root cast requires the layout's top element to be a
      // RelativeLayout.
      return new ItemChantBinding((RelativeLayout) rootView, ivJapaMala, tvJapaCount);
    }
    // Reached by break only. If ivJapaMala is found and tvJapaCount is not, id is R.id.tvJapaCount
    // and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
