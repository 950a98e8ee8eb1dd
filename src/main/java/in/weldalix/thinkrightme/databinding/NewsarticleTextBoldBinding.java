/*
 * Gives typed access to the newsarticle_text_bold layout, which is a RelativeLayout root holding
 * one TextViewBold. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * title view by ID and wraps the root and the child in one object whose fields never change. bind
 * can also be called on its own for a tree inflated some other way.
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
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;

public final class NewsarticleTextBoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewBold textTitle;

  private NewsarticleTextBoldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewBold textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsarticleTextBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsarticleTextBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater give the root layout params
    // that fit that container. Attaching is left to addView below, so parent must not be null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.newsarticle_text_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsarticleTextBoldBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.text_title;
      TextViewBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This line runs only after the lookup returned non-null, so a built binding never has a
      // null textTitle. The cast needs the layout's root to be a RelativeLayout.
      return new NewsarticleTextBoldBinding((RelativeLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
