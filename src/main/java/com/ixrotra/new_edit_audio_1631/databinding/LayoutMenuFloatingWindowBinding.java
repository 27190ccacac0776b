/*
 * Gives typed access to the thirteen child views of the menu floating window layout: eight images,
 * a list, three labels and one plain view. There are no binding variables or listener fields, so
 * the class only holds views. Callers build it by inflating the layout or by binding an already
 * inflated root, and every path ends in ViewDataBinding's helpers with
 * R.layout.layout_menu_floating_window.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;

/**
 * Abstract binding for layout_menu_floating_window (bound with DataBindingUtil.bind). No
 * variables: FloatingMenuWindow drives every view itself.
 */
public abstract class LayoutMenuFloatingWindowBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor from the slot the subclass's id
   * table assigns.
   */
  @NonNull
  public final ImageView btnChooseEffect;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivMyVoiceChange;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVoicePack;

  /**
   * The list's adapter and layout manager are not set here; whoever holds the binding supplies
   * them.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAudioTip;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view2;

  /**
   * The thirteen views come in alphabetical order of field name, which differs from slot order;
   * the subclass's casts must follow this same parameter order.
   */
  protected LayoutMenuFloatingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChooseEffect,
      ImageView btnSave,
      ImageView iv01,
      ImageView iv02,
      ImageView ivAudio,
      ImageView ivMyVoiceChange,
      ImageView ivPlay,
      ImageView ivVoicePack,
      RecyclerView rvList,
      TextView tvAudioTip,
      TextView tvRecordName,
      TextView tvTime,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseEffect = btnChooseEffect;
    this.btnSave = btnSave;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.ivAudio = ivAudio;
    this.ivMyVoiceChange = ivMyVoiceChange;
    this.ivPlay = ivPlay;
    this.ivVoicePack = ivVoicePack;
    this.rvList = rvList;
    this.tvAudioTip = tvAudioTip;
    this.tvRecordName = tvRecordName;
    this.tvTime = tvTime;
    this.view2 = view2;
  }

  @NonNull
  public static LayoutMenuFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMenuFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_menu_floating_window, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMenuFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the root is also
    // added to it.
    return ViewDataBinding.<LayoutMenuFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_menu_floating_window, root, attachToRoot, component);
  }

  public static LayoutMenuFloatingWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuFloatingWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for the view, and the cast
    // narrows it to this type.
    return (LayoutMenuFloatingWindowBinding)bind(component, view, R.layout.layout_menu_floating_window);
  }
}
