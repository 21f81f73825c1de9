/*
 * Gives typed access to the fifteen required views of the layout_elderly_area_title layout. The
 * inflate overloads create the tree and hand it to bind, which resolves each id in a fixed
 * sequence, casts it to the declared type, and builds the binding once every lookup has succeeded.
 * A failed lookup stops the sequence, so the exception reports only the first missing id and hides
 * any later ones. The binding stores nothing beyond the root and these references.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayoutElderlyAreaTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnJcnl;

  @NonNull
  public final ImageView btnShnl;

  @NonNull
  public final ImageView btnSportsCourses;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Declared as AppCompatImageView, narrower than the other images, so the layout must supply that
   * class here or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivSportStatus0;

  /**
   * Kept as LinearLayoutCompat, so the matching view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayoutCompat layoutLabel2;

  @NonNull
  public final LinearLayoutCompat llSportStatus0;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvJump0;

  @NonNull
  public final TextView tvJump2;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSportStatus0;

  /**
   * Private, so instances come only from bind, which passes an argument only after checking that
   * it is non-null.
   */
  private LayoutElderlyAreaTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnJcnl, @NonNull ImageView btnShnl, @NonNull ImageView btnSportsCourses,
      @NonNull ImageView ivNoData, @NonNull AppCompatImageView ivSportStatus0,
      @NonNull LinearLayoutCompat layoutLabel2, @NonNull LinearLayoutCompat llSportStatus0,
      @NonNull TextView tvContentTitle, @NonNull TextView tvJump0, @NonNull TextView tvJump2,
      @NonNull TextView tvName0, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvNoData, @NonNull AppCompatTextView tvSportStatus0) {
    this.rootView = rootView;
    this.btnJcnl = btnJcnl;
    this.btnShnl = btnShnl;
    this.btnSportsCourses = btnSportsCourses;
    this.ivNoData = ivNoData;
    this.ivSportStatus0 = ivSportStatus0;
    this.layoutLabel2 = layoutLabel2;
    this.llSportStatus0 = llSportStatus0;
    this.tvContentTitle = tvContentTitle;
    this.tvJump0 = tvJump0;
    this.tvJump2 = tvJump2;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNoData = tvNoData;
    this.tvSportStatus0 = tvSportStatus0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElderlyAreaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElderlyAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the inflated root rather than the parent. When
    // attachToParent is true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_elderly_area_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElderlyAreaTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. For example, if tv_jump_0 and tv_no_data are
      // both missing, the error names tv_jump_0.
      id = R.id.btn_jcnl;
      ImageView btnJcnl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnJcnl == null) {
        break missingId;
      }

      id = R.id.btn_shnl;
      ImageView btnShnl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShnl == null) {
        break missingId;
      }

      id = R.id.btn_sports_courses;
      ImageView btnSportsCourses = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSportsCourses == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_sport_status_0;
      // The cast happens before the null check; a null result casts without error, while a view of
      // another class throws ClassCastException here instead of producing the missing-id message.
      AppCompatImageView ivSportStatus0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSportStatus0 == null) {
        break missingId;
      }

      id = R.id.layout_label_2;
      LinearLayoutCompat layoutLabel2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel2 == null) {
        break missingId;
      }

      id = R.id.ll_sport_status_0;
      LinearLayoutCompat llSportStatus0 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSportStatus0 == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_jump_0;
      TextView tvJump0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJump0 == null) {
        break missingId;
      }

      id = R.id.tv_jump_2;
      TextView tvJump2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJump2 == null) {
        break missingId;
      }

      id = R.id.tv_name_0;
      TextView tvName0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName0 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sport_status_0;
      // Like iv_sport_status_0, this needs the AppCompat class rather than a plain TextView.
      AppCompatTextView tvSportStatus0 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSportStatus0 == null) {
        break missingId;
      }

      // Most arguments share the type TextView or ImageView, so they must follow the constructor's
      // parameter order; swapping two of them would still compile but would bind the wrong views.
      return new LayoutElderlyAreaTitleBinding((ConstraintLayout) rootView, btnJcnl, btnShnl,
          btnSportsCourses, ivNoData, ivSportStatus0, layoutLabel2, llSportStatus0, tvContentTitle,
          tvJump0, tvJump2, tvName0, tvName1, tvName2, tvNoData, tvSportStatus0);
    }
    // Resolves the first failed id to its resource name for the message, e.g. btn_shnl when only
    // btn_jcnl was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
