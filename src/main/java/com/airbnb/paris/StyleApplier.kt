package com.airbnb.paris

import android.view.View
import androidx.annotation.StyleRes
import androidx.annotation.UiThread

/**
 * Base for applying a style's attributes to one view. Subclasses supply the attribute arrays and
 * hooks, and it must be used on the UI thread.
 */
@UiThread
abstract class StyleApplier<out P, out V : View>(
    @get:JvmName("g") val b: P, view: V
) {

    constructor(styleable: h.a.a.j.b<out P, out V>) : this(styleable.b(), styleable.a())

    /**
     * Java callers see these accessors under their JvmName names, so renaming the Kotlin
     * properties leaves those names unchanged.
     */
    @get:JvmName("h")
    val view: V = view

    @get:JvmName("f")
    @set:JvmName("k")
    var a: a? = null

    // Called before the attributes are read, only when style.b() is true.
    open fun c(style: h.a.a.k.b) {}

    // Styleable attributes to obtain; when null nothing is applied.
    open fun d(): IntArray? = null

    // Attributes handed to the listener as defaults; null when there are none.
    open fun e(): IntArray? = null

    fun a(@StyleRes styleRes: Int) = b(h.a.a.k.a(styleRes))

    /**
     * Steps run in this order: c, obtaining attributes, j, applying, then m(). c runs even when
     * d() returns null.
     */
    open fun b(style: h.a.a.k.b) {
        if (style.b()) {
            c(style)
        }

        d()?.also {
            val result = style.a(view.context, it)

            j(style, result)

            // When a listener is set it replaces i; the two are never both called.
            a?.a(view, style, it, e(), result) ?: i(
                style, result
            )

            // Runs on both the listener path and the i path.
            result.m()
        }
    }


    // Called with the obtained attributes before they are applied.
    open fun j(style: h.a.a.k.b, result: h.a.a.l.b) {}

    // Applies the obtained attributes when no listener is set.
    open fun i(style: h.a.a.k.b, result: h.a.a.l.b) {}

    /**
     * When set, takes over applying the obtained attributes to the view.
     */
    interface a {
        fun a(
            view: View,
            resolvedStyle: h.a.a.k.b,
            attrs: IntArray,
            defaultAttributes: IntArray?,
            typedArray: h.a.a.l.b
        )
    }

    /**
     * Two appliers are equal when they have the same runtime class and equal b and view; hashCode
     * uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StyleApplier<*, *>

        if (b != other.b) return false
        if (view != other.view) return false

        return true
    }

    override fun hashCode(): Int {
        var result = b?.hashCode() ?: 0
        // For example, b hashing to 2 and view to 5 gives 31 * 2 + 5 = 67. A null b counts as 0.
        result = 31 * result + view.hashCode()
        return result
    }

}
