/*
 * Plain view binding for fragment_switch_institution. inflate creates the layout, and bind finds
 * four required child views by id and returns a holder with direct references to them. bind stops
 * at the first view it cannot find and throws NullPointerException naming that view's resource.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.MyNestedScrollView;

public final class FragmentSwitchInstitutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOrganizeList;

  @NonNull
  public final MyNestedScrollView scrollView;

  private FragmentSwitchInstitutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llOrganizeList, @NonNull MyNestedScrollView scrollView) {
    this.rootView = rootView;
    this.flTopTitle = flTopTitle;
    this.ivBack = ivBack;
    this.llOrganizeList = llOrganizeList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply, then adds the
    // view itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_switch_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchInstitutionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. After a break out of this block, id names the view
    // that was not found.
    missingId: {
      id = R.id.fl_top_title;
      FrameLayout flTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_organize_list;
      LinearLayout llOrganizeList = ViewBindings.findChildViewById(rootView, id);
      if (llOrganizeList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the view given is
      // of another type.
      return new FragmentSwitchInstitutionBinding((ConstraintLayout) rootView, flTopTitle, ivBack,
          llOrganizeList, scrollView);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
