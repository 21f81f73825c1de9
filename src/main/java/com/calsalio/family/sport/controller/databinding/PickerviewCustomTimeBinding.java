/*
 * Holds the pickerview_custom_time view tree through view binding: a root LinearLayout, a
 * LinearLayout found by id, and six WheelView columns named day, hour, min, month, second and
 * year. Both inflate overloads go through bind. bind resolves each child with findViewById in a
 * fixed order and either builds the immutable holder or throws as soon as a view is missing. After
 * that, the public fields are the only handles callers need for the wheels.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.calsalio.family.sport.controller.R;

public final class PickerviewCustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private PickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent contributes only layout params. The view is
    // then added by hand when attachToParent is true, so bind receives the same detached or
    // attached root either way.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order day, hour, min, month, second, timepicker, year, and id is updated
    // before each one. The exception therefore names the first missing id in that order. For
    // example, a layout lacking both hour and year reports hour.
    missingId: {
      id = R.id.day;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The root is only cast, never looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, after all seven lookups have succeeded.
      return new PickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, min, month, second,
          timepicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
