package app.ui.adapters

import com.brivinia.runrunit.model.helper.Emoji

/**
 * One titled group of the emoji picker (a category, or the search results).
 */
data class EmojiSection(val title: String, val emojis: List<Emoji>)
