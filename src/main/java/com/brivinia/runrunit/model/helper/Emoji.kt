/*
 * Emoji metadata that builds its display text from a dash-separated hex code point sequence in
 * init. It orders by category, then sortOrder, then shortName, and a null category sorts first.
 */
package com.brivinia.runrunit.model.helper

import kotlin.comparisons.compareBy

class Emoji(
    shortName: String,
    name: String? = "",
    val unified: String,
    val category: EmojiCategory?,
    val sortOrder: Int,
    val keywords: ArrayList<String>?
) : Comparable<Emoji> {
  val emoji: String

  val shortName: String

  val name: String

  val isObsoleted = false

  /**
   * Each hex fragment becomes one code point, so "41-42" yields "AB"; a non-hex fragment throws
   * NumberFormatException.
   */
  fun getEmojiFor(unified: String): String {
    var text = ""
    for (hexStringFragment in unified.split("-")) {
      val codePointValue = hexStringFragment.toInt(16)
      text += String(Character.toChars(codePointValue))
    }
    return text
  }

  override fun compareTo(other: Emoji) = comparator.compare(this, other)

  companion object {
    val comparator: Comparator<Emoji> = compareBy(Emoji::category, Emoji::sortOrder, Emoji::shortName)
  }

  init {
    emoji = getEmojiFor(unified)
    this.shortName = shortName
    this.name = name ?: ""
  }
}
