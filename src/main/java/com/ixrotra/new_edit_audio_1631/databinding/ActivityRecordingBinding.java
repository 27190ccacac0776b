/*
 * Typed holder for the activity_recording layout that exposes six views as final fields and one
 * bindable click listener. The views include a RecordWaveView and a RecordingView from the app's
 * widget package. The static inflate and bind overloads pass R.layout.activity_recording to
 * ViewDataBinding, which returns the concrete subclass. setOnClickListener is abstract, and the
 * subclass attaches the stored listener to the clickable views during its next binding pass.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bsxyyb.sygx.R;
import com.ixrotra.new_edit_audio_1631.widget.view.RecordWaveView;
import com.ixrotra.new_edit_audio_1631.widget.view.RecordingView;

public abstract class ActivityRecordingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecordDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecordWaveView record;

  @NonNull
  public final RecordingView recordingView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass calls this after locating the views, and passes 0 observed fields.
   */
  protected ActivityRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecordDelete,
      ImageView ivPlay,
      RecordWaveView record,
      RecordingView recordingView,
      TextView tvTime,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecordDelete = btnRecordDelete;
    this.ivPlay = ivPlay;
    this.record = record;
    this.recordingView = recordingView;
    this.tvTime = tvTime;
    this.txtName = txtName;
  }

  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must place the returned root.
    return ViewDataBinding.<ActivityRecordingBinding>inflateInternal(inflater, R.layout.activity_recording, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only adds the view when root is non-null.
    return ViewDataBinding.<ActivityRecordingBinding>inflateInternal(inflater, R.layout.activity_recording, root, attachToRoot, component);
  }

  public static ActivityRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_recording layout for the lookup to return
    // this type.
    return (ActivityRecordingBinding)bind(component, view, R.layout.activity_recording);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last stored, which can be null.
    return mOnClickListener;
  }

  /**
   * The implementation stores the listener, sets a dirty bit and requests a rebind. The views are
   * updated only when the bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
