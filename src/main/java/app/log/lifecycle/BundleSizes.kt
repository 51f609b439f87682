package app.log.lifecycle

import android.os.Bundle
import android.os.Parcel

/**
 * @return the number of bytes required to write this Bundle to a Parcel.
 */
fun Bundle.measureBundle() : Int {
    val data = Parcel.obtain()
    try {
        data.writeBundle(this)
        return data.dataSize()
    } finally {
        // Runs even if writeBundle throws, so the parcel is always recycled.
        data.recycle()
    }
}

/**
 * @return a tree giving the size of each of the top level items in this bundle.
 * The items are removed one by one to measure them and restored afterwards.
 */
fun Bundle.buildSizeTree() : SizeTree {
    var previousSize = measureBundle()
    val trees: MutableList<SizeTree> = ArrayList(size())
    // This copy holds the removed entries so the finally block can put them all back.
    val clone = Bundle(this)

    try {
        // Each entry's size is the drop in total size when its key is removed, e.g. 400 bytes
        // falling to 340 gives 60.
        for (key in clone.keySet()) {
            remove(key)
            val newSize = measureBundle()
            val tree = SizeTree(key, previousSize - newSize, listOf())
            trees.add(tree)
            previousSize = newSize
        }
    } finally {
        putAll(clone)
    }

    return SizeTree("Bundle${System.identityHashCode(this)}", measureBundle(), trees)
}
