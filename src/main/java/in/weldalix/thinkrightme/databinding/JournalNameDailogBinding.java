/*
 * Abstract data binding for the journal_name_dailog layout. It holds five child views and one
 * bindable AppStringsModel, while the subclass supplies setStringModel and the binding logic.
 * Every inflate overload goes to ViewDataBinding.inflateInternal with this layout id. Every bind
 * overload goes to ViewDataBinding.bind, which finds the binding class for that layout, and the
 * result is cast to this type. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewRegular;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class JournalNameDailogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText editJournalName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextViewRegular txtCharLimit;

  /**
   * Backing field for the stringModel variable. It is null until setStringModel or setVariable
   * assigns it, and getStringModel returns it unchanged.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  public JournalNameDailogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDone, EditText editJournalName, Guideline guideline,
      TextViewRegular txtCharLimit) {
    // _localFieldCount tells the base class how many observable fields this binding watches. The
    // shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.editJournalName = editJournalName;
    this.guideline = guideline;
    this.txtCharLimit = txtCharLimit;
  }

  /**
   * Abstract so the concrete binding decides whether setting the model schedules a rebind.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static JournalNameDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JournalNameDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JournalNameDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the base class makes data binding create the concrete binding registered
    // for this layout id, not this abstract type.
    return ViewDataBinding.<JournalNameDailogBinding>inflateInternal(inflater, R.layout.journal_name_dailog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JournalNameDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the root has no
    // layout params.
    return ViewDataBinding.<JournalNameDailogBinding>inflateInternal(inflater, R.layout.journal_name_dailog, null, false, component);
  }

  public static JournalNameDailogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JournalNameDailogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that data binding finds for journal_name_dailog is this class
    // or one of its subclasses.
    return (JournalNameDailogBinding)bind(component, view, R.layout.journal_name_dailog);
  }
}
