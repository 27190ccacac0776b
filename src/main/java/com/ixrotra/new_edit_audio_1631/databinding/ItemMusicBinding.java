/*
 * Binds the item_music layout, whose root is a ConstraintLayout with two ImageViews and three
 * TextViews that the binding keeps as final fields. Callers either inflate, which creates the tree
 * and then binds it, or call bind on a view they already hold. In both paths bind checks the five
 * ids one after another and refuses to build the holder if any is missing.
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

public final class ItemMusicBinding implements ViewBinding {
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

  private ItemMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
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
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params. It is added to
    // parent afterwards only when attachToParent is true, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    int id;
    // The failure path is shared. Each lookup records its id, and a null result jumps past the
    // constructor, carrying that id to the exception. If tv_index is absent, iv_collect and
    // iv_share have already been found, but the error reports tv_index.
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

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails
      // with ClassCastException even when all five children exist.
      return new ItemMusicBinding((ConstraintLayout) rootView, ivCollect, ivShare, tvIndex, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
