/*
 * Binds the activity_sj600_flutter layout: a ConstraintLayout root holding a FlutterView and an
 * included title bar, which is wrapped in its own TitleBarSj600Binding. The inflate overloads lead
 * to bind, which looks up the children in a fixed order. It either returns the full binding or
 * throws an exception naming the first id it could not find.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

import io.flutter.embedding.android.FlutterView;

public final class ActivitySj600FlutterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlutterView flutterView;

  @NonNull
  public final TitleBarSj600Binding titleBar;

  private ActivitySj600FlutterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlutterView flutterView, @NonNull TitleBarSj600Binding titleBar) {
    this.rootView = rootView;
    this.flutterView = flutterView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySj600FlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySj600FlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sj600_flutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySj600FlutterBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the return
    // inside the block is reached only when both views exist.
    missingId: {
      id = R.id.flutterView;
      // A null result means no view under the root has this id.
      FlutterView flutterView = ViewBindings.findChildViewById(rootView, id);
      if (flutterView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar view is the root of an included layout, so it gets its own binding object
      // rather than a plain view field.
      TitleBarSj600Binding binding_titleBar = TitleBarSj600Binding.bind(titleBar);

      return new ActivitySj600FlutterBinding((ConstraintLayout) rootView, flutterView,
          binding_titleBar);
    }
    // Example: if the FlutterView is found but title_bar is not, id still holds R.id.title_bar
    // here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
