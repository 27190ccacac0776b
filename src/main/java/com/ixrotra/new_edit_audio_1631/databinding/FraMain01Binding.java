/*
 * Declares the binding for fra_main_01: four views and two bindable variables, a boolean for the
 * switch and a click listener. Callers create it through the inflate or bind factories, then push
 * values through the abstract setters, which the concrete subclass implements by recording a dirty
 * bit and scheduling a rebind. The getters only return the last value stored in the protected
 * fields and never read the views, so toggling the switch on screen does not change what
 * getIsSuspendedWindowEnabled returns.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;

/**
 * Abstract binding for fra_main_01. isSuspendedWindowEnabled drives the switch's checked state,
 * and onClickListener goes to clCollection.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final SwitchCompat switchSuspendedWindows;

  /**
   * False until the setter runs; the concrete subclass copies it onto the switch during
   * executeBindings.
   */
  @Bindable
  protected boolean mIsSuspendedWindowEnabled;

  /**
   * Null until set; a null listener applied by a binding pass clears the click handler on
   * clCollection.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views already unpacked by index from the subclass's bindings array; the subclass
   * passes 0 for _localFieldCount because no observable fields are tracked.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollection,
      FrameLayout container5,
      RecyclerView rvVoice,
      SwitchCompat switchSuspendedWindows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollection = clCollection;
    this.container5 = container5;
    this.rvVoice = rvVoice;
    this.switchSuspendedWindows = switchSuspendedWindows;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }

  /**
   * Returns the stored value, not the switch's current checked state.
   */
  public boolean getIsSuspendedWindowEnabled() {
    return mIsSuspendedWindowEnabled;
  }

  /**
   * Implementations store the value and schedule a rebind; the switch changes on the next binding
   * pass, not during this call.
   */
  public abstract void setIsSuspendedWindowEnabled(boolean isSuspendedWindowEnabled);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
