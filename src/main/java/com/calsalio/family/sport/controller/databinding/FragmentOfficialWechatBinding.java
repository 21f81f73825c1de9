/*
 * Exposes the fragment_official_wechat layout's logo ImageView and its included title binding.
 * This binding declares no bindable variables. The inflate overloads build that layout, attaching
 * it to a parent only when asked, and the bind overloads wrap an existing root view. The forms
 * without a component argument use DataBindingUtil's default component.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class FragmentOfficialWechatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final PublicTitleBinding title;

    public FragmentOfficialWechatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivLogo, PublicTitleBinding title) {
        // The local field count tells ViewDataBinding how many observed objects this layout
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.title = title;
    }

    @NonNull
    public static FragmentOfficialWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfficialWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOfficialWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentOfficialWechatBinding>inflateInternal(inflater, R.layout.fragment_official_wechat, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOfficialWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the returned root is detached and must be added to a container by
        // the caller.
        return ViewDataBinding.<FragmentOfficialWechatBinding>inflateInternal(inflater, R.layout.fragment_official_wechat, null, false, component);
    }

    public static FragmentOfficialWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfficialWechatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for the root of a fragment_official_wechat layout.
        return (FragmentOfficialWechatBinding)bind(component, view, R.layout.fragment_official_wechat);
    }
}
