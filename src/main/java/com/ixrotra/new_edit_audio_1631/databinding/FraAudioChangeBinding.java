/*
 * Abstract binding for R.layout.fra_audio_change that exposes two ImageViews and one bindable
 * OnClickListener. Its inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed. The getter reads the stored listener field, while storing and applying the
 * listener is left to the abstract setter.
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

public abstract class FraAudioChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioLogo;

  @NonNull
  public final ImageView ivAudioStart;

  /**
   * Null until setOnClickListener is called, and written only there.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The Impl passes 0 as _localFieldCount because it observes nothing.
   */
  protected FraAudioChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioLogo, ImageView ivAudioStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioLogo = ivAudioLogo;
    this.ivAudioStart = ivAudioStart;
  }

  @NonNull
  public static FraAudioChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraAudioChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAudioChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is returned unattached.
    return ViewDataBinding.<FraAudioChangeBinding>inflateInternal(inflater, R.layout.fra_audio_change, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraAudioChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAudioChangeBinding>inflateInternal(inflater, R.layout.fra_audio_change, root, attachToRoot, component);
  }

  public static FraAudioChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAudioChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fra_audio_change layout.
    return (FraAudioChangeBinding)bind(component, view, R.layout.fra_audio_change);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations store the value and schedule the rebind that attaches it to a view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
