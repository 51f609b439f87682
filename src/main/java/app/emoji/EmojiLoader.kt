/*
 * Builds emoji lookup tables from a bundled JSON asset. readJsonFromAssets loads the file text,
 * and parseEmojis creates one Emoji for each id listed under each category, then fills the lookup
 * maps while walking the list in sorted order. loadEmojis runs that parse and then calls back.
 * Nothing clears the collections first, so a second parse on the same instance appends every emoji
 * again.
 */
package app.emoji

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.model.helper.Emoji
import com.brivinia.runrunit.model.helper.EmojiCategory
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class EmojiLoader {
    private val fileName = "google_emoji.json"
    /**
     * Taken from the application singleton when the loader is constructed, so the application must
     * already exist before an EmojiLoader is built.
     */
    private val context: Context = RunRunitApplication.getInstance().applicationContext

    val emojiList = ArrayList<Emoji>()
    private val emojisByCategory: HashMap<EmojiCategory, ArrayList<Emoji>> = HashMap()
    val emojisByUnified: HashMap<String, Emoji> = HashMap()
    val emojisByShortName: HashMap<String, Emoji> = HashMap()
    val emojisByEmoji: HashMap<String, Emoji> = HashMap()

    fun readJsonFromAssets(): String? {
        return try {
            val inputStream: InputStream = context.assets.open(fileName)
            inputStream.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun parseEmojis() {
        // A missing or unreadable asset returns here with no error raised, leaving every
        // collection as it was.
        val jsonFileString = readJsonFromAssets() ?: return

        val gson = Gson()
        val mapType = object : TypeToken<Map<String, Any>>() {}.type

        try {
            val jsonMap: Map<String, Any> = gson.fromJson(jsonFileString, mapType)
            // Safe casts turn a missing or differently shaped section into null, so that section
            // is skipped instead of throwing.
            val categories = jsonMap["categories"] as? ArrayList<Map<String, Any>>
            val emojis = jsonMap["emojis"] as? Map<String, Any>

            categories?.forEach { category ->
                val categoryId = category["id"] as? String
                val categoryEmojis = category["emojis"] as? ArrayList<String>
                categoryEmojis?.forEach { emojiId ->
                    val emojiData = emojis?.get(emojiId) as? Map<String, Any>
                    val emojiUnicode = emojiData?.get("a") as? String
                    val emojiCode = emojiData?.get("b") as? String ?: ""
                    val emojiKeywords = emojiData?.get("j") as? ArrayList<String>
                    // The category id is compared with each EmojiCategory name, ignoring case. An
                    // id with no matching constant leaves emojiCategory null.
                    var emojiCategory: EmojiCategory? = null
                    for (item in EmojiCategory.values()) {
                        if (item.name.uppercase(Locale.getDefault())
                            == categoryId?.uppercase(Locale.getDefault())
                        ) {
                            emojiCategory = item
                            break
                        }
                    }
                    val emoji = Emoji(
                        emojiId,
                        emojiUnicode,
                        emojiCode,
                        emojiCategory,
                        0,
                        emojiKeywords
                    )
                    // An id listed under two categories is added twice.
                    emojiList.add(emoji)
                }
            }
            // Walk emojiList in sorted order while filling the lookup maps
            emojiList.sorted().forEach { emoji ->
                emojisByEmoji[emoji.emoji] = emoji
                // When several emojis share a key, the map ends up holding the one that sorts
                // last, since each later put overwrites the earlier one.
                emojisByUnified[emoji.unified] = emoji
                emojisByShortName[emoji.shortName] = emoji
                emoji.category?.let { category ->
                    val currentList = emojisByCategory[category] ?: ArrayList()
                    currentList.add(emoji)
                    // Each addition replaces the category's list with a freshly sorted copy, so
                    // the stored list stays ordered.
                    emojisByCategory[category] = ArrayList(currentList.sorted())
                }
            }

        } catch (e: JsonSyntaxException) {
            // fromJson throws before anything is added, so a syntax error leaves the collections
            // unchanged.
            e.printStackTrace()
        }
    }

    fun loadEmojis(callback: () -> Unit) {
        parseEmojis()
        // The callback runs on the same thread right after parsing, whether or not the parse
        // succeeded.
        callback()
    }
}
