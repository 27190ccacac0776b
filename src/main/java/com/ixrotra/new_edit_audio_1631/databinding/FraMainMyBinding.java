/*
 * Declares the binding for fra_main_my, exposing seven LinearLayout rows, a SwitchCompat and one
 * bindable click listener. The inflate and bind factories resolve the default component and reach
 * ViewDataBinding with R.layout.fra_main_my. The listener is the only bindable state. The concrete
 * setter stores it and schedules a pass that gives the same listener to all seven rows, so that
 * listener has to tell the rows apart, for example by view id. No bound value ever reaches the
 * switch.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bsxyyb.sygx.R;

/**
 * Abstract binding for fra_main_my. onClickListener goes to the seven ll_ rows; stGxh is the
 * personalised-recommendation switch.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llPersonalInformationList;

  @NonNull
  public final LinearLayout llPersonalInformationListShare;

  @NonNull
  public final LinearLayout llYinsiSetting;

  @NonNull
  public final SwitchCompat stGxh;

  /**
   * Null until set; because one listener serves every row, setting null removes the click handler
   * from all seven rows in the same pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The concrete subclass passes the rows in this parameter order, which is not slot order:
   * llMineAboutUs is slot 2 and llMineMessage is slot 1.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMineAboutUs,
      LinearLayout llMineMessage,
      LinearLayout llMineTiaokuan,
      LinearLayout llMineYinsi,
      LinearLayout llPersonalInformationList,
      LinearLayout llPersonalInformationListShare,
      LinearLayout llYinsiSetting,
      SwitchCompat stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llPersonalInformationList = llPersonalInformationList;
    this.llPersonalInformationListShare = llPersonalInformationListShare;
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result, so the view is expected to be the root of fra_main_my.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }

  /**
   * Returns the stored listener, which the rows do not hold until the next binding pass has run.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The concrete subclass implements this; the rows pick up the new listener only when the
   * scheduled pass runs.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
