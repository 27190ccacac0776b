/*
 * Wraps the item_effect layout, exposing two ImageViews and a TextView found under a
 * ConstraintLayout root. Inflation goes through inflate, which hands the new tree to bind. bind is
 * also the entry point for a view that already exists, and it builds the holder only after all
 * three ids resolve. Otherwise it raises a NullPointerException that names the first absent id.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bsxyyb.sygx.R;

public final class ItemEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSe;

  @NonNull
  public final TextView tvName;

  private ItemEffectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivSe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSe = ivSe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view itself. Attachment is left to the
    // attachToParent branch, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_head, iv_se, tv_name, and id is updated before each one. For
    // example, a missing iv_se breaks out with id equal to iv_se, so tv_name is never searched.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_se;
      ImageView ivSe = rootView.findViewById(id);
      if (ivSe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. It happens only once the
      // children are known to exist.
      return new ItemEffectBinding((ConstraintLayout) rootView, ivHead, ivSe, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
