/*
 * Holds typed references to the views of the fragment_login_pwd layout, plus a nullable
 * LoginPwdViewModel slot. The views are two edit texts, a check box, several text and image views
 * and one plain View. The static inflate and bind methods hand view creation or lookup to the
 * ViewDataBinding machinery, which builds a concrete subclass and passes each view into the
 * constructor. Callers then read the public final view fields directly and may attach a view model
 * through setViewModel, which only the subclass implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel;

public abstract class FragmentLoginPwdBinding extends ViewDataBinding {

    @NonNull
    public final TextView btForget;

    @NonNull
    public final AppCompatTextView btnCode;

    @NonNull
    public final AppCompatTextView btnLogin;

    @NonNull
    public final AppCompatCheckBox cbPrivacy;

    @NonNull
    public final AppCompatEditText etPhoneNumber;

    @NonNull
    public final AppCompatEditText etPwdNumber;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View invisibleClickArea;

    @NonNull
    public final ImageView ivNumberClear;

    @NonNull
    public final ImageView ivPwdClear;

    @NonNull
    public final ImageView ivPwdClosed;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final AppCompatTextView textView4;

    @Bindable
    protected LoginPwdViewModel mViewModel;

    /**
     * Each view argument goes into the final field of the same name, so a subclass must pass them
     * in exactly this parameter order. Swapping two arguments of the same type would silently
     * point a field at the wrong view.
     */
    public FragmentLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btForget, AppCompatTextView btnCode, AppCompatTextView btnLogin,
        AppCompatCheckBox cbPrivacy, AppCompatEditText etPhoneNumber,
        AppCompatEditText etPwdNumber, ImageView imageView2, ImageView imageView3,
        View invisibleClickArea, ImageView ivNumberClear, ImageView ivPwdClear,
        ImageView ivPwdClosed, TextView textView1, TextView textView2,
        AppCompatTextView textView4) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btForget = btForget;
        this.btnCode = btnCode;
        this.btnLogin = btnLogin;
        this.cbPrivacy = cbPrivacy;
        this.etPhoneNumber = etPhoneNumber;
        this.etPwdNumber = etPwdNumber;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.invisibleClickArea = invisibleClickArea;
        this.ivNumberClear = ivNumberClear;
        this.ivPwdClear = ivPwdClear;
        this.ivPwdClosed = ivPwdClosed;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }

    public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);

    @Nullable
    public LoginPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so a DataBindingComponent installed globally through
        // DataBindingUtil applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_login_pwd. With attachToRoot false, root only supplies layout
        // params and the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_* attributes have no parent to
        // resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginPwdBinding>inflateInternal(inflater, R.layout.fragment_login_pwd, null, false, component);
    }

    public static FragmentLoginPwdBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast to this type.
        return (FragmentLoginPwdBinding)bind(component, view, R.layout.fragment_login_pwd);
    }
}
