/*
 * Holds view references for snack_bar_layout, a FrameLayout that contains a tip TextView and a
 * title TextView. Both inflate overloads inflate without attaching and then call bind, which looks
 * up each child by id. bind throws if either child is absent.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class SnackBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView snaclBarTip;

  @NonNull
  public final TextView snaclBarTitle;

  /**
   * Private, so instances come only from bind, after both child views have been found.
   */
  private SnackBarLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView snaclBarTip,
      @NonNull TextView snaclBarTitle) {
    this.rootView = rootView;
    this.snaclBarTip = snaclBarTip;
    this.snaclBarTitle = snaclBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.snack_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of the labeled block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.snacl_bar_tip;
      TextView snaclBarTip = rootView.findViewById(id);
      if (snaclBarTip == null) {
        break missingId;
      }

      id = R.id.snacl_bar_title;
      TextView snaclBarTitle = rootView.findViewById(id);
      if (snaclBarTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout.
      return new SnackBarLayoutBinding((FrameLayout) rootView, snaclBarTip, snaclBarTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
