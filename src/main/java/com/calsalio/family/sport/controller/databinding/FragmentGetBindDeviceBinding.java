/*
 * Binds the bind-device fragment layout to typed fields: a ConstraintLayout root, three buttons
 * and a status text view. Callers either inflate, which loads the layout and hands the root to
 * bind, or call bind directly on a view that already exists. bind looks up each required child by
 * id and fails with a NullPointerException naming the first id it cannot find.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsalio.family.sport.controller.R;

public final class FragmentGetBindDeviceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnBind;
    @NonNull
    public final Button btnControl;
    @NonNull
    public final Button btnGetBind;
    @NonNull
    public final TextView tvGetBindStatus;

    private FragmentGetBindDeviceBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnBind, @NonNull Button btnControl, @NonNull Button btnGetBind,
        @NonNull TextView tvGetBindStatus) {
        this.rootView = rootView;
        this.btnBind = btnBind;
        this.btnControl = btnControl;
        this.btnGetBind = btnGetBind;
        this.tvGetBindStatus = tvGetBindStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGetBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root is returned detached from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGetBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, and the root is added by hand
        // afterwards, so the parent only supplies layout parameters. If attachToParent is true,
        // the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_get_bind_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGetBindDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so that, after a break, id still holds the view that
        // was not found. The checks run in a fixed order (btn_bind, btn_control, btn_get_bind,
        // tv_get_bind_status), and only the first missing one is reported.
        missingId: {
            id = R.id.btn_bind;
            Button btnBind = rootView.findViewById(id);
            if (btnBind == null) {
                break missingId;
            }

            id = R.id.btn_control;
            Button btnControl = rootView.findViewById(id);
            if (btnControl == null) {
                break missingId;
            }

            id = R.id.btn_get_bind;
            Button btnGetBind = rootView.findViewById(id);
            if (btnGetBind == null) {
                break missingId;
            }

            id = R.id.tv_get_bind_status;
            TextView tvGetBindStatus = rootView.findViewById(id);
            if (tvGetBindStatus == null) {
                break missingId;
            }

            // This cast requires the root view to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentGetBindDeviceBinding((ConstraintLayout) rootView, btnBind,
                btnControl, btnGetBind, tvGetBindStatus);
        }
        // getResourceName returns the full resource name of the missing id, in the form
        // package:type/entry, for use in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
