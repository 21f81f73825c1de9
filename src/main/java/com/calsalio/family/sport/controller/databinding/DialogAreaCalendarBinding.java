/*
 * Binds the dialog_area_calendar layout, which holds a CalendarView from the com.haibin calendar
 * library, two image arrows and three text views, all under a ConstraintLayout root. Inflation and
 * binding both end in bind. bind fetches the six children by id in a fixed order and stops at the
 * first one that is absent. Callers get either a binding whose fields are all set or an exception
 * naming the missing id.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.calsalio.family.sport.controller.R;

public final class DialogAreaCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  private DialogAreaCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvBackToday, @NonNull TextView tvSelectDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvBackToday = tvBackToday;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while false
    // keeps the returned view as the layout root. Attaching then happens only if asked, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_area_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaCalendarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name
    int id = R.id.calendar;
    // Lookups run from calendar to tv_title. Before each one, id is reassigned so that a break
    // here leaves the failing id for the message below. For example, a layout lacking only
    // tv_select_date gets past the first four lookups and then reports tv_select_date.
    missingId: {
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_back_today;
      TextView tvBackToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast means the root must be a
      // ConstraintLayout.
      return new DialogAreaCalendarBinding((ConstraintLayout) rootView, calendar, ivLeft, ivRight,
          tvBackToday, tvSelectDate, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
