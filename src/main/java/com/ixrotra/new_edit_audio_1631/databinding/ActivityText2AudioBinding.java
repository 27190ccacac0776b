/*
 * Typed holder for the activity_text_2_audio layout that exposes a TextView and a RecyclerView as
 * final fields and holds one bindable click listener. The static inflate and bind overloads pass
 * R.layout.activity_text_2_audio to ViewDataBinding, which returns the concrete subclass.
 * setOnClickListener is abstract, and the subclass attaches the listener to icDown on its next
 * binding pass.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bsxyyb.sygx.R;

public abstract class ActivityText2AudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView icDown;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Called by the subclass once it has found both views, with 0 observed fields.
   */
  protected ActivityText2AudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icDown,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDown = icDown;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityText2AudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityText2AudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityText2AudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityText2AudioBinding>inflateInternal(inflater, R.layout.activity_text_2_audio, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityText2AudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the view only when root is non-null.
    return ViewDataBinding.<ActivityText2AudioBinding>inflateInternal(inflater, R.layout.activity_text_2_audio, root, attachToRoot, component);
  }

  public static ActivityText2AudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityText2AudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_text_2_audio layout for this cast to hold.
    return (ActivityText2AudioBinding)bind(component, view, R.layout.activity_text_2_audio);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // May return null if no listener has been set.
    return mOnClickListener;
  }

  /**
   * The implementation stores the listener, flags it and requests a rebind. icDown is updated on
   * the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
