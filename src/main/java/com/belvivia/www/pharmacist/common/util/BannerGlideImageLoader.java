/*
 * Supplies the banner with image views and image loading. createImageView makes a rounded,
 * centre-cropped view with a light background. displayImage loads the string form of the path into
 * it with Glide, showing the default image while loading and on failure.
 */
package com.belvivia.www.pharmacist.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvivia.www.pharmacist.R;
import com.belvivia.www.pharmacist.common.util.widget.roundimage.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

public class BannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path must be non-null, since toString is called on it.
        Glide.with(context).load(path.toString()).apply(new RequestOptions().placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img))
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.color_ee));
        imageView.setCornerRadius(5);
        return imageView;
    }
}
