/*
 * Lists invited users' emails in editable rows and validates each email as it is typed. Edits and
 * removals are reported over the default EventBus as TypedPayload events tagged
 * "UserInviteAdapter" or "UserInviteAdapterDelete", together with the row's adapter position.
 * Binding a row disposes that row's previous text-change subscription before subscribing again, so
 * a recycled holder stops reporting for the row it showed before. The adapter registers itself
 * with EventBus when it first creates a holder and unregisters when it is detached from the
 * RecyclerView. Its onEventMainThread handler does nothing.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.TypedPayload
import app.ui.binding.RowInviteUserBinding
import app.observable.textview.RxTextView
import com.brivinia.runrunit.R
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserInvite
import com.brivinia.runrunit.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import de.greenrobot.event.EventBus

class InviteUserAdapter(private val context: Context, private var inviteUsers: ArrayList<PresentationUserInvite>) :
    RecyclerView.Adapter<InviteUserAdapter.InviteUserViewHolder>() {

    class InviteUserViewHolder(val binding: RowInviteUserBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Subscription to this row's email text changes, replaced on every bind.
         */
        var emailDisposable: Disposable? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteUserViewHolder {
        // This check comes first because it runs for every new holder, and EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowInviteUserBinding.inflate(layoutInflater,parent,false)
        return InviteUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InviteUserViewHolder, position: Int) {
        // Disposing first means the listener from the previous binding does not react to the
        // setText on the next line.
        holder.emailDisposable?.dispose()
        holder.binding.txtEmail.setText(inviteUsers[position].email)
        holder.binding.imgRemove.setOnClickListener(EmailDeleteClickListener(holder))
        holder.emailDisposable = subscribeEmailChanges(holder)
    }

    private fun subscribeEmailChanges(holder: InviteUserViewHolder ) : Disposable {
        val emailChanges: Observable<CharSequence> = RxTextView.textChanges(
            holder.binding.txtEmail
        )

        // Both sources are the same email field, so every text change re-validates it.
        return Observable.combineLatest(
            emailChanges,
            emailChanges,
            BiFunction { _: CharSequence?, _: CharSequence? ->
                checkEmailInput(
                    holder
                )
            }
        ).subscribe(EmailChangeConsumer(holder))
    }

    internal class EmailDeleteClickListener(private val holder: InviteUserViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            // The delete event carries the text of the name field, not the email, along with the
            // holder's current adapter position.
            val inviteName=PresentationUserInvite(holder.binding.txtName.editableText.toString());
            EventBus.getDefault().post(TypedPayload(inviteName,holder.adapterPosition,"UserInviteAdapterDelete"))
        }
    }

    private fun validateEmailInput(holder: InviteUserViewHolder): Boolean {
        val name = holder.binding.txtEmail.editableText.toString()
        val isValid = isValidEmail(name)

        // Sets or clears the error on the enclosing field, so the message always reflects the
        // latest text.
        if (!isValid) {
            val message = context.resources.getString(R.string.invalid_email)
            holder.binding.groupTxtEmail.error = message
        } else {
            holder.binding.groupTxtEmail.error = null
        }
        return isValid
    }

    private fun checkEmailInput(holder: InviteUserViewHolder): Boolean {
        return validateEmailInput(holder)
    }

    private fun isValidEmail(name: String): Boolean {
        return Utils.getInstance().isEmailValidWithEmptyValid(name)
    }

    override fun getItemCount(): Int {
        return inviteUsers.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    internal class EmailChangeConsumer(private val holder: InviteUserViewHolder  ) :
        Consumer<Boolean> {
        /**
         * Posts on every text change no matter what validation result is passed in, and the
         * payload's email is read again from the field.
         */
        override fun accept(isNumberOnly: Boolean ) {
            val nameString =PresentationUserInvite(holder.binding.txtEmail.editableText.toString() )
            EventBus.getDefault().post(TypedPayload(nameString, holder.adapterPosition,"UserInviteAdapter" ))
        }
    }

    fun onEventMainThread(event : TypedPayload) {
        // Events are not handled here.
    }
}
