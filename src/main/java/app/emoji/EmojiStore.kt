/*
 * Keeps one shared EmojiLoader, built and parsed on first use, and answers emoji lookups from its
 * maps.
 */
package app.emoji

import com.brivinia.runrunit.model.helper.Emoji

class EmojiStore {

    companion object {
        @Volatile
        private var instance: EmojiLoader? = null

        /**
         * Checks the emoji, unified and short-name maps in that order; the first hit wins, and
         * null means no map has the key.
         */
        fun findEmoji(q: String): Emoji? {
            val emojiLoader = getLoader()
            return emojiLoader.emojisByEmoji[q] ?: emojiLoader.emojisByUnified[q]
            ?: emojiLoader.emojisByShortName[q]
        }

        fun getEmojiList(): List<Emoji> {
            val emojiLoader = getLoader()
            return emojiLoader.emojiList
        }

        /**
         * The second check inside synchronized lets only one thread parse. instance is set only
         * after loading, so other threads never see a half-filled loader.
         */
        fun getLoader(): EmojiLoader {
            val current = instance
            when {
                current != null -> {
                    return current
                }

                else -> {
                    synchronized(this) {
                        var emojiLoader = instance
                        if (emojiLoader == null) {
                            emojiLoader = EmojiLoader()
                            emojiLoader.loadEmojis {}
                            instance = emojiLoader

                        }
                        return emojiLoader
                    }
                }
            }
        }
    }
}
