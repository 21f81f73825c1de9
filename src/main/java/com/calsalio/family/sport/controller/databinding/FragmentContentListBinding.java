/*
 * Binding for fragment_content_list, whose root element is itself an LRecyclerView. The root and
 * the recyclerView field therefore refer to the same object, and bind needs no child lookups.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.calsalio.family.sport.controller.R;

public final class FragmentContentListBinding implements ViewBinding {
  @NonNull
  private final LRecyclerView rootView;

  @NonNull
  public final LRecyclerView recyclerView;

  private FragmentContentListBinding(@NonNull LRecyclerView rootView,
      @NonNull LRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view itself, so root is the list view and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentListBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null argument fails here with a message naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view was not inflated from a layout whose root is
    // an LRecyclerView.
    LRecyclerView recyclerView = (LRecyclerView) rootView;

    return new FragmentContentListBinding((LRecyclerView) rootView, recyclerView);
  }
}
