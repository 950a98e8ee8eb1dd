/*
 * Gives typed access to the views of a daily-journey layout, whose root is a RelativeLayout. Each
 * inflate overload inflates that layout without attaching and then calls bind. bind looks up
 * eleven children by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The root cast adds one more requirement, that the root must be a RelativeLayout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewLight;
import in.weldalix.thinkrightme.customeUIViews.TextViewMedium;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;

/**
 * All twelve view references, the root included, are final and are set once by the private
 * constructor. That constructor is reached only from bind after every lookup has succeeded.
 */
public final class FragmentDailyJourneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerTodaysAffirmation;

  @NonNull
  public final CardView cardM;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final ImageView imgQuote;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout lytTrivia;

  @NonNull
  public final TextViewLight txtAffirmation;

  @NonNull
  public final TextViewMedium txtMeditateNow;

  @NonNull
  public final TextViewSemiBold txtMessage;

  @NonNull
  public final TextViewMedium txtTitle;

  /**
   * Declared as a plain View, so any view type that carries the id view1 passes the lookup.
   */
  @NonNull
  public final View view1;

  private FragmentDailyJourneyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerTodaysAffirmation, @NonNull CardView cardM,
      @NonNull ImageView imgAuthor, @NonNull ImageView imgQuote, @NonNull ImageView imgShare,
      @NonNull RelativeLayout lytTrivia, @NonNull TextViewLight txtAffirmation,
      @NonNull TextViewMedium txtMeditateNow, @NonNull TextViewSemiBold txtMessage,
      @NonNull TextViewMedium txtTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.bannerTodaysAffirmation = bannerTodaysAffirmation;
    this.cardM = cardM;
    this.imgAuthor = imgAuthor;
    this.imgQuote = imgQuote;
    this.imgShare = imgShare;
    this.lytTrivia = lytTrivia;
    this.txtAffirmation = txtAffirmation;
    this.txtMeditateNow = txtMeditateNow;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach, so the caller has to place the
   * returned root.
   */
  @NonNull
  public static FragmentDailyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, and attached below only when asked. Otherwise the inflater would
    // add the view itself, and addView would fail when called on a child that already has a
    // parent.
    View root = inflater.inflate(R.layout.fragment_daily_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order from banner_todays_affirmation to view1. Only the first
   * missing id is reported, even if several are absent.
   */
  @NonNull
  public static FragmentDailyJourneyBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that after a break it names the view that was not found.
    int id;
    // A break from anywhere in this block skips the constructor call and goes straight to building
    // the error.
    missingId: {
      id = R.id.banner_todays_affirmation;
      RelativeLayout bannerTodaysAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (bannerTodaysAffirmation == null) {
        break missingId;
      }

      id = R.id.card_m;
      CardView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.img_author;
      ImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.img_quote;
      ImageView imgQuote = ViewBindings.findChildViewById(rootView, id);
      if (imgQuote == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.lyt_trivia;
      RelativeLayout lytTrivia = ViewBindings.findChildViewById(rootView, id);
      if (lytTrivia == null) {
        break missingId;
      }

      id = R.id.txt_affirmation;
      TextViewLight txtAffirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtAffirmation == null) {
        break missingId;
      }

      id = R.id.txt_MeditateNow;
      TextViewMedium txtMeditateNow = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditateNow == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextViewSemiBold txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewMedium txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only at this point. A root view that is not a RelativeLayout passes all
      // the lookups and then fails here with a ClassCastException.
      return new FragmentDailyJourneyBinding((RelativeLayout) rootView, bannerTodaysAffirmation,
          cardM, imgAuthor, imgQuote, imgShare, lytTrivia, txtAffirmation, txtMeditateNow, txtMessage,
          txtTitle, view1);
    }
    // The numeric id is converted to its resource name so the message names the missing view. An
    // unknown id makes getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
