// Stand-in for RedirectGlide's generated GlideApp (com.aminography:redirectglide, not served):
// written from the app's calls. Requests go through Glide, which the app's OkHttpAppGlideModule
// configures (see com.bumptech.glide.GeneratedAppGlideModuleImpl).
package com.aminography.redirectglide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
