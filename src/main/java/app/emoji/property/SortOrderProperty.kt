/*
 * Exposes Emoji's Int sortOrder as a property reference object.
 */
package app.emoji.property

import com.brivinia.runrunit.model.helper.Emoji
import kotlin.jvm.internal.PropertyReference1Impl

object SortOrderProperty : PropertyReference1Impl(
    Emoji::class.java,
    "sortOrder",
    "getSortOrder()I",
    0,
) {
    /**
     * Returns the Int boxed, since get answers Any?.
     */
    public override fun get(receiver: Any?): Any? = (receiver as Emoji).sortOrder
}
