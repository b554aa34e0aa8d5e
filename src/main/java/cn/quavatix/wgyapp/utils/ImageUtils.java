/*
 * Wraps Glide loads into ImageViews, from URLs or drawable resource ids, under fixed option sets.
 * Most methods use R.mipmap.iv_loading_empty as a thumbnail, placeholder or error image; the
 * thumbnail and error versions come from the two loadTransform overloads. The shared option
 * builders decode as RGB_565 without fade animation and keep only the transformed result in the
 * disk cache. Methods that begin with isNullForContext skip the load for a null context or a
 * destroyed Activity. The listener variants hide a progress bar on the first success and mark each
 * URL in a map owned by the caller.
 */
package cn.quavatix.wgyapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.quavatix.wgyapp.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.Map;

/**
 * Glide加载图片工具类.
 */
public class ImageUtils {

    /**
     * Despite the name, this rounds corners with a 10-pixel radius rather than cropping to a
     * circle, and the thumbnail is rounded the same way.
     */
    public static void loadImgCirNormal(Context context, String url, ImageView imageview) {
        loadImage260x260Circular(context, url, imageview, 10);
    }

    /**
     * 加载图片,带有圆角.
     *
     * @param context     上下文
     * @param str         地址
     * @param imageView   加载显示的控件
     * @param roundRadius 圆角半径
     */
    public static void loadImage260x260Circular(Context context, String str,
                                                ImageView imageView, int roundRadius) {
        //图片本文件必须为正方形
        Glide.with(context)
                .load(str)
                .apply(getRequestOptions(roundRadius))
                //加装入时候的动画
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty, roundRadius))
                .into(imageView);
    }

    /**
     * Rounds a drawable resource with radius 20. There is no thumbnail and no context check, so a
     * destroyed Activity still reaches Glide.with.
     */
    public static void loadImageLocalCircular(Context context, int local, ImageView imageView) {
        //图片本文件必须为正方形
        Glide.with(context)
                .load(local)
                .apply(getRequestOptions(20))
                .into(imageView);
    }

    /**
     * Same as loadImageLocalCircular but with radius 10.
     */
    public static void loadImageLocal(Context context, int local, ImageView imageView) {
        Glide.with(context)
                .load(local)
                .apply(getRequestOptions(10))
                .into(imageView);
    }

    /**
     * Fits the whole image inside the view without cropping or rounding; the numbers in the name
     * are not passed to Glide as a size.
     */
    public static void loadImage260x360(Context context, String str,
                                        ImageView imageView) {
        Glide.with(context)
                .load(str)
                .apply(getRequestOptionsNoRadiusNoCrop())
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty))
                .into(imageView);
    }

    /**
     * PREFER_RGB_565 lets Glide decode opaque images at 2 bytes per pixel instead of 4.
     * DiskCacheStrategy.RESOURCE stores only the decoded, transformed result. CenterCrop runs
     * before RoundedCorners, so the corners are cut on the cropped, view-sized bitmap; with radius
     * 10, each corner gets a 10-pixel arc.
     */
    private static RequestOptions getRequestOptions(int roundRadius) {
        //使用RGB_565网络情况下一定要设置压缩图片
        return new RequestOptions()
                //去除动画效果--图片的切换，会有个淡入的动画
                .dontAnimate()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transforms(new CenterCrop(), new RoundedCorners(roundRadius));
    }

    /**
     * 直接强制填满整个控件，不支持圆角, .
     *
     * @return
     */
    private static RequestOptions getRequestOptionsNoRadius() {
        //使用RGB_565网络情况下一定要设置压缩图片
        return new RequestOptions()
                //去除动画效果--图片的切换，会有个淡入的动画
                .dontAnimate()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                //以控件尺寸为基准裁剪图片，无论正方向还是长方向，会在控件中央填满图片
                .centerCrop();
    }

    /**
     * 自适应控件大小填充图片,不支持圆角.
     *
     * @return
     */
    private static RequestOptions getRequestOptionsNoRadiusNoCrop() {
        //使用RGB_565网络情况下一定要设置压缩图片
        return new RequestOptions()
                //去除动画效果--图片的切换，会有个淡入的动画
                .dontAnimate()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter();
    }

    public static void loadImage(Context context, String str, ImageView imageView) {
        // Glide.with rejects a destroyed Activity, so the load is skipped instead.
        if (isNullForContext(context)) {
            return;
        }
        Glide.with(context)
                //加载地址
                .load(str)
                //加装入时候的动画
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty))
                .apply(getRequestOptionsNoRadius())
                .into(imageView);
    }


    /**
     * 加载网络图片260x260.
     *
     * @param context   上下文
     * @param str       地址
     * @param imageView 加载显示的控件
     */
    public static void loadImage260x260(Context context, String str,
                                        ImageView imageView) {
        //图片本文件必须为正方形
        Glide.with(context)
                .load(str)
                .apply(getRequestOptionsNoRadius())
                .error(loadTransform(context, R.mipmap.iv_loading_empty))
                //加装入时候的动画
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty))
                .into(imageView);
    }

    /**
     * 加载网络图片，无剪切
     *
     * @param context
     * @param str
     * @param imageView
     */
    public static void loadImage260x260NoCrop(Context context, String str,
                                              ImageView imageView) {
        //图片本文件必须为正方形
        Glide.with(context)
                .load(str)
                .apply(getRequestOptionsNoRadiusNoCrop())
                .error(loadTransform(context, R.mipmap.iv_loading_empty))
                //加装入时候的动画
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty))
                .into(imageView);
    }

    /**
     * 没有加载图，没有error图
     *
     * @param context
     * @param str
     * @param imageView
     */
    public static void loadImage260x260NoplaceProgress(Context context, String str,
                                                       ImageView imageView, ProgressBar mProgressBar, Map<String,Boolean> loadImageUrlsMap) {
        //图片本文件必须为正方形
        Glide.with(context)
                .load(str)
                .apply(getRequestOptionsNoRadiusNoCrop())
                //加载监听
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide. No error image is set for
                        // this load, and the progress bar stays visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Callers must put the URL into the map before loading; a missing key
                        // unboxes null and throws NullPointerException. The bar is hidden only
                        // while the map still holds false for this URL, and the entry is then set
                        // to true.
                        if(!loadImageUrlsMap.get(str)){
                            mProgressBar.setVisibility(View.GONE);
                        }
                        //保存此次加载的图片状态
                        loadImageUrlsMap.put(str,true);
                        // false lets Glide go on to set the drawable on the ImageView.
                        return false;
                    }
                })
                .into(imageView);
    }


    /**
     * 加载网络图片，不处理图片大小及比例，保持原格式大小显示.
     *
     * @param context   上下文
     * @param str       地址
     * @param imageView 加载显示的控件
     */
    public static void loadImage260x260Empty(Context context, String str,
                                             ImageView imageView) {
        // No transformation is set, so Glide picks one from the ImageView's scale type when
        // loading into it.
        RequestOptions mRequestOptions = new RequestOptions()
                //去除动画效果--图片的切换，会有个淡入的动画
                .dontAnimate()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(str)
                .apply(mRequestOptions)
                .into(imageView);
    }

    /**
     * 此接口用于加载GIF图,并支持圆角.
     *
     * @param context
     * @param link
     * @param imageView
     */
    public static void loadImage260x260ForGif(Context context, String link, ImageView imageView) {
        if(isNullForContext(context)){
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // Gives bitmap results a 1-pixel radius; WebP results get the same radius through
        // optionalTransform below.
        requestOptions.transforms(new RoundedCorners(1));
        //加载装入时候的占位符图片
        requestOptions
                .placeholder(R.mipmap.iv_loading_empty)
                .error(R.mipmap.iv_loading_empty);
        // Animated WebP decodes to WebpDrawable, which the plain transforms do not cover.
        // WebpDrawableTransformation rounds each frame, and it applies to that type only.
        Glide.with(context)
                .load(link)
                .apply(requestOptions)
                //屏蔽WebP（动图或静图）受压缩，影响清晰度的问题，先强制转换，不然循环会被压缩
                .optionalTransform(WebpDrawable.class,new WebpDrawableTransformation(new RoundedCorners(1)))
                .into(imageView);

    }

    /**
     * 加载本地图片260x260.
     *
     * @param context   上下文
     * @param resId     地址
     * @param imageView 加载显示的控件
     */
    public static void loadImage260x260(Context context, int resId,
                                        ImageView imageView) {
        // Overload for a resource id: placeholder and error share the loading image, and with no
        // transformation set, the view's scale type decides the fit.
        if (isNullForContext(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .placeholder(R.mipmap.iv_loading_empty)
                .error(R.mipmap.iv_loading_empty);
        //图片本文件必须为正方形
        Glide.with(context)
                .load(resId)
                //对加载的图片设置RequestOptions
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载GIF图.
     *
     * @param context
     * @param resId
     * @param imageView
     */
    public static void loadGifImageLocal(Context context, int resId,
                                        ImageView imageView) {
        // Loads the resource with Glide's defaults only: no placeholder, cache or transformation
        // options.
        if (isNullForContext(context)) {
            return;
        }
        //图片本文件必须为正方形
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    /**
     * 加载图片260x160.
     *
     * @param context   上下文
     * @param url       地址
     * @param imageView 加载显示的控件
     */
    public static void loadImage260x160(Context context, String url,
                                        ImageView imageView) {
        // Same placeholder and error setup as the resource-id loadImage260x260, but for a URL; the
        // numbers in the name are not applied as a size.
        if (isNullForContext(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .placeholder(R.mipmap.iv_loading_empty)
                .error(R.mipmap.iv_loading_empty);
        //图片本文件必须为正方形
        Glide.with(context)
                .load(url)
                //对加载的图片设置RequestOptions
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载本地及网络图片720x170.
     *
     * @param context   上下文
     * @param str       地址
     * @param imageView 加载显示的控件
     */
    public static void loadImage720x170(Context context, String str,
                                        ImageView imageView) {
        // Same options as loadImage260x160.
        if (isNullForContext(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .placeholder(R.mipmap.iv_loading_empty)
                .error(R.mipmap.iv_loading_empty);
        //图片本文件必须为正方形
        Glide.with(context)
                .load(str)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * bitmapTransform makes CircleCrop the only transformation, so the image is cropped to a
     * centred circle.
     */
    public static void loadImageCir(Context context, String str, ImageView imageView) {
        if (isNullForContext(context)) {
            return;
        }
        Glide.with(context)
                .load(str)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 加载GIF图,并支持圆角.
     *
     * @param context
     * @param link
     * @param imageView
     */
    public static void loadGifImage(Context context, String link, ImageView imageView, int radius) {
        if (isNullForContext(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // Bitmap results are only centre-cropped; the radius reaches WebP results alone, through
        // optionalTransform. A still JPEG or PNG loaded here keeps square corners.
        requestOptions.transforms(new CenterCrop());
        Glide.with(context)
                .load(link)
                .apply(requestOptions)
                //屏蔽WebP（动图或静图）受压缩，影响清晰度的问题，先强制转换，不然循环会被压缩
                .optionalTransform(WebpDrawable.class,new WebpDrawableTransformation(new RoundedCorners(radius)))
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty))
                .into(imageView);
    }

    /**
     * 加载GIF图,不支持圆角.
     *
     * @param context
     * @param link
     * @param imageView
     */
    public static void loadGifImageProgress(Context context, String link, ImageView imageView, ProgressBar mProgressBar, Map<String,Boolean> loadImageUrlsMap) {
        if (isNullForContext(context)) {
            return;
        }
        // Options are empty, so only the thumbnail and error images below shape this load.
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context)
                .load(link)
                .apply(requestOptions)
                //加装入时候的动画
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty))
                //加载监听
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // false lets Glide show the error image set below; the progress bar is
                        // left visible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Same map rule as loadImage260x260NoplaceProgress: the link must already
                        // be a key, or unboxing null throws NullPointerException.
                        if(!loadImageUrlsMap.get(link)){
                            mProgressBar.setVisibility(View.GONE);
                        }
                        //保存此次加载的图片状态
                        loadImageUrlsMap.put(link,true);
                        return false;
                    }
                })
                .error(loadTransform(context, R.mipmap.iv_loading_empty))
                .into(imageView);
    }

    /**
     * 加载webp格式图片，切图至260*160规格.
     *
     * @param context   上下文
     * @param link      地址
     * @param imageView 加载显示的控件
     */
    public static void loadGifImageCropCorners260_160(Context context, String link, ImageView imageView) {
        if (isNullForContext(context)) {
            return;
        }
        // Only the WebP transformation is set; other formats get Glide's default fit for the
        // view's scale type.
        RoundedCorners roundedCorners = new RoundedCorners(1);

        Glide.with(context)
                .load(link)
                //屏蔽WebP（动图或静图）受压缩，影响清晰度的问题，先强制转换，不然循环会被压缩
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(roundedCorners))
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty))
                .into(imageView);
    }

    /***
     * 加载webp图片,支持圆角,切图至260*160规格
     * @param context
     * @param link
     * @param imageView
     * @param roundedCorners
     */
    public static void loadGifImageCropCorners260_160Circle(Context context, String link, ImageView imageView, int roundedCorners) {
        if (isNullForContext(context)) {
            return;
        }
        // Works like loadGifImageCropCorners260_160, but uses the caller's radius for WebP
        // results.
        RoundedCorners corners = new RoundedCorners(roundedCorners);
        Glide.with(context)
                .load(link)
                //屏蔽WebP（动图或静图）受压缩，影响清晰度的问题，先强制转换，不然循环会被压缩
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(corners))
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty))
                .into(imageView);
    }

    /**
     * 加载webp格式图片，不切图.
     *
     * @param context   上下文
     * @param link      地址
     * @param imageView 加载显示的控件
     */
    public static void loadGifImageNoCropCornersVer(Context context, String link, ImageView imageView) {
        // WebP results get 1-pixel corners; other formats fall back to the view's scale type.
        if (isNullForContext(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        //加装入时候的动画
        Glide.with(context)
                .load(link)
                //屏蔽WebP（动图或静图）受压缩，影响清晰度的问题，先强制转换，不然循环会被压缩
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new RoundedCorners(1)))
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty))
                .into(imageView);
    }

    public static void loadGifImageGrid(Context context, String link, ImageView imageView, int ver) {
        if (isNullForContext(context)) {
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // The later transforms call takes the place of fitCenter, so bitmaps are centre-cropped
        // and rounded by ver. WebP results still get a fixed 1-pixel radius, while the thumbnail
        // uses ver.
        requestOptions.fitCenter().transforms(new CenterCrop(), new RoundedCorners(ver));
        Glide.with(context)
                .load(link)
                .apply(requestOptions)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new RoundedCorners(1)))
                .thumbnail(loadTransform(context, R.mipmap.iv_loading_empty, ver))
                .into(imageView);
    }

    /**
     * 加装入时候的动画.
     */
    private static RequestBuilder<Drawable> loadTransform(Context mContext, int local, int roundRadius) {
        // Builds a separate request for a local resource, cropped and then rounded like
        // getRequestOptions. As a thumbnail it runs alongside the main load and is shown only if
        // it finishes first. As an error builder it starts only after the main load fails.
        return Glide.with(mContext)
                .load(local)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(roundRadius)));
    }

    /**
     * 加装入时候的动画.
     */
    private static RequestBuilder<Drawable> loadTransform(Context mContext, int local) {
        // Same as the overload above, without rounding.
        return Glide.with(mContext)
                .load(local)
                .apply(new RequestOptions()
                        .centerCrop());
    }

    /**
     * Glide 加载图片做内部判断
     **/
    private static boolean isNullForContext(Context context) {
        // Only an Activity can be checked for destruction; any other context, such as the
        // application context, counts as usable.
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        }
        return false;
    }
}
