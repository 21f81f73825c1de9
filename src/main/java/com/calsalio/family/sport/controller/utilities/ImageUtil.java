package com.calsalio.family.sport.controller.utilities;

import Q.g_2;

import a0.F_2;
import a0.j_2;
import a0.l_2;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.calsalio.family.sport.controller.R;

import j0.h_2;

/**
 * Holds no per-call state, and every display method returns the same instance so calls can be
 * chained.
 */
public final class ImageUtil {
    /**
     * One l_2 instance is shared by both avatar methods across all calls.
     */
    private final static l_2 circleCrop = new l_2();

    private ImageUtil() {}

    private static final ImageUtil sInstance = new ImageUtil();

    private ImageUtil displayWithPlaceHolder(ImageView paramImageView, String paramString, Integer placeholder, Integer error, Integer radius) {
        b_2.u(paramImageView).n(paramString)
                .l(error)
                .Z(placeholder)
                .j0(new g_2(new j_2(), new F_2(radius)))
                .A0(paramImageView);
        return this;
    }

    public static ImageUtil instance() {
        return sInstance;
    }

    public ImageUtil display(ImageView paramImageView, String paramString) {
        b_2.u(paramImageView).n(paramString).A0(paramImageView);
        return this;
    }

    public ImageUtil displayAvatar(ImageView paramImageView, String paramString) {
        b_2.u(paramImageView).n(paramString).Z(R.mipmap.icon_default_avatar).l(R.mipmap.icon_default_avatar).a(h_2.p0(circleCrop)).A0(paramImageView);
        return this;
    }

    //头像背景用shape_avatar_bg
    public ImageUtil displayAvatar2(ImageView paramImageView, String paramString) {
        // This differs from displayAvatar only in the resource passed to Z.
        b_2.u(paramImageView).n(paramString).Z(R.drawable.shape_avatar_bg).l(R.mipmap.icon_default_avatar).a(h_2.p0(circleCrop)).A0(paramImageView);
        return this;
    }

    public ImageUtil displayWithPlaceHolder(ImageView paramImageView, String paramString) {
        b_2.u(paramImageView).n(paramString).l(R.mipmap.bg_image_default).Z(R.drawable.bg_default_image).A0(paramImageView);
        return this;
    }


    /**
     * radius must be non-null, because radius > 0 unboxes it and null throws NullPointerException.
     * Zero or negative values take the else branch, which has no F_2.
     */
    public ImageUtil displayWithCorner(ImageView paramImageView, String paramString, Integer radius) {
        if (radius > 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // setCornerRadius takes pixels, so radius is in pixels here.
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setColor(0xdedede);

            b_2.u(paramImageView).n(paramString)
                    .l(R.mipmap.bg_image_default)
                    .j()
                    .a0(gradientDrawable)
                    .j0(new g_2(new j_2(), new F_2(radius)))
                    .A0(paramImageView);
        } else {
            b_2.u(paramImageView).n(paramString)
                    .l(R.mipmap.bg_image_default)
                    .j0(new j_2())
                    .Z(R.drawable.bg_default_image)
                    .A0(paramImageView);
        }
        return this;
    }


    /**
     * Same as the three-argument overload, except that placeHolder goes where that one passes
     * R.mipmap.bg_image_default. The else branch still uses R.drawable.bg_default_image.
     */
    public ImageUtil displayWithCorner(ImageView paramImageView, String paramString, Integer radius,Integer placeHolder) {
        if (radius > 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setColor(0xdedede);

            b_2.u(paramImageView).n(paramString)
                    .l(placeHolder)
                    .a0(gradientDrawable)
                    .j0(new g_2(new j_2(), new F_2(radius)))
                    .A0(paramImageView);
        } else {
            b_2.u(paramImageView).n(paramString)
                    .l(placeHolder)
                    .j0(new j_2())
                    .Z(R.drawable.bg_default_image)
                    .A0(paramImageView);
        }
        return this;
    }
}
