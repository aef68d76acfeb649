/*
 * Glide loading with fixed placeholder and error images: a default image for content and a round
 * header image for avatars. The local-file loaders reuse the URL loaders, since Glide's string
 * model also takes file paths.
 */
package com.belvivia.www.pharmacist.common.util;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.belvivia.www.pharmacist.R;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载(Glide)
 */
public class ImageLoader {

    /**
     * Built fresh each call, so extra options such as centerCrop in loadNewsImg never reach other
     * loads.
     */
    private static RequestOptions defaultOptions() {
        return new RequestOptions().placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img);
    }

    private static RequestOptions headOptions() {
        // Circle crop with the header image as placeholder and error image.
        return RequestOptions.circleCropTransform().placeholder(R.drawable.ic_header).error(R.drawable.ic_header);
    }

    public static void load(RequestManager manager, String url, ImageView imageView) {
        manager.load(url).apply(defaultOptions()).into(imageView);
    }

    /**
     * 资讯图片(NewsBean.getN_img 返回 Object)
     */
    public static void loadNewsImg(RequestManager manager, Object url, ImageView imageView) {
        // Glide picks the loader from the runtime type of url, such as a String or a resource id.
        manager.load(url).apply(defaultOptions().centerCrop()).into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void loadHeadCircle(RequestManager manager, String url, ImageView imageView) {
        manager.load(url).apply(headOptions()).into(imageView);
    }

    public static void loadHeadCircle(RequestManager manager, @DrawableRes int resId, ImageView imageView) {
        // A resource id needs no placeholder or error image, so only the circle crop is applied.
        manager.load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 本地图片做圆形头像
     */
    public static void loadLocalHeadCircle(RequestManager manager, String path, ImageView imageView) {
        // Same as a URL avatar; the path goes through Glide's string model.
        loadHeadCircle(manager, path, imageView);
    }

    /**
     * 本地图片
     */
    public static void loadLocal(RequestManager manager, String path, ImageView imageView) {
        load(manager, path, imageView);
    }
}
