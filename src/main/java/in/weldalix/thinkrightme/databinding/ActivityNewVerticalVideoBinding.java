/*
 * Declares typed view fields for the vertical video layout and the static ways to obtain them.
 * Every inflate and bind overload ends in ViewDataBinding, which builds the concrete binding for
 * this layout id and is cast back to this type. Overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package in.weldalix.thinkrightme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.weldalix.thinkrightme.R;

public abstract class ActivityNewVerticalVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout lytPlayer;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView verticalVideoView;

    /**
     * Called by the concrete subclass with views it has already looked up; the local field count
     * tells the base class how many observables it may track.
     */
    public ActivityNewVerticalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout lytPlayer
        , com.google.android.exoplayer2.ui.PlayerView verticalVideoView
       ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytPlayer = lytPlayer;
        this.verticalVideoView = verticalVideoView;
    }

  @NonNull
  public static ActivityNewVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (ActivityNewVerticalVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_vertical_video, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityNewVerticalVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_vertical_video, root, attachToRoot, bindingComponent);
  }

  public static ActivityNewVerticalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVerticalVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view, which should be the root of activity_new_vertical_video,
    // since the layout id selects which binding is built.
    return (ActivityNewVerticalVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_new_vertical_video);
  }
}
