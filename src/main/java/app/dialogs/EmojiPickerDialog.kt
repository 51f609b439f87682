/*
 * Shows a bottom sheet for picking an emoji, with a recents section, one section per emoji
 * category and a keyword search that swaps the list for a single result section. The constructor
 * builds the browsing sections once, inflates the layout and wires the category icons and search
 * box. Each keystroke rebuilds the list adapter. A chosen emoji arrives as an EventBus event,
 * which the dialog only receives between onStart and onStop. The event handler saves the emoji to
 * a shared-preferences set read back as recents, passes the payload to the listener and closes the
 * sheet.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.helper.Emoji
import com.brivinia.runrunit.model.helper.EmojiCategory
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.views.widgets.FontEditView
import app.listeners.DialogActionListener
import app.TypedPayload
import app.emoji.EmojiStore
import app.ui.adapters.EmojiSection
import app.ui.adapters.ReactionSectionAdapter
import de.greenrobot.event.EventBus
import java.util.Locale

class EmojiPickerDialog(
    ctx: Context,
    private val listener: DialogActionListener?,
) : BottomSheetDialog(ctx, R.style.BottomSheetStyle) {
    /**
     * Browsing sections, built once in init: recents first, then one per category. The search
     * box's empty state restores exactly this list.
     */
    private val categories: List<EmojiSection>

    init {
        val allEmojis = EmojiStore.getEmojiList().orEmpty()
        // Stored strings that EmojiStore no longer resolves are dropped. The set keeps no order or
        // counts, so recents follow set iteration order.
        val recentEmojis =
            PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(MOST_USED_EMOJIS, HashSet())
                ?.mapNotNull {
                    EmojiStore.findEmoji(it)
                }
        val emojiCategories = mutableListOf<EmojiSection>()
        emojiCategories.add(
            EmojiSection(
                context.getString(R.string.emoji_category_recents).uppercase(Locale.getDefault()),
                recentEmojis.orEmpty(),
            ),
        )
        // groupBy keeps categories in the order they first appear in the emoji list, and emojis
        // keep their list order within each group. A category not matched below gets an empty
        // title.
        emojiCategories.addAll(
            allEmojis.groupBy { emoji ->
                emoji.category
            }.map {
                EmojiSection(
                    when (it.key) {
                        EmojiCategory.NATURE -> context.getString(R.string.emoji_category_nature).uppercase(Locale.getDefault())
                        EmojiCategory.PEOPLE -> context.getString(R.string.emoji_category_people).uppercase(Locale.getDefault())
                        EmojiCategory.FOODS -> context.getString(R.string.emoji_category_food).uppercase(Locale.getDefault())
                        EmojiCategory.ACTIVITY -> context.getString(R.string.emoji_category_activities).uppercase(Locale.getDefault())
                        EmojiCategory.PLACES -> context.getString(R.string.emoji_category_places).uppercase(Locale.getDefault())
                        EmojiCategory.OBJECTS -> context.getString(R.string.emoji_category_objects).uppercase(Locale.getDefault())
                        EmojiCategory.SYMBOLS -> context.getString(R.string.emoji_category_symbols).uppercase(Locale.getDefault())
                        EmojiCategory.FLAGS -> context.getString(R.string.emoji_category_flags).uppercase(Locale.getDefault())
                        else -> ""
                    },
                    it.value,
                )
            },
        )
        categories = emojiCategories
        // The content view must be set before setupViews, since every findViewById there needs the
        // inflated layout.
        configureDialog()
        setupViews()
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * A blank query shows the browsing sections. Otherwise one section holds every emoji with a
     * keyword containing the query, compared lowercased. For example, "Cat" matches the keyword
     * "bobcat", and emojis with null keywords never match. A new adapter replaces the old one on
     * each call.
     */
    private fun filterEmojis() {
        val allEmojis = EmojiStore.getEmojiList().orEmpty()
        val emojiCategories = mutableListOf<EmojiSection>()
        if (findViewById<FontEditView>(R.id.txt_search)!!.text.isNullOrEmpty()) {
            emojiCategories.addAll(categories)
        } else {
            emojiCategories.add(
                EmojiSection(context.getString(R.string.emoji_category_search).uppercase(Locale.getDefault()), allEmojis.filter { emoji ->
                    emoji.keywords?.any { keyword ->
                        keyword.lowercase(Locale.getDefault()).contains(
                            findViewById<FontEditView>(
                                R.id.txt_search,
                            )!!.text.toString().lowercase(Locale.getDefault()),
                        )
                    }
                        ?: false
                }),
            )
        }
        val adapter = ReactionSectionAdapter(emojiCategories)
        findViewById<CustomRecyclerView>(R.id.recyclerViewReactions)!!.adapter = adapter
    }

    private fun configureDialog() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_reaction_picker)
    }

    private fun setupViews() {
        // Recents starts highlighted to match the list, which opens at its top.
        findViewById<ImageView>(R.id.recentCategory)!!.isSelected = true
        val emojiItems =
            arrayOf<ImageView?>(
                findViewById(R.id.recentCategory),
                findViewById(R.id.emotions),
                findViewById(R.id.nature),
                findViewById(R.id.food),
                findViewById(R.id.objects),
                findViewById(R.id.symbols),
                findViewById(R.id.activities),
                findViewById(R.id.places),
                findViewById(R.id.flags),
            )
        // A click clears every icon's selection, selects the clicked icon and scrolls to the
        // adapter position equal to that icon's index in this array. For example, the nature icon
        // is index 2, so it scrolls to position 2.
        for (item in emojiItems.indices) {
            emojiItems[item]!!.setOnClickListener {
                emojiItems.forEach {
                    it!!.isSelected = false
                }
                it.isSelected = true
                findViewById<CustomRecyclerView>(R.id.recyclerViewReactions)!!.scrollToPosition(emojiItems.indexOf(it))
            }
        }

        findViewById<FontEditView>(R.id.txt_search)!!.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Refilters on every text change, including deletions back to an empty box.
                    filterEmojis()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        findViewById<CustomRecyclerView>(R.id.recyclerViewReactions)!!.layoutManager = LinearLayoutManager(context)
        findViewById<CustomRecyclerView>(R.id.recyclerViewReactions)!!.visibility = View.VISIBLE
        findViewById<CustomRecyclerView>(R.id.recyclerViewReactions)!!.setHasFixedSize(true)
        findViewById<CustomRecyclerView>(R.id.recyclerViewReactions)!!.isNestedScrollingEnabled = false
        // Fills the list for the first time. Until this call the recycler view has no adapter.
        filterEmojis()
    }

    override fun dismiss() {
        // Runs before super.dismiss so the focused view's window token is still available to the
        // input method manager.
        hideKeyboard()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipping the collapsed state makes the sheet open fully and close straight from
        // expanded.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * EventBus delivers this on the main thread by its method name. Only events of the picker type
     * are handled. A payload that is not an Emoji skips the recents update but still reaches the
     * listener, and the !! throws if the payload is null.
     */
    fun onEventMainThread(event: TypedPayload) {
        if (event.type == EVENT_EMOJI_PICKER) {
            (event.payload as? Emoji)?.let { emoji ->
                val emojis =
                    HashSet(
                        PreferenceManager.getDefaultSharedPreferences(context)
                            .getStringSet(MOST_USED_EMOJIS, HashSet()),
                    )
                // The stored set is copied first, because the set returned by getStringSet must
                // not be modified in place. Adding an emoji that is already present leaves the set
                // unchanged.
                emojis.add(emoji.emoji)
                PreferenceManager.getDefaultSharedPreferences(
                    context,
                ).edit().putStringSet(MOST_USED_EMOJIS, emojis).apply()
            }
            listener?.onPositiveAction(event.payload!!)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Shared-preferences key for the recents string set, written on selection and read in
         * init.
         */
        private const val MOST_USED_EMOJIS = "MOST_USED_EMOJIS"
        private const val EVENT_EMOJI_PICKER = "emojiPicker"
    }
}
