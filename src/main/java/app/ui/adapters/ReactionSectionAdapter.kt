/*
 * Lays out the emoji picker as a vertical list of titled sections, each holding its own nested
 * seven-column grid. The holder configures the nested RecyclerView once, when it is created. Each
 * bind sets the title and attaches a new EmojiPickerAdapter for that section's emojis, so taps
 * surface as that adapter's EventBus posts.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication

class ReactionSectionAdapter(
    private val sections: List<EmojiSection>
): RecyclerView.Adapter<ReactionSectionAdapter.SectionViewHolder>() {

    private val context: Context = RunRunitApplication.getAppContext()

    inner class SectionViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.sectionTitle)
        val emojiList: RecyclerView = view.findViewById(R.id.recyclerViewEmojis)
        init {
            // Seven spans put seven emojis on each row; for example, 30 emojis fill four full rows
            // and a fifth row holding 2.
            emojiList.layoutManager = GridLayoutManager(context, 7)
            emojiList.visibility = View.VISIBLE
            emojiList.setHasFixedSize(false)
            // With nested scrolling off, the inner grid leaves scrolling to the outer section
            // list.
            emojiList.isNestedScrollingEnabled = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.section_reaction_picker, parent, false)
        return SectionViewHolder(v)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = sections[position]
        holder.titleView.text = section.title
        // A new adapter is attached on every bind, replacing whatever section a recycled holder
        // showed before.
        val emojiAdapter = EmojiPickerAdapter(section.emojis)
        holder.emojiList.adapter = emojiAdapter
    }

    override fun getItemCount() = sections.size
}
