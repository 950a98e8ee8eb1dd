/*
 * Gives typed access to the greeting card dashboard layout: the personalize button, the history
 * image button, the page icon, the toolbar and the description text. inflate builds the tree from
 * the layout resource and delegates to bind. bind finds each view by id and only then calls the
 * private constructor, so no instance exists with a null field.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.utils.CenterTitleToolbar;

public final class ActivityGreetingCardDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPersonalize;

  @NonNull
  public final ImageButton imgGreetingHistory;

  @NonNull
  public final ImageView imgPageIcon;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final TextViewRegular tvDesc;

  private ActivityGreetingCardDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPersonalize, @NonNull ImageButton imgGreetingHistory,
      @NonNull ImageView imgPageIcon, @NonNull CenterTitleToolbar toolbar,
      @NonNull TextViewRegular tvDesc) {
    this.rootView = rootView;
    this.btnPersonalize = btnPersonalize;
    this.imgGreetingHistory = imgGreetingHistory;
    this.imgPageIcon = imgPageIcon;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingCardDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is used only for layout params during inflation. With attachToParent
   * true the root is then added to it, so a null parent there fails at addView.
   */
  @NonNull
  public static ActivityGreetingCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_greeting_card_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingCardDashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A labelled block replaces a chain of nested checks. Any null lookup breaks to the error path
    // below, while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_personalize;
      Button btnPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalize == null) {
        break missingId;
      }

      id = R.id.img_greeting_history;
      ImageButton imgGreetingHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgGreetingHistory == null) {
        break missingId;
      }

      id = R.id.img_page_icon;
      ImageView imgPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPageIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenterTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextViewRegular tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException even when all five children are found.
      return new ActivityGreetingCardDashboardBinding((RelativeLayout) rootView, btnPersonalize,
          imgGreetingHistory, imgPageIcon, toolbar, tvDesc);
    }
    // id is still set from the failed lookup, and the message carries that resource's name. For
    // example, it is R.id.img_page_icon when the button and history icon were found but the page
    // icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
