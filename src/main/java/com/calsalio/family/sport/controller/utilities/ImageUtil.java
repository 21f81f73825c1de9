/*
 * Loads images from URLs into ImageViews with Glide. Each call style sets its own placeholder,
 * error image and crop: plain, circular avatar, default placeholder, or center-cropped with
 * rounded corners. Access goes through the single instance returned by instance(), and each public
 * display method returns that instance so calls can be chained. Apart from the shared CircleCrop,
 * nothing is kept between calls.
 */
package com.calsalio.family.sport.controller.utilities;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calsalio.family.sport.controller.R;

import com.bumptech.glide.request.RequestOptions;

public final class ImageUtil {
    /**
     * One CircleCrop instance is shared by both avatar methods across all calls.
     */
    private final static CircleCrop circleCrop = new CircleCrop();

    /**
     * The private constructor makes sInstance the only instance.
     */
    private ImageUtil() {}

    private static final ImageUtil sInstance = new ImageUtil();

    /**
     * Placeholder, error and radius are Integer values that get unboxed for Glide and
     * RoundedCorners, so passing null for any of them throws.
     */
    private ImageUtil displayWithPlaceHolder(ImageView imageView, String url, Integer placeholder, Integer error, Integer radius) {
        Glide.with(imageView).load(url)
                .error(error)
                .placeholder(placeholder)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
        return this;
    }

    public static ImageUtil instance() {
        return sInstance;
    }

    public ImageUtil display(ImageView imageView, String url) {
        // Loads with Glide's defaults only, with no placeholder, error image or explicit
        // transformation.
        Glide.with(imageView).load(url).into(imageView);
        return this;
    }

    public ImageUtil displayAvatar(ImageView imageView, String url) {
        // The default avatar serves as both placeholder and error image, and the circular crop is
        // applied through bitmapTransform.
        Glide.with(imageView).load(url).placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).apply(RequestOptions.bitmapTransform(circleCrop)).into(imageView);
        return this;
    }

    //头像背景用shape_avatar_bg
    public ImageUtil displayAvatar2(ImageView imageView, String url) {
        // This differs from displayAvatar only in the resource passed to placeholder.
        Glide.with(imageView).load(url).placeholder(R.drawable.shape_avatar_bg).error(R.mipmap.icon_default_avatar).apply(RequestOptions.bitmapTransform(circleCrop)).into(imageView);
        return this;
    }

    public ImageUtil displayWithPlaceHolder(ImageView imageView, String url) {
        // Placeholder and error image are different resources, and no transformation is requested.
        Glide.with(imageView).load(url).error(R.mipmap.bg_image_default).placeholder(R.drawable.bg_default_image).into(imageView);
        return this;
    }


    /**
     * radius must be non-null, because radius > 0 unboxes it and null throws NullPointerException.
     * Zero or negative values take the else branch, which has no RoundedCorners.
     */
    public ImageUtil displayWithCorner(ImageView imageView, String url, Integer radius) {
        // A positive radius uses a GradientDrawable with the same corner radius as placeholder.
        // RoundedCorners runs after CenterCrop inside MultiTransformation, so the corners cut the
        // already cropped image; the radius is in pixels.
        if (radius > 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setColor(0xdedede);

            Glide.with(imageView).load(url)
                    .error(R.mipmap.bg_image_default)
                    .centerCrop()
                    .placeholder(gradientDrawable)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                    .into(imageView);
        } else {
            // A zero or negative radius gives a center crop only, with the default image as
            // placeholder.
            Glide.with(imageView).load(url)
                    .error(R.mipmap.bg_image_default)
                    .transform(new CenterCrop())
                    .placeholder(R.drawable.bg_default_image)
                    .into(imageView);
        }
        return this;
    }


    /**
     * Branches like the three-argument overload, but placeHolder is used only as the error image;
     * the loading placeholder is still the gradient or bg_default_image. Both radius and
     * placeHolder are unboxed, so neither may be null.
     */
    public ImageUtil displayWithCorner(ImageView imageView, String url, Integer radius,Integer placeHolder) {
        if (radius > 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setColor(0xdedede);

            Glide.with(imageView).load(url)
                    .error(placeHolder)
                    .placeholder(gradientDrawable)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                    .into(imageView);
        } else {
            Glide.with(imageView).load(url)
                    .error(placeHolder)
                    .transform(new CenterCrop())
                    .placeholder(R.drawable.bg_default_image)
                    .into(imageView);
        }
        return this;
    }
}
