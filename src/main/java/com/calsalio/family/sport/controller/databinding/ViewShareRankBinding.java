/*
 * Holds direct references to every view of the rank share layout, found by id with no data-binding
 * expressions. inflate creates the layout without attaching, optionally adds it to the parent,
 * then calls bind. bind looks up twenty-four child ids in a fixed order inside a labeled block;
 * when all are found it returns a new instance with the root cast to ConstraintLayout, while the
 * first absent id breaks out and throws with its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

import org.raphets.roundimageview.RoundImageView;

public final class ViewShareRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * ivAvatar and ivMyAvatar are different ids with different types: ImageView and RoundImageView.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoTop1;

  /**
   * bind asks findViewById for a RoundImageView here, so the layout must declare that class at
   * iv_my_avatar or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivMyAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundImageView roundIvTop1;

  @NonNull
  public final RoundImageView roundIvTop2;

  @NonNull
  public final RoundImageView roundIvTop3;

  /**
   * scrollView and clContent are looked up separately; bind checks only that each exists, not how
   * they nest.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop1Name;

  @NonNull
  public final TextView tvTop1Num;

  @NonNull
  public final TextView tvTop2Name;

  @NonNull
  public final TextView tvTop2Num;

  @NonNull
  public final TextView tvTop3Name;

  @NonNull
  public final TextView tvTop3Num;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Private: instances come only from bind, which has already checked every argument is non-null.
   */
  private ViewShareRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoTop1,
      @NonNull RoundImageView ivMyAvatar, @NonNull ImageView ivQrcode,
      @NonNull RecyclerView recyclerView, @NonNull RoundImageView roundIvTop1,
      @NonNull RoundImageView roundIvTop2, @NonNull RoundImageView roundIvTop3,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvTop1Name,
      @NonNull TextView tvTop1Num, @NonNull TextView tvTop2Name, @NonNull TextView tvTop2Num,
      @NonNull TextView tvTop3Name, @NonNull TextView tvTop3Num, @NonNull TextView tvUsername,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivLogoTop1 = ivLogoTop1;
    this.ivMyAvatar = ivMyAvatar;
    this.ivQrcode = ivQrcode;
    this.recyclerView = recyclerView;
    this.roundIvTop1 = roundIvTop1;
    this.roundIvTop2 = roundIvTop2;
    this.roundIvTop3 = roundIvTop3;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTop1Name = tvTop1Name;
    this.tvTop1Num = tvTop1Num;
    this.tvTop2Name = tvTop2Name;
    this.tvTop2Num = tvTop2Num;
    this.tvTop3Name = tvTop3Name;
    this.tvTop3Num = tvTop3Num;
    this.tvUsername = tvUsername;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ViewShareRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only for layout params, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_share_rank, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareRankBinding bind(@NonNull View rootView) {
    // Each step stores the id before looking it up, so after a break this still names the view
    // that was absent.
    int id;
    // Lookups run in this order and stop at the first null; if cl_content and tv_rank are both
    // absent, only cl_content is reported.
    missingId: {
      id = R.id.cl_content;
      // findViewById searches the whole subtree of rootView, including rootView itself.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_top1;
      ImageView ivLogoTop1 = rootView.findViewById(id);
      if (ivLogoTop1 == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      RoundImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only located here; no adapter or layout manager is set by this binding.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundIv_top1;
      RoundImageView roundIvTop1 = rootView.findViewById(id);
      if (roundIvTop1 == null) {
        break missingId;
      }

      id = R.id.roundIv_top2;
      RoundImageView roundIvTop2 = rootView.findViewById(id);
      if (roundIvTop2 == null) {
        break missingId;
      }

      id = R.id.roundIv_top3;
      RoundImageView roundIvTop3 = rootView.findViewById(id);
      if (roundIvTop3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top1_name;
      TextView tvTop1Name = rootView.findViewById(id);
      if (tvTop1Name == null) {
        break missingId;
      }

      id = R.id.tv_top1_num;
      TextView tvTop1Num = rootView.findViewById(id);
      if (tvTop1Num == null) {
        break missingId;
      }

      id = R.id.tv_top2_name;
      TextView tvTop2Name = rootView.findViewById(id);
      if (tvTop2Name == null) {
        break missingId;
      }

      id = R.id.tv_top2_num;
      TextView tvTop2Num = rootView.findViewById(id);
      if (tvTop2Num == null) {
        break missingId;
      }

      id = R.id.tv_top3_name;
      TextView tvTop3Name = rootView.findViewById(id);
      if (tvTop3Name == null) {
        break missingId;
      }

      id = R.id.tv_top3_num;
      TextView tvTop3Num = rootView.findViewById(id);
      if (tvTop3Num == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast needs the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ViewShareRankBinding((ConstraintLayout) rootView, clContent, clTitle, ivAvatar,
          ivLogo, ivLogoTop1, ivMyAvatar, ivQrcode, recyclerView, roundIvTop1, roundIvTop2,
          roundIvTop3, scrollView, tvName, tvRank, tvScore, tvTitle, tvTop1Name, tvTop1Num,
          tvTop2Name, tvTop2Num, tvTop3Name, tvTop3Num, tvUsername, tvVideoName);
    }
    // Turns the stored id into its full resource name, for instance one ending in id/tv_title when
    // tv_title was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so the caller gets this exception instead of a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
