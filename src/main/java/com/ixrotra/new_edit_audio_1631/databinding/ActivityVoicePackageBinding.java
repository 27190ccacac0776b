/*
 * Abstract binding for R.layout.activity_voice_package. It exposes eight views as public final
 * fields, one of them the nested toolbar binding include3, plus one bindable OnClickListener. The
 * constructor only stores the views a subclass passes in. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. Setting the listener is left
 * abstract, so the subclass can mark it dirty and apply it to a view.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVoicePackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * This is the binding of an included layout rather than a View; the toolbar's views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding include3;

  @NonNull
  public final RoundedImageView ivHeadImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCollectionAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Read through getOnClickListener and written by the subclass's setOnClickListener, which also
   * schedules the rebind that applies it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVoicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ViewToolbarBinding include3, RoundedImageView ivHeadImg, RecyclerView recycler,
      TextView tvCollectionAll, TextView tvCount, TextView tvName) {
    // The Impl passes 1 here, matching the single local field (include3) handled in its
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.include3 = include3;
    this.ivHeadImg = ivHeadImg;
    this.recycler = recycler;
    this.tvCollectionAll = tvCollectionAll;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityVoicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is not attached to any view
    // group.
    return ViewDataBinding.<ActivityVoicePackageBinding>inflateInternal(inflater, R.layout.activity_voice_package, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVoicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicePackageBinding>inflateInternal(inflater, R.layout.activity_voice_package, root, attachToRoot, component);
  }

  public static ActivityVoicePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_voice_package layout.
    return (ActivityVoicePackageBinding)bind(component, view, R.layout.activity_voice_package);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations must store the listener and request a rebind; the listener is attached to a
   * view only when bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
