/*
 * Wraps the item_mine_growth_level_pager layout in typed fields: an anchor image, a progress bar
 * and three text views under a ConstraintLayout root. The inflate overloads inflate the layout and
 * call bind, which looks up the five children in a fixed order. The binding is built only when all
 * five exist; otherwise bind throws with the full resource name of the first missing id.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class ItemMineGrowthLevelPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvToComplete;

  private ItemMineGrowthLevelPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView levelAnchor, @NonNull ProgressBar pbLevel, @NonNull TextView tvDistance,
      @NonNull TextView tvLevel, @NonNull TextView tvToComplete) {
    this.rootView = rootView;
    this.levelAnchor = levelAnchor;
    this.pbLevel = pbLevel;
    this.tvDistance = tvDistance;
    this.tvLevel = tvLevel;
    this.tvToComplete = tvToComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGrowthLevelPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGrowthLevelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params. Attaching is separate, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_growth_level_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGrowthLevelPagerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break reports exactly the view that was absent. For
    // example, if levelAnchor, pb_level and tv_distance are found but tv_level is not, id is
    // R.id.tv_level.
    missingId: {
      id = R.id.levelAnchor;
      ImageView levelAnchor = ViewBindings.findChildViewById(rootView, id);
      if (levelAnchor == null) {
        break missingId;
      }

      id = R.id.pb_level;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_to_complete;
      TextView tvToComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvToComplete == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ItemMineGrowthLevelPagerBinding((ConstraintLayout) rootView, levelAnchor, pbLevel,
          tvDistance, tvLevel, tvToComplete);
    }
    // Converts the failing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
