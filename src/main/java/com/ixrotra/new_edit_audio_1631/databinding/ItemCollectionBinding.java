/*
 * Binds the item_collection layout and exposes its two ImageViews and three TextViews as final
 * fields over a ConstraintLayout root. The one-argument inflate delegates to the three-argument
 * form, which inflates and then calls bind. bind resolves the children in a fixed order and throws
 * at the first one it cannot find, so a binding exists only when the layout contains all five.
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

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivShare, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that parent only supplies layout params. The addView
    // below then attaches the view when asked, which fails if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Every lookup first assigns id, so breaking
    // leaves id equal to the first absent view. If both iv_share and tv_time were absent, only
    // iv_share would be reported, because it is searched first.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCollectionBinding((ConstraintLayout) rootView, ivCollect, ivShare, tvIndex,
          tvName, tvTime);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable. It throws its own exception if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
