/*
 * Gives typed access to the views of the my_daily_journey_list_item layout, whose root is a
 * RelativeLayout. inflate builds the tree from that layout, can add it to a parent, and then calls
 * bind on the root. bind looks up fifteen descendants of the root by ID, one after another. It
 * stops at the first one not found and reports that ID in a NullPointerException. When all lookups
 * succeed, it casts the root and passes every view to the private constructor. All fields are
 * final, so an instance always points at the same views it was bound to.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;

public final class MyDailyJourneyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLock;

  @NonNull
  public final ImageView icCompleteIncomplete;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final SimpleDraweeView imgThumb;

  @NonNull
  public final CardView journeyItemCard;

  @NonNull
  public final LinearLayout linSetLine;

  @NonNull
  public final RelativeLayout lytImg;

  @NonNull
  public final RelativeLayout relItemJourney;

  @NonNull
  public final TextViewBold tvContentTitle;

  @NonNull
  public final TextViewRegular tvJourneyType;

  @NonNull
  public final TextViewMedium tvPublishTime;

  @NonNull
  public final TextViewRegular tvTime;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private MyDailyJourneyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLock, @NonNull ImageView icCompleteIncomplete,
      @NonNull ImageView imgPath, @NonNull ImageView imgPlay, @NonNull SimpleDraweeView imgThumb,
      @NonNull CardView journeyItemCard, @NonNull LinearLayout linSetLine,
      @NonNull RelativeLayout lytImg, @NonNull RelativeLayout relItemJourney,
      @NonNull TextViewBold tvContentTitle, @NonNull TextViewRegular tvJourneyType,
      @NonNull TextViewMedium tvPublishTime, @NonNull TextViewRegular tvTime, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.frameLock = frameLock;
    this.icCompleteIncomplete = icCompleteIncomplete;
    this.imgPath = imgPath;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.journeyItemCard = journeyItemCard;
    this.linSetLine = linSetLine;
    this.lytImg = lytImg;
    this.relItemJourney = relItemJourney;
    this.tvContentTitle = tvContentTitle;
    this.tvJourneyType = tvJourneyType;
    this.tvPublishTime = tvPublishTime;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDailyJourneyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means inflation gets no container layout parameters, and the result is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDailyJourneyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that attaching can stay optional and happen before
    // binding. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.my_daily_journey_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is detected only here, after a possible addView. In that case the root
    // stays in parent even though binding fails.
    return bind(root);
  }

  @NonNull
  public static MyDailyJourneyListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If frame_lock and tvTime are both absent, only
      // frame_lock is named in the exception.
      id = R.id.frame_lock;
      FrameLayout frameLock = ViewBindings.findChildViewById(rootView, id);
      if (frameLock == null) {
        break missingId;
      }

      // Each step reassigns id before searching, so after a break the id names exactly the view
      // that failed.
      id = R.id.ic_complete_incomplete;
      ImageView icCompleteIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (icCompleteIncomplete == null) {
        break missingId;
      }

      id = R.id.img_path;
      ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      SimpleDraweeView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.journeyItemCard;
      CardView journeyItemCard = ViewBindings.findChildViewById(rootView, id);
      if (journeyItemCard == null) {
        break missingId;
      }

      id = R.id.lin_set_line;
      LinearLayout linSetLine = ViewBindings.findChildViewById(rootView, id);
      if (linSetLine == null) {
        break missingId;
      }

      id = R.id.lytImg;
      RelativeLayout lytImg = ViewBindings.findChildViewById(rootView, id);
      if (lytImg == null) {
        break missingId;
      }

      id = R.id.rel_item_journey;
      RelativeLayout relItemJourney = ViewBindings.findChildViewById(rootView, id);
      if (relItemJourney == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextViewBold tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvJourneyType;
      TextViewRegular tvJourneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyType == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextViewMedium tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewRegular tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every lookup. A root of another type fails with
      // ClassCastException only when all fifteen children exist.
      return new MyDailyJourneyListItemBinding((RelativeLayout) rootView, frameLock,
          icCompleteIncomplete, imgPath, imgPlay, imgThumb, journeyItemCard, linSetLine, lytImg,
          relItemJourney, tvContentTitle, tvJourneyType, tvPublishTime, tvTime, view1, view2);
    }
    // The message converts the numeric id into its resource name, which helps match it to the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
