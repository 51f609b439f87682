package com.airbnb.paris

import android.view.View
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import com.airbnb.paris.proxies.Proxy
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.styles.Style
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper

/**
 * Base for applying a style's attributes to one view. Subclasses supply the attribute arrays and
 * hooks, and it must be used on the UI thread.
 */
@UiThread
abstract class StyleApplier<out P, out V : View>(
    val proxy: P, view: V
) {

    constructor(styleable: Proxy<out P, out V>) : this(styleable.proxy, styleable.view)

    val view: V = view

    var debugListener: DebugListener? = null

    // Called before the attributes are read, only when style.shouldApplyParent is true.
    open fun applyParent(style: Style) {}

    // Styleable attributes to obtain; when null nothing is applied.
    open fun attributes(): IntArray? = null

    // Attributes handed to the listener as defaults; null when there are none.
    open fun attributesWithDefaultValue(): IntArray? = null

    fun apply(@StyleRes styleRes: Int) = apply(ResourceStyle(styleRes))

    /**
     * Steps run in this order: applyParent, obtaining attributes, processStyleableFields, applying,
     * then recycle(). applyParent runs even when attributes() returns null.
     */
    open fun apply(style: Style) {
        if (style.shouldApplyParent) {
            applyParent(style)
        }

        attributes()?.also {
            val result = style.obtainStyledAttributes(view.context, it)

            processStyleableFields(style, result)

            // When a listener is set it replaces processAttributes; the two are never both called.
            debugListener?.processAttributes(view, style, it, attributesWithDefaultValue(), result) ?: processAttributes(
                style, result
            )

            // Runs on both the listener path and the processAttributes path.
            result.recycle()
        }
    }


    // Called with the obtained attributes before they are applied.
    open fun processStyleableFields(style: Style, result: TypedArrayWrapper) {}

    // Applies the obtained attributes when no listener is set.
    open fun processAttributes(style: Style, result: TypedArrayWrapper) {}

    /**
     * When set, takes over applying the obtained attributes to the view.
     */
    interface DebugListener {
        fun processAttributes(
            view: View,
            resolvedStyle: Style,
            attrs: IntArray,
            defaultAttributes: IntArray?,
            typedArray: TypedArrayWrapper
        )
    }

    /**
     * Two appliers are equal when they have the same runtime class and equal proxy and view; hashCode
     * uses the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StyleApplier<*, *>

        if (proxy != other.proxy) return false
        if (view != other.view) return false

        return true
    }

    override fun hashCode(): Int {
        var result = proxy?.hashCode() ?: 0
        // For example, proxy hashing to 2 and view to 5 gives 31 * 2 + 5 = 67. A null proxy counts as 0.
        result = 31 * result + view.hashCode()
        return result
    }

}
