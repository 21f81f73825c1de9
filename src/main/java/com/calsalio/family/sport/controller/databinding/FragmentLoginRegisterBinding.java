/*
 * Holds typed references to the ten views of the fragment_login_register layout: an edit text, a
 * check box, and several text and image views. Unlike the other login bindings, it declares no
 * view model or other variable, so it is a pure view holder. The static inflate and bind methods
 * delegate to ViewDataBinding, which creates a concrete subclass and passes the views to the
 * constructor in parameter order.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnNext;

    @NonNull
    public final AppCompatTextView btnPwd;

    @NonNull
    public final AppCompatCheckBox cbPrivacy;

    @NonNull
    public final AppCompatEditText etPhoneNumber;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ivNumberClear;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final AppCompatTextView textView4;

    /**
     * Views are assigned to same-named final fields. A subclass must pass them in this exact
     * order, and same-typed neighbours such as btnNext and btnPwd would be swapped silently if
     * reordered.
     */
    public FragmentLoginRegisterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView btnNext, AppCompatTextView btnPwd,
        AppCompatCheckBox cbPrivacy, AppCompatEditText etPhoneNumber, ImageView imageView2,
        ImageView imageView3, ImageView ivNumberClear, TextView textView1, TextView textView2,
        AppCompatTextView textView4) {
        // _localFieldCount is how many observable fields the base class should track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPwd = btnPwd;
        this.cbPrivacy = cbPrivacy;
        this.etPhoneNumber = etPhoneNumber;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.ivNumberClear = ivNumberClear;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }

    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for any custom binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_login_register. With attachToRoot false, the caller adds the
        // returned root to root.
        return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so the root's layout_* attributes are not applied against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, producing a detached view tree.
        return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, null, false, component);
    }

    public static FragmentLoginRegisterBinding bind(@NonNull View view) {
        // Attaches this binding to a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding result to this type.
        return (FragmentLoginRegisterBinding)bind(component, view, R.layout.fragment_login_register);
    }
}
