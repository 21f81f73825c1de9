/*
 * Binds the item_recent_train layout: a ConstraintLayout root with two text views and a
 * RecyclerView. The inflate overloads create the tree and call bind, which looks up the three
 * children in a fixed order, throws on the first absent one and stores them in final fields. The
 * class only holds references; it sets no adapter, text or listener.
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

public final class ItemRecentTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recentTrainMore;

  @NonNull
  public final RecyclerView recentTrainRecycler;

  @NonNull
  public final TextView textView;

  private ItemRecentTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recentTrainMore, @NonNull RecyclerView recentTrainRecycler,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.recentTrainMore = recentTrainMore;
    this.recentTrainRecycler = recentTrainRecycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the later addView attaches instead, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTrainBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup; a break leaves it on the failing ID, which the code after
    // the block turns into the exception message.
    int id;
    missingId: {
      id = R.id.recent_train_more;
      TextView recentTrainMore = ViewBindings.findChildViewById(rootView, id);
      if (recentTrainMore == null) {
        break missingId;
      }

      id = R.id.recent_train_recycler;
      RecyclerView recentTrainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentTrainRecycler == null) {
        break missingId;
      }

      // Because lookups run in order, when several views are absent the message names
      // recent_train_more first, then recent_train_recycler, then textView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemRecentTrainBinding((ConstraintLayout) rootView, recentTrainMore,
          recentTrainRecycler, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
