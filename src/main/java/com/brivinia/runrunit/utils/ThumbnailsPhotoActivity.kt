/*
 * Full-screen viewer for one image whose URL comes in the "image_url" intent extra: Glide loads it
 * into a zoomable PhotoView with a placeholder and full disk caching, a listener hides the
 * progress bar once the image is ready, and a back button closes the screen.
 */
package com.brivinia.runrunit.utils

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.brivinia.runrunit.R

class ThumbnailsPhotoActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_image)
        var options = RequestOptions()
                .placeholder(R.drawable.ic_loading_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this)
                .load(intent.getStringExtra("image_url"))
                .listener(object : RequestListener<Drawable?> {
                    // Returning false lets Glide continue its own failure handling; the progress
                    // bar stays visible because only a successful load hides it.
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // Returning false means Glide still puts the drawable into the PhotoView; the
                    // listener only hides the spinner.
                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        val progressBar: ProgressBar = findViewById(R.id.progressBar)
                        progressBar.setVisibility(View.GONE)
                        return false
                    }
                })
                .apply(options)
                .into(findViewById<PhotoView>(R.id.photoView))
        val ibBack: ImageButton = findViewById(R.id.ibBack)
        // Reuses the system back handling, so the button behaves like the device back key.
        ibBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
    }
}
