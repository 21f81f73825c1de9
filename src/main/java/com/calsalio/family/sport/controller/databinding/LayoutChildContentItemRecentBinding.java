/*
 * Holds typed references to the views of the recent-content item layout, so callers avoid repeated
 * id lookups. Both inflate overloads inflate the layout detached, add it to the parent only when
 * asked, and pass the root to bind. bind resolves each required child by id, in field order, and
 * builds an immutable holder. It expects a ConstraintLayout root and fails fast, naming the first
 * child it cannot find.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

/**
 * [View Binding](https://developer.android.google.cn/topic/libraries/view-binding)
 *  for {@link com.calsalio.family.sport.controller.R.layout.layout_child_content_item_recent}
 * */
public final class LayoutChildContentItemRecentBinding implements ViewBinding {
  /**
   * Returned by getRoot; layoutItem receives the same cast view, so both fields refer to one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvGroupTitleTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes each view only after checking it
   * for null.
   */
  private LayoutChildContentItemRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ShapeableImageView ivContent, @NonNull ImageView ivGo,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvContent,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvGroupTitleTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivContent = ivContent;
    this.ivGo = ivGo;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
    this.tvGroupTitle = tvGroupTitle;
    this.tvGroupTitleTime = tvGroupTitleTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildContentItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and false
    // keeps it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildContentItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies matching
    // layout params while addView does the attaching; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_child_content_item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildContentItemRecentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still holding that view's id, so the code
    // after the block can report it; reaching the return means every child was found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      // The root view itself is the item layout
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_title_time;
      TextView tvGroupTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout has already failed with ClassCastException at the
      // layoutItem cast, before tv_content was looked up.
      return new LayoutChildContentItemRecentBinding((ConstraintLayout) rootView, cardView,
          ivContent, ivGo, layoutItem, tvContent, tvGroupTitle, tvGroupTitleTime, tvTitle);
    }
    // Converts the numeric id to its package-qualified resource name, for example the entry for
    // tv_title, and throws rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
