/*
 * Shows a message's reactions as emoji-and-count chips and reports taps together with the position
 * of the owning outer row. Each bind looks up the stored emoji string in EmojiStore. Only when a
 * match is found does the chip get the store's emoji text and a ReactionClickListener. That
 * listener posts a TypedPayload of the emoji, parentPosition and "emojiSelected" on the default
 * EventBus.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.helper.Emoji
import com.brivinia.runrunit.model.realm.RealmReaction
import app.TypedPayload
import app.emoji.EmojiStore
import de.greenrobot.event.EventBus
import io.realm.RealmList

class ReactionAdapter(
    private val parentPosition: Int,
    private val reactions: RealmList<RealmReaction>
) : RecyclerView.Adapter<ReactionAdapter.ReactionViewHolder>() {

    inner class ReactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val emojiText: TextView = view.findViewById(R.id.emojiTextView)
        val countText: TextView = view.findViewById(R.id.countTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reaction, parent, false)
        return ReactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReactionViewHolder, position: Int) {
        val reaction = reactions[position]

        holder.countText.text = reaction?.count.toString()

        reaction?.emoji?.let {
            // The raw stored string is shown first, so a reaction that EmojiStore does not know is
            // still displayed, only without a click handler from this bind.
            holder.emojiText.text = it
            val emojiObj = EmojiStore.findEmoji(it)
            emojiObj?.let {
                holder.emojiText.text = emojiObj.emoji
                holder.itemView.setOnClickListener(ReactionClickListener(emojiObj, this, holder))
            }
        }
    }

    override fun getItemCount(): Int = reactions.size

    class ReactionClickListener(
        private val emoji: Emoji,
        private val adapter: ReactionAdapter?,
        viewHolder: ReactionViewHolder
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            // parentPosition tells subscribers which outer item the tapped reaction belongs to.
            EventBus.getDefault().post(TypedPayload(emoji, adapter!!.parentPosition, "emojiSelected"))
            }
    }
}
