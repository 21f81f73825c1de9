/*
 * Holds typed references to the views of the hot-event list item layout, each found once by id.
 * inflate builds the view tree and hands it to bind. bind looks up each required child and either
 * returns a binding or throws, naming the first missing id. getRoot returns the outer
 * ConstraintLayout.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class ItemActivityHotEventLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hotEventRecycler;

  @NonNull
  public final TextView recentTrainMore;

  @NonNull
  public final TextView textView;

  private ItemActivityHotEventLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hotEventRecycler, @NonNull TextView recentTrainMore,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.hotEventRecycler = hotEventRecycler;
    this.recentTrainMore = recentTrainMore;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityHotEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityHotEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and attaches explicitly below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_hot_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHotEventLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.hot_event_recycler;
      RecyclerView hotEventRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotEventRecycler == null) {
        break missingId;
      }

      id = R.id.recent_train_more;
      TextView recentTrainMore = ViewBindings.findChildViewById(rootView, id);
      if (recentTrainMore == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ItemActivityHotEventLayoutBinding((ConstraintLayout) rootView, hotEventRecycler,
          recentTrainMore, textView);
    }
    // Resolves the id to its resource name so the message says which view is missing. For example,
    // if hot_event_recycler is absent, the first lookup fails and its full resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
