/*
 * Gives typed access to the fra_text_change layout's text field, its start button and its size
 * label, plus a click-listener variable whose setter the subclass implements. Callers either
 * inflate the layout or attach to an inflated root; each path ends in ViewDataBinding's helpers
 * with R.layout.fra_text_change and returns the concrete subclass.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bsxyyb.sygx.R;

/**
 * Abstract binding for fra_text_change. onClickListener goes to ivTextStart.
 */
public abstract class FraTextChangeBinding extends ViewDataBinding {
  /**
   * etContext, ivTextStart and tvSize are assigned once in the constructor from slots the subclass
   * maps.
   */
  @NonNull
  public final EditText etContext;

  @NonNull
  public final TextView ivTextStart;

  @NonNull
  public final TextView tvSize;

  /**
   * Holds the listener last given to the setter; the getter returns it even before a rebind has
   * put it on the view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order is etContext, ivTextStart, tvSize, which is not slot order: the subclass
   * passes slots 2, 1 and 3 in that sequence.
   */
  protected FraTextChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContext,
      TextView ivTextStart,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContext = etContext;
    this.ivTextStart = ivTextStart;
    this.tvSize = tvSize;
  }

  @NonNull
  public static FraTextChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraTextChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraTextChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraTextChangeBinding>inflateInternal(inflater, R.layout.fra_text_change, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraTextChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the root is also
    // added to it.
    return ViewDataBinding.<FraTextChangeBinding>inflateInternal(inflater, R.layout.fra_text_change, root, attachToRoot, component);
  }

  public static FraTextChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTextChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for the view, and the cast
    // narrows it to this type.
    return (FraTextChangeBinding)bind(component, view, R.layout.fra_text_change);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The getter reads mOnClickListener, so an implementation has to store the value there.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
