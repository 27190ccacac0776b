/*
 * Gives typed access to the fra_record layout's RecyclerView and a click-listener variable, and
 * builds the binding either by inflating that layout or by attaching to an already inflated root.
 * Each inflate and bind overload ends in ViewDataBinding's own helpers with R.layout.fra_record,
 * and the subclass supplies the setter.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;

/**
 * Abstract binding for fra_record. onClickListener is declared but no view reads it.
 */
public abstract class FraRecordBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view that the id table locates.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Written by the subclass setter; the getter returns it as stored, null included.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraRecordBinding>inflateInternal(inflater, R.layout.fra_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the root is also
    // added to it.
    return ViewDataBinding.<FraRecordBinding>inflateInternal(inflater, R.layout.fra_record, root, attachToRoot, component);
  }

  public static FraRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view, and the cast
    // narrows the result to this type.
    return (FraRecordBinding)bind(component, view, R.layout.fra_record);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
