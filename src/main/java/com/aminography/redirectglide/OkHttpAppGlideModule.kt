/*
 * Configures Glide at startup so that every network image load of a GlideUrl model is fetched
 * through RedirectGlideUrlLoader instead of Glide's default loader.
 */
package com.aminography.redirectglide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import app.glide.loader.RedirectGlideUrlLoader

import java.io.InputStream

class OkHttpAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace removes every loader already registered for the GlideUrl-to-InputStream pair, so
        // this factory alone serves those loads.
        registry.replace(GlideUrl::class.java, InputStream::class.java, RedirectGlideUrlLoader.Factory())
    }

    // To disable 'Manifest-based configuration', we need to return 'false'.
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
