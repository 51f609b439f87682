/*
 * Shows a checklist's Realm-backed items in a RecyclerView, with one row per item and, when the
 * list is editable, a footer row for typing a new item. Item rows write checkbox and text changes
 * back through CheckListItem wrappers: each change is saved, and put() is also called when the
 * item's id is positive. Removal is only announced on the EventBus. The footer keeps its typed
 * text in the shared description field and creates the item on Done or Enter. The focusPending
 * flag ties createItem, bindNewItemRow and showKeyboard together, so a rebound footer opens the
 * keyboard again.
 */
package app.ui.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.TypedPayload;
import app.collections.ChecklistItemList;
import app.collections.RealmModelList;
import app.ui.binding.ChecklistFooterBinding;
import app.ui.binding.ChecklistWizardRowBinding;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.CheckList;
import com.brivinia.runrunit.model.CheckListItem;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontEditView;

import de.greenrobot.event.EventBus;
import io.realm.RealmList;

public class CheckListItemAdapter extends RealmListAdapter<RealmCheckListItem, RecyclerView.ViewHolder> {
    public final boolean        readOnly;
    public final CheckList      checkList;
    /**
     * Holds the latest footer text, rewritten on every keystroke by descriptionWatcher; it starts
     * empty and is read through getDescription.
     */
    public       String         description = "";
    public final TextWatcher    descriptionWatcher;
    public final Context        appContext = RunRunitApplication.getAppContext();
    public final Handler        uiHandler = new Handler();
    /**
     * Set by createItem and setFocusPending. While true, each footer bind opens the keyboard, and
     * showKeyboard waits 100 ms before showing it.
     */
    public boolean              focusPending;

    public CheckListItemAdapter(RealmModelList collection, boolean readOnly, CheckList checking) {
        super(collection);
        this.readOnly = readOnly;
        checkList = checking;
        // A single watcher instance is kept so bindNewItemRow can remove it before adding it again
        // to a recycled footer view.
        descriptionWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                description = String.valueOf(s);
            }
            @Override public void afterTextChanged(Editable s) {}
        };
    }

    @Override
    public boolean hasFooter() {
        // The footer row for new items exists only when the list is editable.
        return !readOnly;
    }

    @Override
    public RealmList<RealmCheckListItem> queryItems() {
        // The cast requires the collection passed to the constructor to be a ChecklistItemList;
        // any other RealmModelList throws ClassCastException here.
        return ((ChecklistItemList)collection).getList();
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ChecklistWizardRowBinding binding;

        public ItemViewHolder(final ChecklistWizardRowBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public ChecklistFooterBinding binding;
        public FooterViewHolder(ChecklistFooterBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            FooterViewHolder footerHolder = (FooterViewHolder)holder;
            bindNewItemRow(footerHolder);
        }
        else {
            final ItemViewHolder itemHolder = (ItemViewHolder)holder;

            // This runs before the validity check, so the remove icon is updated even for a row
            // whose item is no longer valid.
            fadeInOrHide(itemHolder.binding.removeImage);
            final RealmCheckListItem item = getItem(position);
            // A deleted Realm object returns early, and the recycled row keeps whatever it showed
            // before.
            if (!item.isValid()) {
                return;
            }
            itemHolder.binding.textEditor.setText(item.getDescription());

            // Places the cursor after the last character of the loaded description.
            itemHolder.binding.textEditor.setSelection(itemHolder.binding.textEditor.getText().length());

            itemHolder.binding.itemCheckBox.setChecked(item.isChecked());
            // The drag handle is hidden while the inherited animating flag is set.
            itemHolder.binding.dragImage.setVisibility(animating ? View.GONE : View.VISIBLE);
            itemHolder.binding.itemCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is looked up when the click happens, not captured at bind time,
                    // so a row that moved since binding still updates its current item.
                    CheckListItem listItem = new CheckListItem(getItem(itemHolder.getAdapterPosition()));
                    listItem.setChecked(itemHolder.binding.itemCheckBox.isChecked());
                    listItem.save();
                    // put() runs only for a positive id; otherwise the checked state is only
                    // saved.
                    if (listItem.getId() > 0) {
                        listItem.put();
                    }
                }
            });
            // When read-only, the text cannot be edited or selected, and a tap anywhere on the row
            // calls performClick on the checkbox, which toggles it and runs the save listener
            // above.
            if (readOnly) {
                itemHolder.binding.textEditor.setEnabled(false);
                itemHolder.binding.textEditor.setTextIsSelectable(false);
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemHolder.binding.itemCheckBox.performClick();
                    }
                });
            } else {
                itemHolder.binding.textEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Matches the IME Done action, or a hardware Enter key-down; event is null
                        // for most IME actions, hence the null check.
                        if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                                ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) &&
                                        (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                            String value = String.valueOf(itemHolder.binding.textEditor.getText());
                            // Empty text is ignored, so clearing a row and pressing Done leaves
                            // the stored description unchanged. Returning false below lets the
                            // editor keep its default action handling.
                            if (!Utils.isEmptyOrNull(value)) {
                                CheckListItem listItem = new CheckListItem(getItem(itemHolder.getAdapterPosition()));
                                listItem.setChecked(itemHolder.binding.itemCheckBox.isChecked());
                                listItem.setDescription(value);
                                listItem.save();
                                if (listItem.getId() > 0) {
                                    listItem.put();
                                }
                            }
                        }
                        return false;
                    }
                });
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showKeyboard(itemHolder.binding.textEditor);
                    }
                });
                itemHolder.binding.removeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only posts the current position tagged "checkListItemRemove"; the
                        // listener deletes nothing itself.
                        EventBus.getDefault().post(new TypedPayload(itemHolder.getAdapterPosition(), 0, "checkListItemRemove"));
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The footer type is matched by the FOOTER ordinal of SectionedListAdapter.SectionType;
        // every other view type gets an item row.
        if (viewType == SectionedListAdapter.SectionType.FOOTER.ordinal()) {
            ChecklistFooterBinding dataBinding = ChecklistFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterViewHolder(dataBinding);
        }
        ChecklistWizardRowBinding dataBinding = ChecklistWizardRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(dataBinding);
    }

    /**
     * Returns false for null or empty text. Otherwise it saves the new item, adds it to the
     * collection if absent, announces it, clears the footer and returns true. For example, "Milk"
     * on an invalid checklist is saved with an empty checklist id and post() is skipped; on a
     * valid checklist with a non-empty id it is also posted.
     */
    public boolean createItem(FooterViewHolder footerViewHolder, String description) {
        if (Utils.isEmptyOrNull(description)) {
            return false;
        }
        // Set before the footer is cleared and rebound, so the next bindNewItemRow reopens the
        // keyboard for the next entry.
        focusPending = true;
        CheckListItem newItem = CheckListItem.create();
        newItem.setDescription(description);
        newItem.setChecklistId(checkList.isValid() ? checkList.getId() : "");
        newItem.save();
        collection.addIfAbsent(newItem.getModel());
        EventBus.getDefault().post(new TypedPayload(0, 0, "checkListItemCreated"));
        if (footerViewHolder != null) {
            // Clearing the text fires descriptionWatcher, which resets description to an empty
            // string.
            footerViewHolder.binding.txtText.setText("");
        }
        if (checkList.isValid() && !Utils.isEmptyOrNull(checkList.getId())) {
            newItem.post();
        }
        return true;
    }

    public String getDescription() {
        return description;
    }

    public final void bindNewItemRow(FooterViewHolder footerViewHolder) {
        // Removing before adding prevents duplicate watchers from piling up when the same footer
        // view is bound again.
        footerViewHolder.binding.txtText.removeTextChangedListener(descriptionWatcher);
        footerViewHolder.binding.txtText.addTextChangedListener(descriptionWatcher);
        footerViewHolder.binding.txtText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Returning true consumes Done or Enter only when an item was created; for
                    // empty text the editor handles the action as usual.
                    if (createItem(footerViewHolder, String.valueOf(footerViewHolder.binding.txtText.getText()))) {
                        return true;
                    }
                }
                return false;
            }
        });
        footerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(footerViewHolder.binding.txtText);
            }
        });
        if (focusPending) {
            showKeyboard(footerViewHolder.binding.txtText);
        }
    }

    public void setFocusPending(boolean focus) {
        focusPending = focus;
    }

    /**
     * Focuses the field and shows the soft keyboard with SHOW_FORCED. When focusPending is set,
     * showing the keyboard is deferred 100 ms on uiHandler.
     */
    public final void showKeyboard(final FontEditView view) {
        view.requestFocus();
        final InputMethodManager imm = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focusPending) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                }
            }, 100);
        }
        else {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }
}
