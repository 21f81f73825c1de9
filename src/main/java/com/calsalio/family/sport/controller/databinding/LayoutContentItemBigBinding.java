/*
 * Binds the large item layout, whose children include an image, a go icon, two text views, and two
 * plain views for a bottom area and its background. Both inflate overloads end in bind. bind finds
 * each of the six children by ID in a fixed order, then hands them to the private constructor. The
 * first absent ID stops the lookup and is raised as an exception.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class LayoutContentItemBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ImageView ivGo;

  /**
   * layoutBottom and viewBottomBg are typed as plain View, so callers can change visibility or
   * background but need a cast for anything more specific.
   */
  @NonNull
  public final View layoutBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomBg;

  /**
   * The argument order must match the call at the end of bind. The two View parameters are
   * interchangeable by type, so swapping them would compile and bind the wrong views.
   */
  private LayoutContentItemBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivContent, @NonNull ImageView ivGo, @NonNull View layoutBottom,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivGo = ivGo;
    this.layoutBottom = layoutBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no params from a parent and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself. Attaching happens below,
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_content_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentItemBigBinding bind(@NonNull View rootView) {
    // Looks up every required child view in order; the first one missing is reported by its ID.
    int id;
    // If view_bottom_bg is the only missing view, five lookups succeed, the sixth returns null,
    // and the break carries R.id.view_bottom_bg to the message below.
    missingId: {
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

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six children were found, so a wrong root
      // type surfaces here as a ClassCastException.
      return new LayoutContentItemBigBinding((ConstraintLayout) rootView, ivContent, ivGo,
          layoutBottom, tvContent, tvTitle, viewBottomBg);
    }
    // getResourceName converts the ID left in id into its package:type/entry name, so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
