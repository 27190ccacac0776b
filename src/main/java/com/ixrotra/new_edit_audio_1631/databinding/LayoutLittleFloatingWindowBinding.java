/*
 * Declares the binding for layout_little_floating_window, with one ImageView field and a bindable
 * click listener. It is abstract: the setter for the listener has no body here, so a concrete
 * subclass must supply how the listener is stored and applied. The static inflate and bind methods
 * without a component argument pass the default component from DataBindingUtil to the overloads
 * that take one. Those overloads call ViewDataBinding's inflateInternal or static bind with the
 * layout id.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bsxyyb.sygx.R;

public abstract class LayoutLittleFloatingWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  /**
   * Nothing in this class assigns this field. getOnClickListener only reads it, so storing it is
   * left to the implementation of setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutLittleFloatingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCenter) {
    // The parent constructor receives the binding component, the root view, and the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutLittleFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this call behaves like the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLittleFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLittleFloatingWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLittleFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_little_floating_window under root, honouring attachToRoot.
    // The explicit type argument fixes the returned binding type.
    return ViewDataBinding.<LayoutLittleFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_little_floating_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLittleFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLittleFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_little_floating_window, null, false, component);
  }

  @Deprecated
  public static LayoutLittleFloatingWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for the layout id. The cast assumes the
    // view came from layout_little_floating_window.
    return (LayoutLittleFloatingWindowBinding)bind(component, view, R.layout.layout_little_floating_window);
  }
}
