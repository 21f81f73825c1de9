/*
 * Wraps the views of the item_exclusive_plan layout in typed fields, so callers reach them without
 * repeating id lookups. The inflate overloads inflate the layout and pass the new root to bind, or
 * a caller can call bind directly on a view already inflated from that layout. bind looks up eight
 * child views by id, in a fixed order, under a root that must be a ConstraintLayout, and the
 * private constructor stores them. If any child is missing, the build stops with an exception that
 * names its id.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.calsalio.family.sport.controller.R;

/**
 * Holds one reference per bound child view. Every field is final and set once in the constructor,
 * so a binding stays tied to the views it was built from.
 */
public final class ItemExclusivePlanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out through getRoot. Unlike the child fields, it is
   * private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final ConstraintLayout avatars;

  @NonNull
  public final TextView goTraining;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout todayExclusivePlanFalse;

  @NonNull
  public final LinearLayout todayExclusivePlanTrue;

  private ItemExclusivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull CircleImageView avatar3, @NonNull ConstraintLayout avatars,
      @NonNull TextView goTraining, @NonNull TextView title,
      @NonNull LinearLayout todayExclusivePlanFalse,
      @NonNull LinearLayout todayExclusivePlanTrue) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatars = avatars;
    this.goTraining = goTraining;
    this.title = title;
    this.todayExclusivePlanFalse = todayExclusivePlanFalse;
    this.todayExclusivePlanTrue = todayExclusivePlanTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching happens
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_exclusive_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusivePlanBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the view that was not
    // found. For example, if avatar_1 and avatar_2 are found but avatar_3 is not, id is
    // R.id.avatar_3 when control reaches the throw.
    missingId: {
      id = R.id.avatar_1;
      CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatars;
      ConstraintLayout avatars = ViewBindings.findChildViewById(rootView, id);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.go_training;
      TextView goTraining = ViewBindings.findChildViewById(rootView, id);
      if (goTraining == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_exclusive_plan_false;
      LinearLayout todayExclusivePlanFalse = ViewBindings.findChildViewById(rootView, id);
      if (todayExclusivePlanFalse == null) {
        break missingId;
      }

      id = R.id.today_exclusive_plan_true;
      LinearLayout todayExclusivePlanTrue = ViewBindings.findChildViewById(rootView, id);
      if (todayExclusivePlanTrue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemExclusivePlanBinding((ConstraintLayout) rootView, avatar1, avatar2, avatar3,
          avatars, goTraining, title, todayExclusivePlanFalse, todayExclusivePlanTrue);
    }
    // getResourceName gives the full package:type/entry form, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
