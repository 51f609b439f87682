package app.injection

import app.network.di.NetworkModule
import dagger.Component
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
@Component(modules = [(ContextModule::class), (NetworkModule::class)])
interface AppComponent {
    /**
     * Only Context is scoped. Each call builds a new Retrofit from unscoped providers.
     */
    fun getRetrofit(): Retrofit

    /** The name the responsible component's generated code asks for. */
    fun retrofit(): Retrofit = getRetrofit()
}
