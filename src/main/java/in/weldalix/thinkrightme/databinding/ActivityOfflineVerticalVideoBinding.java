/*
 * Declares the data-binding class for the activity_offline_vertical_video layout, exposing its
 * RelativeLayout root as lytPlayer and an ExoPlayer PlayerView. The three non-deprecated entry
 * points supply DataBindingUtil's default component to the deprecated overloads. Those overloads
 * delegate inflation and binding to ViewDataBinding, which picks the concrete subclass for this
 * layout.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import in.weldalix.thinkrightme.R;

/**
 * Abstract because ViewDataBinding creates the concrete implementation class, which fills these
 * fields.
 */
public abstract class ActivityOfflineVerticalVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytPlayer;

  @NonNull
  public final PlayerView verticalVideoView;

  /**
   * Views arrive already looked up; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  public ActivityOfflineVerticalVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout lytPlayer, PlayerView verticalVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytPlayer = lytPlayer;
    this.verticalVideoView = verticalVideoView;
  }

  @NonNull
  public static ActivityOfflineVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attaching is left to inflateInternal, which receives
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfflineVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOfflineVerticalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root, typed by the
    // explicit generic argument.
    return ViewDataBinding.<ActivityOfflineVerticalVideoBinding>inflateInternal(inflater, R.layout.activity_offline_vertical_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineVerticalVideoBinding>inflateInternal(inflater, R.layout.activity_offline_vertical_video, null, false, component);
  }

  @Deprecated
  public static ActivityOfflineVerticalVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build for view; the result is
    // cast back to this type.
    return (ActivityOfflineVerticalVideoBinding)bind(component, view, R.layout.activity_offline_vertical_video);
  }
}
