/*
 * Holds typed references to the views of the fragment_login_pwd_sport_manage layout, plus a
 * nullable LoginPwdViewModel slot. Besides the two edit texts and the check box, this set includes
 * a quitPlatform text view and the btnNextManage and btnPwd text views. The static inflate and
 * bind overloads route to ViewDataBinding, which builds a concrete subclass and supplies the views
 * through the constructor. The view model is stored by a subclass's setViewModel and read back
 * through getViewModel.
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

public abstract class FragmentLoginPwdSportManageBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnForget;

    @NonNull
    public final AppCompatTextView btnNextManage;

    @NonNull
    public final AppCompatTextView btnPwd;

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

    @NonNull
    public final ImageView ivNumberClear;

    @NonNull
    public final ImageView ivPwdClear;

    @NonNull
    public final ImageView ivPwdClosed;

    /**
     * Plain TextView, unlike the AppCompatTextView buttons above it, so AppCompat-specific methods
     * need a cast.
     */
    @NonNull
    public final TextView quitPlatform;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final AppCompatTextView textView4;

    @Bindable
    protected LoginPwdViewModel mViewModel;

    /**
     * The parameter order must match the order in which a subclass pulls views from its bindings
     * array. Several parameters share a type, so a mismatch would compile and bind the wrong view.
     */
    public FragmentLoginPwdSportManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnForget, AppCompatTextView btnNextManage,
        AppCompatTextView btnPwd, AppCompatCheckBox cbPrivacy, AppCompatEditText etPhoneNumber,
        AppCompatEditText etPwdNumber, ImageView imageView2, ImageView imageView3,
        ImageView ivNumberClear, ImageView ivPwdClear, ImageView ivPwdClosed, TextView quitPlatform,
        TextView textView1, TextView textView2, AppCompatTextView textView4) {
        // The base class uses _localFieldCount to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForget = btnForget;
        this.btnNextManage = btnNextManage;
        this.btnPwd = btnPwd;
        this.cbPrivacy = cbPrivacy;
        this.etPhoneNumber = etPhoneNumber;
        this.etPwdNumber = etPwdNumber;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.ivNumberClear = ivNumberClear;
        this.ivPwdClear = ivPwdClear;
        this.ivPwdClosed = ivPwdClosed;
        this.quitPlatform = quitPlatform;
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
    public static FragmentLoginPwdSportManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, so any globally installed
        // DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginPwdSportManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_login_pwd_sport_manage. root provides layout params, and it
        // also becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<FragmentLoginPwdSportManageBinding>inflateInternal(inflater, R.layout.fragment_login_pwd_sport_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginPwdSportManageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root-level layout_* attributes are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginPwdSportManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it.
        return ViewDataBinding.<FragmentLoginPwdSportManageBinding>inflateInternal(inflater, R.layout.fragment_login_pwd_sport_manage, null, false, component);
    }

    public static FragmentLoginPwdSportManageBinding bind(@NonNull View view) {
        // For views already inflated elsewhere; no new view tree is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginPwdSportManageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Cast needed because the base bind is typed as ViewDataBinding.
        return (FragmentLoginPwdSportManageBinding)bind(component, view, R.layout.fragment_login_pwd_sport_manage);
    }
}
