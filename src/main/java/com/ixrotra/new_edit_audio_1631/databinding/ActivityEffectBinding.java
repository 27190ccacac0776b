/*
 * Typed holder for the activity_effect layout that exposes ten of its views as final fields and
 * one bindable click listener. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_effect, and the library returns the concrete subclass, which fills the fields.
 * setOnClickListener is abstract. The subclass stores the listener, marks it dirty and attaches it
 * to the clickable views on the next binding pass, so a new listener takes effect only after that
 * pass.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;

public abstract class ActivityEffectBinding extends ViewDataBinding {
  @NonNull
  public final TextView icDown;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSeIcon;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SeekBar seekbar1;

  @NonNull
  public final SeekBar seekbar2;

  @NonNull
  public final TextView tvPitch;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only the subclass calls this, after it has found each view in the inflated tree.
   * _localFieldCount sizes the table of observed fields, and the subclass passes 0.
   */
  protected ActivityEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icDown,
      ImageView ivPlay,
      ImageView ivSeIcon,
      TextView ivShare,
      RecyclerView recycler,
      SeekBar seekbar1,
      SeekBar seekbar2,
      TextView tvPitch,
      TextView tvSpeed,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDown = icDown;
    this.ivPlay = ivPlay;
    this.ivSeIcon = ivSeIcon;
    this.ivShare = ivShare;
    this.recycler = recycler;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.tvPitch = tvPitch;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and without
    // parent layout params, and the caller must add it to a window or container.
    return ViewDataBinding.<ActivityEffectBinding>inflateInternal(inflater, R.layout.activity_effect, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null for the new view to be added to it.
    return ViewDataBinding.<ActivityEffectBinding>inflateInternal(inflater, R.layout.activity_effect, root, attachToRoot, component);
  }

  public static ActivityEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_effect layout for the lookup to produce
    // this binding type.
    return (ActivityEffectBinding)bind(component, view, R.layout.activity_effect);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The implementation stores the listener, sets a dirty bit and schedules a rebind. Views see the
   * change only when the bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
