/*
 * Declares the binding for the activity_user_personal_information_list layout, exposing its single
 * RecyclerView and static factories that either inflate the layout or bind a view already inflated
 * from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. Every path
 * therefore ends in ViewDataBinding with this layout's id.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;

public abstract class ActivityUserPersonalInformationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Called by the concrete subclass with the view it unpacked from its mapped bindings array;
   * recycler is final, so the reference is fixed once construction ends.
   */
  protected ActivityUserPersonalInformationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent; use the four-argument form when a parent is known.
    return ViewDataBinding.<ActivityUserPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserPersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationListBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list, root, attachToRoot, component);
  }

  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPersonalInformationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this abstract type, so the view is expected to be the
    // root of this layout.
    return (ActivityUserPersonalInformationListBinding)bind(component, view, R.layout.activity_user_personal_information_list);
  }
}
