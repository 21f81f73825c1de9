/*
 * Holds direct references to the views of the item_sport_popular layout, so callers can fill in
 * images, texts and labels without repeated id lookups. Both inflate overloads end in bind, which
 * resolves each required view once, stops at the first absent id and hands every view to the
 * private constructor. After construction all fields are final and point into the single view tree
 * whose root getRoot returns.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public final class ItemSportPopularBinding implements ViewBinding {
    /**
     * The layout root behind getRoot; it is private, so other code reaches it through the
     * ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGradient;

    /**
     * The same object as the root view: bind casts the root itself into this field, so clRoot and
     * getRoot return one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FlexboxLayout fblLabels;

    @NonNull
    public final ShapeableImageView ivBg;

    @NonNull
    public final AppCompatImageView ivSportStatus;

    @NonNull
    public final LinearLayoutCompat llSportStatus;

    @NonNull
    public final AppCompatTextView tvSportDesc;

    @NonNull
    public final AppCompatTextView tvSportName;

    @NonNull
    public final AppCompatTextView tvSportStatus;

    private ItemSportPopularBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGradient, @NonNull ConstraintLayout clRoot,
            @NonNull FlexboxLayout fblLabels, @NonNull ShapeableImageView ivBg,
            @NonNull AppCompatImageView ivSportStatus, @NonNull LinearLayoutCompat llSportStatus,
            @NonNull AppCompatTextView tvSportDesc, @NonNull AppCompatTextView tvSportName,
            @NonNull AppCompatTextView tvSportStatus) {
        this.rootView = rootView;
        this.clGradient = clGradient;
        this.clRoot = clRoot;
        this.fblLabels = fblLabels;
        this.ivBg = ivBg;
        this.ivSportStatus = ivSportStatus;
        this.llSportStatus = llSportStatus;
        this.tvSportDesc = tvSportDesc;
        this.tvSportName = tvSportName;
        this.tvSportStatus = tvSportStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSportPopularBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSportPopularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; the parent is still passed so its layout params are applied to the root.
        View root = inflater.inflate(R.layout.item_sport_popular, parent, false);
        // Attaching is done by hand after inflation, and a non-null parent is required whenever
        // this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not the parent, because inflation above never attached
        // it.
        return bind(root);
    }

    @NonNull
    public static ItemSportPopularBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step stores its id in id before searching, so a break leaves id naming the absent
        // view; with both iv_bg and tv_sport_name absent, the message names iv_bg because it is
        // checked first.
        missingId: {
            id = R.id.cl_gradient;
            // findChildViewById searches only among the root's descendants and returns null when
            // the root is not a ViewGroup, in which case this first check already throws, naming
            // cl_gradient.
            ConstraintLayout clGradient = ViewBindings.findChildViewById(rootView, id);
            if (clGradient == null) {
                break missingId;
            }

            // The root is not searched for, because the child lookup never matches the root
            // itself; the cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.fbl_labels;
            FlexboxLayout fblLabels = ViewBindings.findChildViewById(rootView, id);
            if (fblLabels == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_sport_status;
            AppCompatImageView ivSportStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivSportStatus == null) {
                break missingId;
            }

            id = R.id.ll_sport_status;
            LinearLayoutCompat llSportStatus = ViewBindings.findChildViewById(rootView, id);
            if (llSportStatus == null) {
                break missingId;
            }

            id = R.id.tv_sport_desc;
            AppCompatTextView tvSportDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSportDesc == null) {
                break missingId;
            }

            id = R.id.tv_sport_name;
            AppCompatTextView tvSportName = ViewBindings.findChildViewById(rootView, id);
            if (tvSportName == null) {
                break missingId;
            }

            id = R.id.tv_sport_status;
            AppCompatTextView tvSportStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSportStatus == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root is passed twice, once as the
            // private root and once as clRoot.
            return new ItemSportPopularBinding((ConstraintLayout) rootView, clGradient, clRoot,
                    fblLabels, ivBg, ivSportStatus, llSportStatus, tvSportDesc, tvSportName,
                    tvSportStatus);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
