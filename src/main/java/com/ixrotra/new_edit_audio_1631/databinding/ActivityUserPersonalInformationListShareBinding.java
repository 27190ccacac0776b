/*
 * Declares the abstract data-binding type for
 * R.layout.activity_user_personal_information_list_share, with no view fields and no variables.
 * Every public inflate and bind overload ends in one of two calls: ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, both with that layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component. The view lookup is done by
 * ActivityUserPersonalInformationListShareBindingImpl.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bsxyyb.sygx.R;

public abstract class ActivityUserPersonalInformationListShareBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected ActivityUserPersonalInformationListShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserPersonalInformationListShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so root and attachToRoot
    // are used exactly as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPersonalInformationListShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPersonalInformationListShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view is returned without being
    // attached to any view group.
    return ViewDataBinding.<ActivityUserPersonalInformationListShareBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list_share, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserPersonalInformationListShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPersonalInformationListShareBinding>inflateInternal(inflater, R.layout.activity_user_personal_information_list_share, root, attachToRoot, component);
  }

  public static ActivityUserPersonalInformationListShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPersonalInformationListShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an activity_user_personal_information_list_share
    // layout, since the lookup is keyed by that layout id.
    return (ActivityUserPersonalInformationListShareBinding)bind(component, view, R.layout.activity_user_personal_information_list_share);
  }
}
