package app.mapper.alpha

import io.reactivex.functions.Function

/**
 * Lets a Kotlin lambda be passed wherever Function is expected.
 */
class FunctionAdapter<T, R>(
    val function: (T) -> R,
) : Function<T, R> {
    
    /**
     * Delegates each call straight to the wrapped lambda.
     * Result and exceptions come unchanged from the wrapped lambda.
     */
    public override fun apply(t: T): R = function(t)
}
