package app.log.lifecycle

/**
 * Size in bytes of a serialized [android.os.Bundle] entry identified by [key],
 * together with the sizes of its sub-entries.
 */
data class SizeTree(val key: String, val totalSize: Int, val subTrees: List<SizeTree>)
