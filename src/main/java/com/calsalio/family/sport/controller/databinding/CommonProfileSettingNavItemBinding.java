/*
 * Binds the common_profile_setting_nav_item layout and exposes a label, a value text, an arrow
 * image, a top RelativeLayout and the root ConstraintLayout. It also holds a nested binding for an
 * included dividing-line layout. Both inflate overloads delegate to bind, which resolves the
 * children in a fixed order and throws a NullPointerException naming the first missing id. The
 * divider is wrapped through CommonLayoutDividingLineBinding.bind, so whatever that call requires
 * is checked first, before the remaining lookups run.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class CommonProfileSettingNavItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonLayoutDividingLineBinding commonDividingLine;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Set from the same root object passed to bind, so this field and getRoot() always return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private CommonProfileSettingNavItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonLayoutDividingLineBinding commonDividingLine,
      @NonNull AppCompatImageView ivArrow, @NonNull RelativeLayout rlTop, @NonNull TextView tvLabel,
      @NonNull AppCompatTextView tvValue, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.commonDividingLine = commonDividingLine;
    this.ivArrow = ivArrow;
    this.rlTop = rlTop;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProfileSettingNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProfileSettingNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item's own root; attaching happens by hand
    // afterwards. A true attachToParent with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.common_profile_setting_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProfileSettingNavItemBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every lookup one exit. id is reassigned before each findViewById, so when a
    // break happens it holds exactly the id that came back null.
    missingId: {
      id = R.id.common_dividing_line;
      View commonDividingLine = rootView.findViewById(id);
      if (commonDividingLine == null) {
        break missingId;
      }
      // This runs only once the include's root view has been found. Any exception thrown inside
      // the nested bind propagates directly and does not reach the missingId message below.
      CommonLayoutDividingLineBinding binding_commonDividingLine = CommonLayoutDividingLineBinding.bind(commonDividingLine);

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = R.id.tv_value;
      AppCompatTextView tvValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // This is not a lookup: the root itself becomes viewRoot, so it cannot be missing. A root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      // The cast and the viewRoot value refer to the same object.
      return new CommonProfileSettingNavItemBinding((ConstraintLayout) rootView,
          binding_commonDividingLine, ivArrow, rlTop, tvLabel, tvValue, viewRoot);
    }
    // Only reached through a break, so id is the failed lookup, e.g. R.id.tv_value if every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
