/*
 * Wraps the layout that holds three friend entries and binds each entry to its own
 * LayoutRankDetailFriendItemBinding. bind finds each entry view by id, then passes it to
 * LayoutRankDetailFriendItemBinding.bind, which finds that entry's own children. A missing entry
 * id throws here. A missing child inside an entry throws from the nested bind, and the message
 * names that child's id.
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

public final class LayoutRankDetailFriendsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutRankDetailFriendItemBinding layoutFriendOne;

  @NonNull
  public final LayoutRankDetailFriendItemBinding layoutFriendThree;

  @NonNull
  public final LayoutRankDetailFriendItemBinding layoutFriendTwo;

  /**
   * Same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout viewFriendsBg;

  /**
   * Arguments come in one, three, two order, which is the order bind finds them. Reordering the
   * parameters alone would put the wrong entry view into a named field.
   */
  private LayoutRankDetailFriendsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRankDetailFriendItemBinding layoutFriendOne,
      @NonNull LayoutRankDetailFriendItemBinding layoutFriendThree,
      @NonNull LayoutRankDetailFriendItemBinding layoutFriendTwo,
      @NonNull ConstraintLayout viewFriendsBg) {
    this.rootView = rootView;
    this.layoutFriendOne = layoutFriendOne;
    this.layoutFriendThree = layoutFriendThree;
    this.layoutFriendTwo = layoutFriendTwo;
    this.viewFriendsBg = viewFriendsBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankDetailFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankDetailFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below attaches when asked, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_rank_detail_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankDetailFriendsItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed entry lookup jumps past the return to the shared error path, with id set to the
    // entry being sought.
    missingId: {
      id = R.id.layout_friend_one;
      View layoutFriendOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendOne == null) {
        break missingId;
      }
      // The entry is bound right after it is found. A missing child in the first entry therefore
      // throws before the second and third entries are looked up.
      LayoutRankDetailFriendItemBinding binding_layoutFriendOne = LayoutRankDetailFriendItemBinding.bind(layoutFriendOne);

      id = R.id.layout_friend_three;
      View layoutFriendThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendThree == null) {
        break missingId;
      }
      LayoutRankDetailFriendItemBinding binding_layoutFriendThree = LayoutRankDetailFriendItemBinding.bind(layoutFriendThree);

      id = R.id.layout_friend_two;
      View layoutFriendTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendTwo == null) {
        break missingId;
      }
      LayoutRankDetailFriendItemBinding binding_layoutFriendTwo = LayoutRankDetailFriendItemBinding.bind(layoutFriendTwo);

      ConstraintLayout viewFriendsBg = (ConstraintLayout) rootView;

      return new LayoutRankDetailFriendsItemBinding((ConstraintLayout) rootView,
          binding_layoutFriendOne, binding_layoutFriendThree, binding_layoutFriendTwo,
          viewFriendsBg);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
