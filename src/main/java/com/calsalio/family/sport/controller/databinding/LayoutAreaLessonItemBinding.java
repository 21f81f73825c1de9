/*
 * Gives typed access to the five child views of the layout_area_lesson_item layout. Inflation
 * produces the root, bind looks each required view up by id in a fixed order, and only when all
 * are found does the private constructor store them in final fields; otherwise bind throws, naming
 * the first absent id.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsalio.family.sport.controller.R;

public final class LayoutAreaLessonItemBinding implements ViewBinding {
    /**
     * The layout root behind getRoot; it has no public field of its own.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSportStatus;

    @NonNull
    public final LinearLayoutCompat llSportStatus;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvSportStatus;

    private LayoutAreaLessonItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivSportStatus, @NonNull LinearLayoutCompat llSportStatus,
            @NonNull TextView tvJump, @NonNull TextView tvName,
            @NonNull AppCompatTextView tvSportStatus) {
        this.rootView = rootView;
        this.ivSportStatus = ivSportStatus;
        this.llSportStatus = llSportStatus;
        this.tvJump = tvJump;
        this.tvName = tvName;
        this.tvSportStatus = tvSportStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAreaLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAreaLessonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the layout root itself; the parent,
        // when present, only supplies layout params.
        View root = inflater.inflate(R.layout.layout_area_lesson_item, parent, false);
        // Attaching happens by hand after inflation, so a non-null parent is required whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAreaLessonItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is updated before each lookup, so a break leaves it on the first absent view; if
        // tv_jump and tv_name are both absent, the error names tv_jump.
        missingId: {
            id = R.id.iv_sport_status;
            // The lookup searches only the root's descendants and yields null when the root is not
            // a ViewGroup, so such a root fails here naming iv_sport_status.
            AppCompatImageView ivSportStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivSportStatus == null) {
                break missingId;
            }

            id = R.id.ll_sport_status;
            LinearLayoutCompat llSportStatus = ViewBindings.findChildViewById(rootView, id);
            if (llSportStatus == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sport_status;
            AppCompatTextView tvSportStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSportStatus == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutAreaLessonItemBinding((ConstraintLayout) rootView, ivSportStatus,
                    llSportStatus, tvJump, tvName, tvSportStatus);
        }
        // Resolves the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
