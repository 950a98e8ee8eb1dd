/*
 * Wraps the newsarticle_text_content layout, a RelativeLayout whose single TextViewRegular is
 * exposed as textContent. The inflate overloads create the tree and always end in bind, the one
 * place where the child is found and checked. bind alone can also wrap a tree that was inflated
 * elsewhere.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class NewsarticleTextContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular textContent;

  private NewsarticleTextContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewRegular textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsarticleTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, and the
    // returned root is not attached anywhere. The caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsarticleTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The actual attach happens in the addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.newsarticle_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsarticleTextContentBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.text_content;
      // findChildViewById searches under rootView. A null result means this tree has no view with
      // this ID, and control drops to the exception below.
      TextViewRegular textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new NewsarticleTextContentBinding((RelativeLayout) rootView, textContent);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
