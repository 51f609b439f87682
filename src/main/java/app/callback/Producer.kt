/*
 * Single-method interface whose run() produces a value of type T.
 */
package app.callback

interface Producer<T> {
    fun run(): T
}
