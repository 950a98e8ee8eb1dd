/*
 * Declares the feedback form's binding base class. It holds typed view fields for the name, email
 * and message inputs, two topic spinners, a submit button, a progress bar and a message label,
 * plus the bindable AppStringsModel. The static inflate and bind methods build an instance through
 * ViewDataBinding for the fragment_feedback layout. Because setStringModel is abstract, the object
 * returned is always a subclass that implements it.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.AvenirEditText;
import in.weldalix.thinkrightme.customeUIViews.TextViewSemiBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final AvenirEditText editFeedbackEmail;

  @NonNull
  public final AvenirEditText editFeedbackFullname;

  @NonNull
  public final AvenirEditText editFeedbackMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinFeedbackTopic;

  @NonNull
  public final Spinner spinFeedbackTopic1;

  @NonNull
  public final TextViewSemiBold tvMessage;

  /**
   * Protected so a subclass can read it while binding; it stays null until a model is set, and
   * getStringModel returns it as it is.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitFeedback, AvenirEditText editFeedbackEmail,
      AvenirEditText editFeedbackFullname, AvenirEditText editFeedbackMessage,
      ProgressBar progressBar, Spinner spinFeedbackTopic, Spinner spinFeedbackTopic1,
      TextViewSemiBold tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.editFeedbackEmail = editFeedbackEmail;
    this.editFeedbackFullname = editFeedbackFullname;
    this.editFeedbackMessage = editFeedbackMessage;
    this.progressBar = progressBar;
    this.spinFeedbackTopic = spinFeedbackTopic;
    this.spinFeedbackTopic1 = spinFeedbackTopic1;
    this.tvMessage = tvMessage;
  }

  /**
   * Abstract: how the model is stored and applied to the views is left to the subclass.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes above, attaching here is handled inside inflateInternal, not
    // by a separate addView.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the fragment_feedback layout and casts the result to
    // this type.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
