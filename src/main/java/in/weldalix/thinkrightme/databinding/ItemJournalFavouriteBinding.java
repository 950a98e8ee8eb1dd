/*
 * Binds the children of the item_journal_favourite layout to typed, non-null fields for whatever
 * code fills one journal entry. The inflate overloads inflate the layout and delegate to bind.
 * bind searches for thirteen views by ID in a fixed order and throws on the first one absent. Once
 * all are found, it builds the binding through the private constructor. The root, a
 * ConstraintLayout, is exposed only through getRoot; no field duplicates it.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class ItemJournalFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is declared as ImageButton, so the view under this ID must be an ImageButton or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton ibtFavourite;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlEmotionLayout;

  @NonNull
  public final RelativeLayout rlTagLayout;

  @NonNull
  public final TextViewRegular tvAnswer;

  @NonNull
  public final TextViewBold tvDate;

  @NonNull
  public final TextViewMedium tvEmotionTitle;

  @NonNull
  public final TextViewMedium tvQuestion;

  @NonNull
  public final TextViewBold tvReadMore;

  @NonNull
  public final TextViewMedium tvTagTitle;

  @NonNull
  public final TextViewRegular tvTime;

  /**
   * This field is typed as plain View, so any view class under this ID satisfies the lookup. Only
   * its presence is checked.
   */
  @NonNull
  public final View view3;

  /**
   * The constructor is reachable only from bind, which supplies the root cast to ConstraintLayout
   * and thirteen views it has already checked.
   */
  private ItemJournalFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtFavourite, @NonNull ImageView ivEmotion, @NonNull ImageView ivTag,
      @NonNull RelativeLayout rlEmotionLayout, @NonNull RelativeLayout rlTagLayout,
      @NonNull TextViewRegular tvAnswer, @NonNull TextViewBold tvDate,
      @NonNull TextViewMedium tvEmotionTitle, @NonNull TextViewMedium tvQuestion,
      @NonNull TextViewBold tvReadMore, @NonNull TextViewMedium tvTagTitle,
      @NonNull TextViewRegular tvTime, @NonNull View view3) {
    this.rootView = rootView;
    this.ibtFavourite = ibtFavourite;
    this.ivEmotion = ivEmotion;
    this.ivTag = ivTag;
    this.rlEmotionLayout = rlEmotionLayout;
    this.rlTagLayout = rlTagLayout;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvEmotionTitle = tvEmotionTitle;
    this.tvQuestion = tvQuestion;
    this.tvReadMore = tvReadMore;
    this.tvTagTitle = tvTagTitle;
    this.tvTime = tvTime;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root's layout parameters match it.
    // Attachment is left to the separate addView, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_journal_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its ID, which is reported below.
    int id;
    // The labelled block collects all thirteen lookups. A break at any null result skips the
    // return and leaves id set to the ID that failed. For example, if tvReadMore is missing, the
    // first nine lookups pass and the message names tvReadMore. The remaining three IDs are never
    // checked.
    missingId: {
      id = R.id.ibtFavourite;
      // findChildViewById is generic, and the cast to ImageButton happens on assignment, so the
      // wrong view class throws ClassCastException here.
      ImageButton ibtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtFavourite == null) {
        break missingId;
      }

      id = R.id.ivEmotion;
      ImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rlEmotionLayout;
      RelativeLayout rlEmotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEmotionLayout == null) {
        break missingId;
      }

      id = R.id.rlTagLayout;
      RelativeLayout rlTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTagLayout == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextViewRegular tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewBold tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmotionTitle;
      TextViewMedium tvEmotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextViewMedium tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextViewBold tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTagTitle;
      TextViewMedium tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException at this point, not with the
      // missing-view message.
      return new ItemJournalFavouriteBinding((ConstraintLayout) rootView, ibtFavourite, ivEmotion,
          ivTag, rlEmotionLayout, rlTagLayout, tvAnswer, tvDate, tvEmotionTitle, tvQuestion,
          tvReadMore, tvTagTitle, tvTime, view3);
    }
    // The failing numeric ID is turned into its resource name for the exception text. The
    // exception is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
