/*
 * Holds the four TextViews of the item_base_personal_information_list layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id and creates the holder only when every one is found, so a caller never
 * receives a partly filled binding.
 */
package com.ixrotra.new_edit_audio_1631.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bsxyyb.sygx.R;

public final class ItemBasePersonalInformationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvP01;

  @NonNull
  public final TextView tvP02;

  @NonNull
  public final TextView tvP03;

  @NonNull
  public final TextView tvP04;

  private ItemBasePersonalInformationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvP01, @NonNull TextView tvP02, @NonNull TextView tvP03,
      @NonNull TextView tvP04) {
    this.rootView = rootView;
    this.tvP01 = tvP01;
    this.tvP02 = tvP02;
    this.tvP03 = tvP03;
    this.tvP04 = tvP04;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasePersonalInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasePersonalInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params, and the attach happens
    // separately below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_base_personal_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasePersonalInformationListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a failed lookup breaks out with id still
    // holding the missing view's id. For example, a layout without tv_p_03 exits after the third
    // lookup, and the message names tv_p_03.
    missingId: {
      id = R.id.tv_p_01;
      TextView tvP01 = rootView.findViewById(id);
      if (tvP01 == null) {
        break missingId;
      }

      id = R.id.tv_p_02;
      TextView tvP02 = rootView.findViewById(id);
      if (tvP02 == null) {
        break missingId;
      }

      id = R.id.tv_p_03;
      TextView tvP03 = rootView.findViewById(id);
      if (tvP03 == null) {
        break missingId;
      }

      id = R.id.tv_p_04;
      TextView tvP04 = rootView.findViewById(id);
      if (tvP04 == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ItemBasePersonalInformationListBinding((ConstraintLayout) rootView, tvP01, tvP02,
          tvP03, tvP04);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
