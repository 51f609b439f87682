/*
 * Shows a fixed list of emojis as a grid of text cells and turns a tap on a cell into an EventBus
 * event. onCreateViewHolder inflates a cell. onBindViewHolder fills in the cell's text and
 * attaches a PickerClickListener for that emoji, which posts a TypedPayload tagged "emojiPicker"
 * on the default bus.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.helper.Emoji
import app.TypedPayload
import de.greenrobot.event.EventBus

class EmojiPickerAdapter(
    private val emojis: List<Emoji>
) : RecyclerView.Adapter<EmojiPickerAdapter.EmojiPickerViewHolder>() {


    override fun onBindViewHolder(viewHolder: EmojiPickerViewHolder, position: Int) {
        val model = emojis[position]
        viewHolder.emojiText.text = model.emoji
        // A new listener is attached on every bind, so a recycled cell reports the emoji it now
        // shows rather than the one it held before.
        viewHolder.itemView.setOnClickListener(PickerClickListener(model))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EmojiPickerAdapter.EmojiPickerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reaction_picker, parent, false)
        return EmojiPickerViewHolder(view)
    }

    override fun getItemCount(): Int = emojis.size

    inner class EmojiPickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val emojiText: TextView = view.findViewById(R.id.emojiTextView)
    }

    class PickerClickListener(
        private val emoji: Emoji
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            EventBus.getDefault().post(TypedPayload(emoji, "emojiPicker"))
        }
    }
}
