/*
 * Wraps the layout_mine_device view tree with view binding, exposing the root RelativeLayout and
 * its two text views as final fields with no data binding machinery. Both inflate overloads end in
 * bind. bind looks the children up by id once and builds an immutable holder, so callers reach the
 * views through fields instead of repeated findViewById calls.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class LayoutMineDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDevice;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvMydeivce;

  private LayoutMineDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDevice, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvMydeivce) {
    this.rootView = rootView;
    this.layoutDevice = layoutDevice;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvMydeivce = tvMydeivce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The view is then
    // added by hand when requested, which leaves bind as the single path for both cases.
    View root = inflater.inflate(R.layout.layout_mine_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the first missing
    // view. For example, if tv_device_status is present but tv_mydeivce is absent, the exception
    // message carries the resource name of tv_mydeivce.
    missingId: {
      // layoutDevice is the root itself rather than a looked-up child, so layoutDevice and
      // getRoot() return the same view.
      RelativeLayout layoutDevice = (RelativeLayout) rootView;

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = (TextView) rootView.findViewById(id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_mydeivce;
      TextView tvMydeivce = (TextView) rootView.findViewById(id);
      if (tvMydeivce == null) {
        break missingId;
      }

      return new LayoutMineDeviceBinding((RelativeLayout) rootView, layoutDevice, tvDeviceStatus,
          tvMydeivce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
