/*
 * Shows a clickable RecyclerView list of board names and reports the tapped board to an optional
 * listener. The constructor copies the given list and drops every board whose name
 * Utils.isEmptyOrNull flags, so positions index only into the filtered copy. Each view holder
 * keeps the board it was last bound to and passes that board to the listener on click.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BoardSelectedListener
import app.model.RealmEntity
import com.brivinia.runrunit.R
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.widgets.FontTextView

class BoardSelectAdapter(
    modelTaskBoards: List<RealmEntity>,
    private val selectedListener: BoardSelectedListener?
) :
    RecyclerView.Adapter<BoardSelectAdapter.BoardViewHolder>() {
    var boards: MutableList<RealmEntity> = ArrayList(modelTaskBoards)

    init {
        boards.removeAll { board: RealmEntity -> Utils.isEmptyOrNull(board.name) }
    }

    inner class BoardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private lateinit var board: RealmEntity

        init {
            itemView.setOnClickListener {
                // A click that arrives before the first bind finds no board and is ignored, and so
                // is any click when no listener was supplied.
                if (this::board.isInitialized && selectedListener != null) {
                    selectedListener.onBoardSelected(board)
                }
            }
        }

        fun bindBoard(board: RealmEntity) {
            this.board = board
            val txtBoardName = itemView.findViewById<FontTextView>(R.id.boardSelectBoardName)
            txtBoardName.text = board.name
        }
    }

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        holder.bindBoard(boards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.board_select_item,parent,false)
        return BoardViewHolder(view)
    }



    override fun getItemCount(): Int {
        return boards.size
    }
}
