/*
 * Builds the Retrofit client for the Dagger graph. Gson feeds the converter factory, and the
 * interceptor set feeds the OkHttp client; provideRetrofit joins both with the named base URL and
 * an RxJava2 call adapter. None of these bindings is scoped, so each request for Retrofit builds a
 * fresh chain. The two open providers let a subclass of the module replace the header interceptor
 * or the server address.
 */
package app.network.di

import app.emoji.ApiClient
import app.network.interceptor.HttpHeadersInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
open class NetworkModule {

    @Provides
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    /**
     * JvmSuppressWildcards keeps the parameter as Set<Interceptor> in bytecode, so Dagger matches
     * it to provideInterceptors rather than looking for Set<? extends Interceptor>.
     */
    @Provides
    @JvmSuppressWildcards
    fun provideOkHttpClient(interceptors: Set<Interceptor>): OkHttpClient {
        return with(OkHttpClient.Builder()) {
            // Each interceptor in the set is added as an application interceptor, in the set's
            // iteration order.
            interceptors.forEach { addInterceptor(it) }
            build()
        }
    }

    @Provides
    fun provideRetrofit(
        converterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .build()
    }

    @Provides
    @Named("httpHeadersInterceptor")
    open fun provideHttpHeadersInterceptor(): Interceptor = HttpHeadersInterceptor()

    @Provides
    @Named("loggingInterceptor")
    fun provideLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    // The logging interceptor is injected but not installed
    @Provides
    fun provideInterceptors(
        @Named("httpHeadersInterceptor") httpHeadersInterceptor: Interceptor,
        @Named("loggingInterceptor") loggingInterceptor: Interceptor
    ): Set<Interceptor> {
        return mutableListOf<Interceptor>().apply {
            add(httpHeadersInterceptor)
        }.toSet()
    }

    @Provides
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

    @Provides
    @Named("baseUrl")
    open fun provideBaseUrl(): String = ApiClient.serverUrl("https://tasks.example/api/v1.0/")
}
