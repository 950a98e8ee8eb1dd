/*
 * Gives typed access to the views of the add-journal-entry screen layout, holding twelve children
 * plus the RelativeLayout root. Inflation always ends in bind, which searches for each child under
 * the root in declared order and builds the instance only when all are found. The first id that
 * cannot be found is reported by name in a NullPointerException instead of leaving a null field.
 * The views are searched for once per bind call, so callers should keep the returned binding
 * instead of calling bind repeatedly on the same root.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;

/**
 * All public view fields are final and non-null once construction succeeds, so callers can use
 * them without null checks; getRoot exposes the RelativeLayout that contains them.
 */
public final class ActivityAddJournalEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final CircleImageView imgProfileUser;

  @NonNull
  public final RelativeLayout lytBottom;

  @NonNull
  public final RelativeLayout lytMyQuesPopUP;

  @NonNull
  public final RelativeLayout lytMyQuestion;

  @NonNull
  public final ViewPager myViewPager;

  @NonNull
  public final TextViewMedium tvMyQuestion;

  @NonNull
  public final TextViewMedium txtMyQuePopup;

  private ActivityAddJournalEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView blurView, @NonNull Button btnOk, @NonNull FrameLayout frameContainer,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrev,
      @NonNull CircleImageView imgProfileUser, @NonNull RelativeLayout lytBottom,
      @NonNull RelativeLayout lytMyQuesPopUP, @NonNull RelativeLayout lytMyQuestion,
      @NonNull ViewPager myViewPager, @NonNull TextViewMedium tvMyQuestion,
      @NonNull TextViewMedium txtMyQuePopup) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnOk = btnOk;
    this.frameContainer = frameContainer;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.imgProfileUser = imgProfileUser;
    this.lytBottom = lytBottom;
    this.lytMyQuesPopUP = lytMyQuesPopUP;
    this.lytMyQuestion = lytMyQuestion;
    this.myViewPager = myViewPager;
    this.tvMyQuestion = tvMyQuestion;
    this.txtMyQuePopup = txtMyQuePopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddJournalEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the inflated root keeps no layout params derived from a
    // container until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddJournalEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means that in both cases the
    // root is returned, not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_journal_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddJournalEntryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup writes the id it is about to search for into id before calling
    // findChildViewById, and the first null result leaves the block. The exception path therefore
    // always sees the id of the view that failed. The search order runs from blurView through
    // txtMyQuePopup. If both img_prev and lytBottom are missing, only img_prev is reported,
    // because the search stops at img_prev first.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.img_profile_user;
      CircleImageView imgProfileUser = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileUser == null) {
        break missingId;
      }

      id = R.id.lytBottom;
      RelativeLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.lytMyQuesPopUP;
      RelativeLayout lytMyQuesPopUP = ViewBindings.findChildViewById(rootView, id);
      if (lytMyQuesPopUP == null) {
        break missingId;
      }

      id = R.id.lytMyQuestion;
      RelativeLayout lytMyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lytMyQuestion == null) {
        break missingId;
      }

      id = R.id.myViewPager;
      ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.tvMyQuestion;
      TextViewMedium tvMyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQuestion == null) {
        break missingId;
      }

      id = R.id.txtMyQuePopup;
      TextViewMedium txtMyQuePopup = ViewBindings.findChildViewById(rootView, id);
      if (txtMyQuePopup == null) {
        break missingId;
      }

      // The constructor is reached only when all twelve lookups returned non-null views. The root
      // is cast to RelativeLayout without a check, so a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAddJournalEntryBinding((RelativeLayout) rootView, blurView, btnOk,
          frameContainer, imgNext, imgPrev, imgProfileUser, lytBottom, lytMyQuesPopUP, lytMyQuestion,
          myViewPager, tvMyQuestion, txtMyQuePopup);
    }
    // getResourceName turns the numeric id into a "<package>:id/<name>" string, for example ending
    // in "id/img_prev" in the case above. This string is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
