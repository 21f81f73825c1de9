/*
 * Wraps the inflated activity_jump_webview layout, whose root is itself a FragmentContainerView,
 * so callers get typed access to that container. Both inflate overloads end in bind, which casts
 * the root and hands that same view to both fields.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class ActivityJumpWebviewBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView jumpWebviewContainer;

  private ActivityJumpWebviewBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView jumpWebviewContainer) {
    this.rootView = rootView;
    this.jumpWebviewContainer = jumpWebviewContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jump_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpWebviewBinding bind(@NonNull View rootView) {
    // Rejects a null root early with an exception that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the container, so rootView and
    // jumpWebviewContainer are the same object; a root of any other type fails here with
    // ClassCastException.
    FragmentContainerView jumpWebviewContainer = (FragmentContainerView) rootView;

    return new ActivityJumpWebviewBinding((FragmentContainerView) rootView, jumpWebviewContainer);
  }
}
