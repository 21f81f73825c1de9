/*
 * Gives typed access to the views of the confirm dialog layout. inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up the six child views by id once
 * and keeps them in final fields. Callers then read the public fields instead of calling
 * findViewById, and getRoot returns the LinearLayout to use as the dialog's content.
 */
package com.calsalio.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsalio.basic.R;

/**
 * View binding of layout hetbasic_layout_confirm_dialog (written by hand in the form the view
 * binding compiler gives).
 */
public final class HetbasicLayoutConfirmDialogBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to LinearLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, so every instance comes from a finished lookup.
     */
    private HetbasicLayoutConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                               @NonNull TextView confirm, @NonNull ImageView icon, @NonNull TextView text,
                                               @NonNull TextView text2, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.icon = icon;
        this.text = text;
        this.text2 = text2;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HetbasicLayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the root stays detached until the caller adds it,
        // for example with Dialog.setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HetbasicLayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches afterwards: with true, LayoutInflater returns the
        // parent rather than the inflated root, and bind would then cast and search the wrong
        // view.
        View root = inflater.inflate(R.layout.hetbasic_layout_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HetbasicLayoutConfirmDialogBinding bind(@NonNull View rootView) {
        return new HetbasicLayoutConfirmDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.cancel), rootView.findViewById(R.id.confirm),
                rootView.findViewById(R.id.icon), rootView.findViewById(R.id.text),
                rootView.findViewById(R.id.text2), rootView.findViewById(R.id.title));
    }
}
