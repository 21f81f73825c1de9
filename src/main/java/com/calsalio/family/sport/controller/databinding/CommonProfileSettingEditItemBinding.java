/*
 * Holds typed references to the views of the common_profile_setting_edit_item layout: an editable
 * text field, a top RelativeLayout and a label. Both inflate overloads end in bind, and a caller
 * can also pass an already inflated root straight to bind. bind looks up each child by id and
 * stops at the first id it cannot find, throwing a NullPointerException that names it. A layout
 * change that drops or renames one of these views therefore fails at bind time rather than leaving
 * a null field.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class CommonProfileSettingEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLabel;

  private CommonProfileSettingEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rlTop = rlTop;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProfileSettingEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProfileSettingEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params and bind always receives the layout's own root. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_profile_setting_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProfileSettingEditItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still
    // holding the id that was not found. For example, if et_content exists but rl_top does not, id
    // equals R.id.rl_top at the break.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = (AppCompatEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommonProfileSettingEditItemBinding((ConstraintLayout) rootView, etContent, rlTop,
          tvLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
