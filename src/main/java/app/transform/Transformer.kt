/*
 * Converts between T and K in both directions; the list helpers map each K element to T with
 * disambiguate left false.
 */
package app.transform

abstract class Transformer<T, K> {

    abstract fun transformFrom(source: K, disambiguate: Boolean = false): T

    abstract fun transformFrom(source: T): K

    fun transformFromList(source: List<K>): List<T> {
        return source.map { transformFrom(it) }
    }

    fun transformFromMutableList(source: MutableList<K>): MutableList<T> {
        return transformFromList(source).toMutableList()
    }
}
