/*
 * Builds Retrofit services from one shared NetworkModule. The API OkHttp client and its Retrofit
 * are made on first use and then reused. The upload Retrofit is built on a plain OkHttpClient.
 * Widget services get a fresh Retrofit on each call but share the API client. serverUrl redirects
 * the upload and widget base URLs to the host in the api.server property.
 */
package app.emoji

import android.os.Handler
import android.os.Looper
import app.network.di.NetworkModule
import com.brivinia.runrunit.RunRunitApplication
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Retrofit services for the REST API. The Gson converter, the header interceptor and the base URL
 * come from NetworkModule, as for the Dagger component; the OkHttp client here also keeps the
 * response cache that RunRunitApplication.clearHttpCache deletes.
 */
object ApiClient {

    /**
     * Java callers reach the object through this field.
     */
    @JvmField
    val instance: ApiClient = this

    /**
     * S3 form-post host of the attachment upload service.
     */
    private const val UPLOAD_URL = "https://uploads.tasks.example/"

    private val module = NetworkModule()

    /**
     * The client is lazy, so the application instance and its cache directory must exist before
     * the first API call. The cache holds 50 × 1024 × 1024 = 52,428,800 bytes.
     */
    private val client: OkHttpClient by lazy {
        module.provideOkHttpClient(
            module.provideInterceptors(module.provideHttpHeadersInterceptor(), module.provideLoggingInterceptor())
        ).newBuilder()
            .cache(Cache(RunRunitApplication.getInstance().responseCacheDir, 50L * 1024 * 1024))
            .build()
    }

    private val apiRetrofit: Retrofit by lazy { build(module.provideBaseUrl(), client) }

    /**
     * The upload form is signed by its policy fields, so it goes without the API's Authorization
     * header.
     */
    private val uploadRetrofit: Retrofit by lazy { build(serverUrl(UPLOAD_URL), OkHttpClient()) }

    /**
     * Callbacks of enqueued calls run on the main thread, as Retrofit does on Android; Retrofit
     * tells Android by the VM's name, so on a plain JVM (Robolectric) it is set here.
     */
    private fun build(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        module.provideRetrofit(module.provideGsonConverterFactory(module.provideGson()), okHttpClient, baseUrl)
            .newBuilder().callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()

    /**
     * Services made here share the API Retrofit, and with it the client, the cache and the
     * interceptors.
     */
    fun <T> createService(service: Class<T>): T = apiRetrofit.create(service)

    /**
     * For the dashboard widgets, whose data URLs come from the server. baseUrl must end in "/".
     */
    fun <T> createService(baseUrl: String, service: Class<T>): T = build(serverUrl(baseUrl), client).create(service)

    /**
     * serverUrl was applied to the upload host once, when uploadRetrofit was first built; a later
     * change to api.server does not reach it.
     */
    fun <T> createUploadService(service: Class<T>): T = uploadRetrofit.create(service)

    /**
     * Points url at the server named by the system property "api.server" (for example
     * "http://127.0.0.1:8089"): its scheme, host and port replace the url's, and the path and
     * query stay. Without the property, or for a url with no "://", url is returned as given.
     */
    @JvmStatic
    fun serverUrl(url: String): String {
        val server = System.getProperty("api.server")
        if (server.isNullOrEmpty()) return url
        val hostStart = url.indexOf("://")
        if (hostStart < 0) return url
        val pathStart = url.indexOfAny(charArrayOf('/', '?', '#'), hostStart + 3)
        return server.trimEnd('/') + if (pathStart < 0) "" else url.substring(pathStart)
    }
}
