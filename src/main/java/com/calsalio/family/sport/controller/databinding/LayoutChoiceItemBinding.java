/*
 * Binds the choice item layout: a CheckBox, two ImageViews and a TextView under a ConstraintLayout
 * root. The inflate overloads inflate the layout detached, add it to the parent only when asked,
 * and then call bind. bind looks up the four children by id in a fixed order. It returns a holder
 * only when all four are found, otherwise it throws with the name of the first one that is absent.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

/**
 * [View Binding](https://developer.android.google.cn/topic/libraries/view-binding)
 *  for {@link com.calsalio.family.sport.controller.R.layout.layout_choice_item}
 * */
public final class LayoutChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChoice;

  @NonNull
  public final ImageView cbMultiChoice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind passes each view only after confirming it is non-null.
   */
  private LayoutChoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChoice,
      @NonNull ImageView cbMultiChoice, @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cbChoice = cbChoice;
    this.cbMultiChoice = cbMultiChoice;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent; the addView below attaches instead,
    // and needs a non-null parent when it runs.
    View root = inflater.inflate(R.layout.layout_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup exit with id still identifying the missing view,
    // so the throw below needs no extra bookkeeping.
    missingId: {
      id = R.id.cb_choice;
      CheckBox cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.cb_multi_choice;
      // cb_multi_choice is looked up as an ImageView, not a CheckBox, so callers get image methods
      // on cbMultiChoice rather than checked-state methods.
      ImageView cbMultiChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiChoice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; another root type fails with ClassCastException
      // before any holder is returned.
      return new LayoutChoiceItemBinding((ConstraintLayout) rootView, cbChoice, cbMultiChoice,
          ivIcon, tvContent);
    }
    // Reports the first absent child by its resource name; a layout lacking several children still
    // names only the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
