/*
 * Binds the video-complete overlay: a FrameLayout root with two ImageView children, ivReplay and
 * stopFullscreen. The root is also exposed as completeContainer. The inflate overloads pass the
 * new root to bind. bind casts the root first, then looks up the two children, and throws with the
 * first missing id's name.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class LayoutVideoCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, because bind assigns both from the one cast.
   */
  @NonNull
  public final FrameLayout completeContainer;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView stopFullscreen;

  private LayoutVideoCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout completeContainer, @NonNull ImageView ivReplay,
      @NonNull ImageView stopFullscreen) {
    this.rootView = rootView;
    this.completeContainer = completeContainer;
    this.ivReplay = ivReplay;
    this.stopFullscreen = stopFullscreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.layout_video_complete, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCompleteBinding bind(@NonNull View rootView) {
    // Unlike the lookups below, this cast runs first, so a root that is not a FrameLayout throws
    // ClassCastException before any child is checked.
    FrameLayout completeContainer = (FrameLayout) rootView;

    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      // Reached only when iv_replay was found; if both are missing, only iv_replay is reported.
      id = R.id.stop_fullscreen;
      ImageView stopFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (stopFullscreen == null) {
        break missingId;
      }

      return new LayoutVideoCompleteBinding((FrameLayout) rootView, completeContainer, ivReplay,
          stopFullscreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
