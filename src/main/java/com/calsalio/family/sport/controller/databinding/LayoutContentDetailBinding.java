/*
 * Holds typed references to the views of the content-detail layout so callers can reach them
 * without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * methods or wraps an already inflated tree with bind. Both paths end in bind, which resolves each
 * child by ID and passes them all to the private constructor. Several included sub-layouts (the
 * three rank rows, the mine row and the header) are stored as their own binding objects rather
 * than as plain views, so their inner views are reached through those objects. All fields are
 * final and set once in the constructor.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calsalio.family.sport.controller.R;

public final class LayoutContentDetailBinding implements ViewBinding {
  /**
   * The root of the wrapped tree. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnGoAllComment;

  @NonNull
  public final LinearLayout btnGoComment;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEnterComment;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final LottieAnimationView ivLoveAnim;

  @NonNull
  public final ImageView ivNoComment;

  @NonNull
  public final ImageView ivScoreMine;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View layoutComment;

  /**
   * Holds the binding of the included mine row, not the included View itself, so callers reach
   * that row's inner views through this object.
   */
  @NonNull
  public final LayoutRankMineItemBinding layoutMine;

  @NonNull
  public final ConstraintLayout layoutMyScoreList;

  @NonNull
  public final View layoutRank;

  /**
   * layoutRankOne, layoutRankTwo and layoutRankThree share one binding type, so each rank row
   * exposes the same set of inner views.
   */
  @NonNull
  public final LayoutRankItemBinding layoutRankOne;

  @NonNull
  public final LayoutRankItemBinding layoutRankThree;

  @NonNull
  public final LayoutRankItemBinding layoutRankTwo;

  @NonNull
  public final LayoutRankHeaderBinding layoutTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvDifficultyTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvEnergyTitle;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvMyScoreList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvNewestDate;

  @NonNull
  public final TextView tvNewestScore;

  @NonNull
  public final TextView tvNoComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final TextView tvTopScore;

  @NonNull
  public final ViewPager2 viewPagerCommentList;

  @NonNull
  public final View viewRankSpace;

  /**
   * Private so instances come only from bind, after every argument has been checked for null. The
   * parameters are in alphabetical order by field name, which puts layoutRankThree before
   * layoutRankTwo. A new view must go into the matching position both here and in the call at the
   * end of bind.
   */
  private LayoutContentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFollow,
      @NonNull TextView btnGoAllComment, @NonNull LinearLayout btnGoComment,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivEnterComment,
      @NonNull ImageView ivLove, @NonNull LottieAnimationView ivLoveAnim,
      @NonNull ImageView ivNoComment, @NonNull ImageView ivScoreMine, @NonNull View layoutComment,
      @NonNull LayoutRankMineItemBinding layoutMine, @NonNull ConstraintLayout layoutMyScoreList,
      @NonNull View layoutRank, @NonNull LayoutRankItemBinding layoutRankOne,
      @NonNull LayoutRankItemBinding layoutRankThree, @NonNull LayoutRankItemBinding layoutRankTwo,
      @NonNull LayoutRankHeaderBinding layoutTitle, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDesc, @NonNull TextView tvDifficulty,
      @NonNull TextView tvDifficultyTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvEnergy, @NonNull TextView tvEnergyTitle,
      @NonNull TextView tvLoveCount, @NonNull TextView tvMyScoreList, @NonNull TextView tvName,
      @NonNull TextView tvNewest, @NonNull TextView tvNewestDate, @NonNull TextView tvNewestScore,
      @NonNull TextView tvNoComment, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView tvTopDate, @NonNull TextView tvTopScore,
      @NonNull ViewPager2 viewPagerCommentList, @NonNull View viewRankSpace) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnGoAllComment = btnGoAllComment;
    this.btnGoComment = btnGoComment;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivEnterComment = ivEnterComment;
    this.ivLove = ivLove;
    this.ivLoveAnim = ivLoveAnim;
    this.ivNoComment = ivNoComment;
    this.ivScoreMine = ivScoreMine;
    this.layoutComment = layoutComment;
    this.layoutMine = layoutMine;
    this.layoutMyScoreList = layoutMyScoreList;
    this.layoutRank = layoutRank;
    // The three rank bindings have the same type, so swapped arguments would still compile but
    // would fill the rows into the wrong slots.
    this.layoutRankOne = layoutRankOne;
    this.layoutRankThree = layoutRankThree;
    this.layoutRankTwo = layoutRankTwo;
    this.layoutTitle = layoutTitle;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvDifficulty = tvDifficulty;
    this.tvDifficultyTitle = tvDifficultyTitle;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvEnergy = tvEnergy;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvLoveCount = tvLoveCount;
    this.tvMyScoreList = tvMyScoreList;
    this.tvName = tvName;
    this.tvNewest = tvNewest;
    this.tvNewestDate = tvNewestDate;
    this.tvNewestScore = tvNewestScore;
    this.tvNoComment = tvNoComment;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvTopDate = tvTopDate;
    this.tvTopScore = tvTopScore;
    this.viewPagerCommentList = viewPagerCommentList;
    this.viewRankSpace = viewRankSpace;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast
   * to use constraint-specific APIs on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LayoutContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it directly.
   * If it is false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static LayoutContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so the returned View is the
    // layout root rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share bind, so an incomplete layout fails here the same way as a direct
    // bind call.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing every listed ID, or the method
   * throws. The only return is after all lookups succeed, so a partially filled binding is never
   * produced.
   */
  @NonNull
  public static LayoutContentDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view in order; the first one missing is reported by its ID.
    int id;
    // The labelled block acts as a single failure exit. Any break skips the constructor call and
    // lands on the throw below, with id still holding the ID just looked up. For example, if
    // tv_desc is absent, every earlier lookup succeeds, id is set to R.id.tv_desc, that lookup
    // returns null, and the exception names tv_desc.
    missingId: {
      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_go_all_comment;
      TextView btnGoAllComment = ViewBindings.findChildViewById(rootView, id);
      if (btnGoAllComment == null) {
        break missingId;
      }

      id = R.id.btn_go_comment;
      LinearLayout btnGoComment = ViewBindings.findChildViewById(rootView, id);
      if (btnGoComment == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_enter_comment;
      ImageView ivEnterComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterComment == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_love_anim;
      LottieAnimationView ivLoveAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveAnim == null) {
        break missingId;
      }

      id = R.id.iv_no_comment;
      ImageView ivNoComment = ViewBindings.findChildViewById(rootView, id);
      if (ivNoComment == null) {
        break missingId;
      }

      id = R.id.iv_score_mine;
      ImageView ivScoreMine = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreMine == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      View layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_mine;
      View layoutMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutMine == null) {
        break missingId;
      }
      // The included row is handed to its own binding's bind, so its inner views are resolved now.
      // Only the resulting binding is kept, not the local View.
      LayoutRankMineItemBinding binding_layoutMine = LayoutRankMineItemBinding.bind(layoutMine);

      id = R.id.layout_my_score_list;
      ConstraintLayout layoutMyScoreList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyScoreList == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      View layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_rank_one;
      View layoutRankOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankOne == null) {
        break missingId;
      }
      // The rank rows are looked up in the order one, three, two, matching the order of the
      // constructor arguments.
      LayoutRankItemBinding binding_layoutRankOne = LayoutRankItemBinding.bind(layoutRankOne);

      id = R.id.layout_rank_three;
      View layoutRankThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankThree == null) {
        break missingId;
      }
      LayoutRankItemBinding binding_layoutRankThree = LayoutRankItemBinding.bind(layoutRankThree);

      id = R.id.layout_rank_two;
      View layoutRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankTwo == null) {
        break missingId;
      }
      LayoutRankItemBinding binding_layoutRankTwo = LayoutRankItemBinding.bind(layoutRankTwo);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutRankHeaderBinding binding_layoutTitle = LayoutRankHeaderBinding.bind(layoutTitle);

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_difficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_difficulty_title;
      TextView tvDifficultyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficultyTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_energy_title;
      TextView tvEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyTitle == null) {
        break missingId;
      }

      id = R.id.tv_love_count;
      TextView tvLoveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tv_my_score_list;
      TextView tvMyScoreList = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScoreList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_newest_date;
      TextView tvNewestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestDate == null) {
        break missingId;
      }

      id = R.id.tv_newest_score;
      TextView tvNewestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestScore == null) {
        break missingId;
      }

      id = R.id.tv_no_comment;
      TextView tvNoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_date;
      TextView tvTopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDate == null) {
        break missingId;
      }

      id = R.id.tv_top_score;
      TextView tvTopScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopScore == null) {
        break missingId;
      }

      id = R.id.view_pager_comment_list;
      ViewPager2 viewPagerCommentList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCommentList == null) {
        break missingId;
      }

      id = R.id.view_rank_space;
      View viewRankSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewRankSpace == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of the wrong type whose
      // children are all present therefore fails here with a ClassCastException, not with the
      // missing-view error.
      return new LayoutContentDetailBinding((ConstraintLayout) rootView, btnFollow, btnGoAllComment,
          btnGoComment, ivAvatar, ivComment, ivEnterComment, ivLove, ivLoveAnim, ivNoComment,
          ivScoreMine, layoutComment, binding_layoutMine, layoutMyScoreList, layoutRank,
          binding_layoutRankOne, binding_layoutRankThree, binding_layoutRankTwo, binding_layoutTitle,
          tvComment, tvCommentCount, tvDesc, tvDifficulty, tvDifficultyTitle, tvDuration,
          tvDurationTitle, tvEnergy, tvEnergyTitle, tvLoveCount, tvMyScoreList, tvName, tvNewest,
          tvNewestDate, tvNewestScore, tvNoComment, tvTitle, tvTop, tvTopDate, tvTopScore,
          viewPagerCommentList, viewRankSpace);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/entry name, so the message names the view, for example one ending in
    // id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it also propagates out of both inflate overloads
    // when the layout lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
