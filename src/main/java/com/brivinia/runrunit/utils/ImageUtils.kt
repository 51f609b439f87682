/*
 * Loads remote images into image views through Glide, choosing request options by a transformation
 * name and optionally swapping the image view with a separate error view. setImageOnView first
 * checks the url, then builds either an authenticated drawable request through getDefaultGlide or
 * a bitmap request that resizes the view to the image. Visibility between the image view and the
 * error view is switched inside request listeners, so it follows each load's outcome.
 * Authenticated requests carry an Authorization header taken from the Session instance's token.
 */
package com.brivinia.runrunit.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication

object ImageUtils {
    /**
     * Stops as soon as validateToLoad reports a missing url. With useError false no listener is
     * attached, so the error view is never touched even if the load fails.
     */
    @JvmStatic
    fun setImageOnView(view: AppCompatImageView, url: String?, transformation: String, errorView: View?, useError: Boolean) {
        if(validateToLoad(view, errorView, url)){
            return
        }

        if(!useError) {
            val glideUrl = getGlideUrl(url)
            val glide = getDefaultGlide(glideUrl, transformation)
            glide.into(view)
        } else {
            // This branch loads the plain url string, so the request carries no Authorization
            // header and ignores getDefaultGlide's options.
            if(transformation == "enterprise") {
                loadEnterpriseImage(view, url, errorView)
            } else {
                val glideUrl = getGlideUrl(url)
                val glide = getDefaultGlide(glideUrl, transformation)
                glide.listener(listenerToShowError(view, errorView)).into(view)
            }

        }
    }

    /**
     * Returns true only for a null or empty url, after handling that case itself. With an error
     * view the image view is hidden and the error view shown; without one the profile icon is set.
     * Callers must stop loading when it returns true.
     */
    private fun validateToLoad(view: ImageView, errorView: View?, url: String?) : Boolean {
        if(url == null || url.isEmpty()){
            if(errorView != null){
                view.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            } else {
                view.setImageResource(R.drawable.ic_user_profile)
            }
            return true
        }
        return false
    }

    /**
     * Every request gets circle crop, ARGB_8888 decoding and full disk caching. "circular" swaps
     * in the profile icon as both placeholder and error image, while any other name keeps the logo
     * placeholder and sets no error drawable. Requests use the application context, so they follow
     * the application's lifecycle, not a screen's.
     */
    private fun getDefaultGlide(url: GlideUrl, transformation: String): RequestBuilder<Drawable> {
        var options = RequestOptions().placeholder(R.drawable.default_photo_logo).circleCrop().format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL)
        if(transformation == "circular") {
            options = RequestOptions().placeholder(R.drawable.ic_user_profile).error(R.drawable.ic_user_profile).circleCrop().format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL)
        }
        return Glide.with(RunRunitApplication.getAppContext()).load(url).apply(options)
    }

    /**
     * Both callbacks return false, so Glide still delivers the drawable or error image to the
     * view. They only flip visibility, and do nothing when errorView is null.
     */
    private fun listenerToShowError(view: AppCompatImageView, errorView: View?): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                if(errorView != null) {
                    view.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                if(errorView != null) {
                    view.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
                return false
            }
        }
    }

    /**
     * Uses center crop instead of circle crop. The listener flips visibility as
     * listenerToShowError does, and the custom target replaces any existing layout params with
     * LinearLayout params.
     */
    private fun loadEnterpriseImage(view: ImageView, url: String?, errorView: View?) {
        val options = RequestOptions().centerCrop().placeholder(R.drawable.default_photo_logo).format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(RunRunitApplication.getAppContext()).asBitmap().load(url).listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                if(errorView != null) {
                    view.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
                return false
            }

            override fun onResourceReady(resource: Bitmap?, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                if(errorView != null) {
                    view.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
                return false
            }
        }).apply(options).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Sizes the view to the bitmap's dimensions taken as dp
                val resourceWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resource.width.toFloat(), RunRunitApplication.getAppContext().resources.displayMetrics).toInt()
                // Example: at display density 2.0 a 100 by 50 bitmap gives a 200 by 100 pixel
                // view; toInt drops any fraction.
                val resourceHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resource.height.toFloat(), RunRunitApplication.getAppContext().resources.displayMetrics).toInt()
                view.layoutParams = LinearLayout.LayoutParams(resourceWidth, resourceHeight)
                view.setImageBitmap(resource)
            }

            // Nothing is cleared here, so the last bitmap stays set on the view.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * The token is read on every call, so each new request carries the session's current value.
     */
    private fun getGlideUrl(url: String?): GlideUrl {
        val builder = LazyHeaders.Builder()
        builder.addHeader("Authorization", Session.getInstance().authToken)
        return GlideUrl(url, builder.build())
    }

    fun setRoundedCornersImageOnView(url: String?, imageView: AppCompatImageView?, roundingRadius: Int) {
        // into returns a target, so imageGlide is null only when url is null or empty or imageView
        // is null. With no imageView, nothing is loaded at all.
        val imageGlide = if (!url.isNullOrEmpty() && imageView != null) {
            // Applies only the rounded-corner transform with full disk caching, and sends the same
            // Authorization header as setImageOnView.
            com.aminography.redirectglide.GlideApp.with(RunRunitApplication.getAppContext()).load(getGlideUrl(url)).apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        } else null
        // Without a url the close icon is shown instead
        if(imageGlide == null && imageView != null) {
            Glide.with(RunRunitApplication.getAppContext()).load(R.drawable.ic_close).into(imageView)
        }
    }
}
