/*
 * Lets the user pick one board from a list of RealmEntity items shown in a RecyclerView. The
 * window is configured and the layout inflated first, and then the list is bound. A selection is
 * passed to the caller's listener, and then the dialog closes itself, so callers need not dismiss
 * it.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.RealmEntity
import app.listeners.BoardSelectedListener
import app.ui.adapters.BoardSelectAdapter
import com.brivinia.runrunit.R
import com.brivinia.runrunit.utils.FontManager

class BoardSelectDialog(context: Context, modelTaskBoards: List<RealmEntity>,
                        boardSelectedListener: BoardSelectedListener
): Dialog(context) {

    init {
        initWindow(context)
        setUpBoards(context, modelTaskBoards, boardSelectedListener)
    }

    private fun initWindow(context: Context) {
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        FontManager.getInstance().initialize(context, R.xml.fonts)
        // This call must precede setContentView, which Android enforces by throwing otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_board_select)
    }

    private fun setUpBoards(context: Context, list: List<RealmEntity>,
                            boardSelectedListener: BoardSelectedListener
    ) {
        findViewById<RecyclerView>(R.id.boardSelectBoards).apply {
            layoutManager = LinearLayoutManager(context)
            // Wraps the caller's listener so the dialog dismisses right after forwarding the
            // chosen board; the caller is notified before the dismiss.
            adapter = BoardSelectAdapter(list, object : BoardSelectedListener {
                override fun onBoardSelected(board: RealmEntity) {
                    boardSelectedListener.onBoardSelected(board)
                    dismiss()
                }
            })
        }
    }
}
