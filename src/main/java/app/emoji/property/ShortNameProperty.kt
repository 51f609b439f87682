/*
 * Exposes Emoji's shortName getter as a singleton one-argument property reference.
 */
package app.emoji.property

import com.brivinia.runrunit.model.helper.Emoji
import kotlin.jvm.internal.PropertyReference1Impl

object ShortNameProperty : PropertyReference1Impl(
    Emoji::class.java,
    "shortName",
    "getShortName()Ljava/lang/String;",
    0,
) {
    /**
     * Null or non-Emoji receivers make the cast throw.
     */
    public override fun get(receiver: Any?): Any? = (receiver as Emoji).shortName
}
