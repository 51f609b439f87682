package app.mapper.gamma

import l.b.c0.n_2

/**
 * Lets a Kotlin lambda be passed wherever n_2 is expected.
 */
class FunctionAdapter<T, R>(
    val function: (T) -> R,
) : n_2<T, R> {
    
    /**
     * Delegates each call straight to the wrapped lambda.
     */
    public override fun apply(t: T): R = function(t)
}
