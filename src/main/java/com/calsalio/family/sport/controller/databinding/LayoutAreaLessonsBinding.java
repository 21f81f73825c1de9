/*
 * Holds typed references to the LinearLayout root of layout_area_lessons and ten views inside it,
 * so callers can reach them without their own lookups. Both inflate overloads build the view tree
 * and pass its root to bind, and a caller that already has an inflated tree can call bind
 * directly. bind resolves every child by ID in a fixed order and builds an instance through the
 * private constructor only when all of them are found. An instance therefore never holds a null
 * view, and its fields never change.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class LayoutAreaLessonsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; callers read it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnBasicPower;

  @NonNull
  public final ConstraintLayout btnSportsCourses;

  @NonNull
  public final ConstraintLayout btnTest0;

  @NonNull
  public final AppCompatImageView ivSportStatus0;

  @NonNull
  public final LinearLayoutCompat llSportStatus0;

  @NonNull
  public final TextView tvJump0;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final AppCompatTextView tvSportStatus0;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * lookup.
   */
  private LayoutAreaLessonsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnBasicPower, @NonNull ConstraintLayout btnSportsCourses,
      @NonNull ConstraintLayout btnTest0, @NonNull AppCompatImageView ivSportStatus0,
      @NonNull LinearLayoutCompat llSportStatus0, @NonNull TextView tvJump0,
      @NonNull TextView tvName0, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull AppCompatTextView tvSportStatus0) {
    this.rootView = rootView;
    this.btnBasicPower = btnBasicPower;
    this.btnSportsCourses = btnSportsCourses;
    this.btnTest0 = btnTest0;
    this.ivSportStatus0 = ivSportStatus0;
    this.llSportStatus0 = llSportStatus0;
    this.tvJump0 = tvJump0;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvSportStatus0 = tvSportStatus0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a view hierarchy
   * before it can be shown.
   */
  @NonNull
  public static LayoutAreaLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // inflated root, and bind would then search the wrong tree. A given parent only supplies
    // layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_area_lessons, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required ID not found under rootView. Throws
   * ClassCastException if rootView is not a LinearLayout or if a found view is not of its field's
   * type.
   */
  @NonNull
  public static LayoutAreaLessonsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first failed lookup leaves this labeled block, so later IDs are never checked. For
    // example, with btn_basic_power present and btn_sports_courses absent, the search stops at the
    // second lookup and the exception names btn_sports_courses, whatever else is also missing.
    missingId: {
      id = R.id.btn_basic_power;
      ConstraintLayout btnBasicPower = ViewBindings.findChildViewById(rootView, id);
      if (btnBasicPower == null) {
        break missingId;
      }

      id = R.id.btn_sports_courses;
      ConstraintLayout btnSportsCourses = ViewBindings.findChildViewById(rootView, id);
      if (btnSportsCourses == null) {
        break missingId;
      }

      id = R.id.btn_test_0;
      ConstraintLayout btnTest0 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest0 == null) {
        break missingId;
      }

      id = R.id.iv_sport_status_0;
      AppCompatImageView ivSportStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSportStatus0 == null) {
        break missingId;
      }

      id = R.id.ll_sport_status_0;
      LinearLayoutCompat llSportStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (llSportStatus0 == null) {
        break missingId;
      }

      id = R.id.tv_jump_0;
      TextView tvJump0 = ViewBindings.findChildViewById(rootView, id);
      if (tvJump0 == null) {
        break missingId;
      }

      id = R.id.tv_name_0;
      TextView tvName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_sport_status_0;
      AppCompatTextView tvSportStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStatus0 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new LayoutAreaLessonsBinding((LinearLayout) rootView, btnBasicPower, btnSportsCourses,
          btnTest0, ivSportStatus0, llSportStatus0, tvJump0, tvName0, tvName1, tvName2,
          tvSportStatus0);
    }
    // getResourceName returns the full package:type/entry name of the ID, so the message points at
    // the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
