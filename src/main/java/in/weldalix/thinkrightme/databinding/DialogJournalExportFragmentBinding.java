/*
 * Declares the data-binding contract for the journal-export dialog: five views with IDs are
 * exposed as fields, and a bindable AppStringsModel supplies the dialog's texts. Instances come
 * from the static inflate and bind methods. All of them delegate to ViewDataBinding with the
 * dialog_journal_export_fragment layout and, unless a component is passed, the default binding
 * component. The concrete subclass performs the view mapping and the text updates.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.customeUIViews.TextViewBold;
import in.weldalix.thinkrightme.models.beans.AppStringsModel;

public abstract class DialogJournalExportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextViewBold tvEmailId;

  /**
   * Holds the strings model last passed to setStringModel. getStringModel returns it as stored,
   * which is null until a model is set.
   */
  @Bindable
  protected AppStringsModel mStringModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The view arguments
   * are stored as given.
   */
  public DialogJournalExportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnEditProfile, ImageButton ibtClose,
      LinearLayout llMain, TextViewBold tvEmailId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnEditProfile = btnEditProfile;
    this.ibtClose = ibtClose;
    this.llMain = llMain;
    this.tvEmailId = tvEmailId;
  }

  /**
   * The subclass implements this by storing the model and scheduling a rebind, so the dialog's
   * texts follow the new model.
   */
  public abstract void setStringModel(@Nullable AppStringsModel stringModel);

  @Nullable
  public AppStringsModel getStringModel() {
    return mStringModel;
  }

  @NonNull
  public static DialogJournalExportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJournalExportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJournalExportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJournalExportFragmentBinding>inflateInternal(inflater, R.layout.dialog_journal_export_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogJournalExportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJournalExportFragmentBinding>inflateInternal(inflater, R.layout.dialog_journal_export_fragment, null, false, component);
  }

  public static DialogJournalExportFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component. The view is expected to be the
    // root of this dialog's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJournalExportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogJournalExportFragmentBinding)bind(component, view, R.layout.dialog_journal_export_fragment);
  }
}
