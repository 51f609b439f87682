/*
 * Exposes Emoji's category getter as a reusable one-argument property reference object.
 */
package app.emoji.property

import com.brivinia.runrunit.model.helper.Emoji
import kotlin.jvm.internal.PropertyReference1Impl

object CategoryProperty : PropertyReference1Impl(
    Emoji::class.java,
    "category",
    "getCategory()Lcom/brivinia/runrunit/model/helper/EmojiCategory;",
    0,
) {
    /**
     * A non-Emoji receiver makes the cast throw.
     */
    public override fun get(receiver: Any?): Any? = (receiver as Emoji).category
}
