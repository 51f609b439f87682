/*
 * Adds the session token, the account locale and the app version as headers to every request
 * before passing it down the chain.
 */
package app.network.interceptor

import app.util.AccountSlugs
import app.util.AppInfo
import com.brivinia.runrunit.utils.Session
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HttpHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(addHeaders(chain.request()))
    }

    private fun addHeaders(request: Request): Request = request.newBuilder().apply {
        // A null token still sends an Authorization header, with an empty value.
        addHeader("Authorization", Session.getInstance().authToken ?: "")
        addHeader("X-Language-Locale", AccountSlugs.getLocale())
        addHeader("X-App-Android", AppInfo.getVersion())
    }.build()
}
