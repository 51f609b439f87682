/*
 * Edits a task's tags. A text field searches existing tags by name, and tapping a result or
 * confirming the typed text adds a tag. A second list shows the selected tags, each with a remove
 * action. tagList holds the task's tags and searchList the search results, and setupAdapters binds
 * each one to its own RecyclerView. Every change copies the tag names back into the task. Saving
 * is debounced: scheduleSave replaces any pending message 100 on uiHandler with one due a second
 * later, and onSaveMessage then calls task.put(). Adapter and collection events arrive as typed
 * payloads in onEventMainThread.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Tag;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTag;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.Utils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.JobEvent;
import app.TypedPayload;
import app.collections.TagQuery;
import app.ui.adapters.RealmListAdapter;
import app.ui.adapters.TagAdapter;
import app.ui.adapters.TagRemoveAdapter;
import app.ui.binding.TaskTagWizardFragmentBinding;

import io.realm.Sort;

public class TagsFragment extends SlidingPanelFragment {
	/**
	 * This handler runs both the delayed save messages, through onSaveMessage, and the delayed
	 * hidePanel runnable posted in onResume.
	 */
	public final Handler uiHandler = new Handler(this::onSaveMessage);
	/**
	 * The sliding layout is read once, when the fragment is constructed; onResume does nothing
	 * with the panel when it is null.
	 */
	public final SlidingUpPanelLayout slidingLayout = getSlidingLayout();
	public TaskTagWizardFragmentBinding binding;
	public TagAdapter searchAdapter;
	public TagRemoveAdapter selectedAdapter;
	public TagQuery tagList;
	/**
	 * needsScroll is set again whenever the search is reset or emptied, and updateUI uses it up
	 * with a single scroll once results exist.
	 */
	public boolean needsScroll = true;
	public Task task;
	/**
	 * query holds the field's current text; the TextWatcher keeps it and applySearch reads it.
	 */
	public String query = "";
	public Handler pendingHandler;
	public TagQuery searchList;
	
	private void onCloseClicked(View view) {
		// The typed text is added as a tag before the activity navigates back; createTag ignores
		// it if it is shorter than 3 characters.
		binding.btnOk.setVisibility(View.INVISIBLE);
		createTag(String.valueOf(binding.tagLayout.txtTag.getText()));
		
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}
	
	// Message 100 is the delayed save queued by scheduleSave()
	private boolean onSaveMessage(Message message) {
		var msg = message.what;
		if (msg == 100) {
			// In the code shown, put() is called only here, one second after the last queued
			// change.
			task.put();
		}
		
		// Returning true marks every message as handled, whatever its what value is.
		return true;
	}
	
	private void hidePanel() {
		slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
	}
	
	private void onAddClicked(View view) {
		selectedAdapter.toggleShowing();
	}
	
	public final void setupRecycler(RecyclerView recyclerView, RealmListAdapter adapter) {
		recyclerView.setAdapter(adapter);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setHasFixedSize(false);
		recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
		recyclerView.addItemDecoration(
			new DividerDecoration(ctx, R.drawable.divider_post_white));
	}
	
	@Override
	public void initVariables() {
		final Bundle arguments = getArguments();
		if (arguments != null) {
			// A nonzero "task_id" builds a Task from that id. When it is 0 or absent, the
			// parcelable "task" is used instead.
			final var taskId = arguments.getLong("task_id", 0L);
			task = taskId == 0L ? arguments.getParcelable("task") : new Task(
				taskId);
		}
		// setupAdapters touches binding.recyclerView, so the binding must already exist when
		// initVariables runs.
		setupAdapters();
	}
	
	public final void onTagRemoved(final TypedPayload payload) {
		// The payload count is the adapter position of the row whose remove action was tapped.
		final RealmTag tag = selectedAdapter.getItem(payload.getCount());
		tagList.deleteItem(tag);
		selectedAdapter.reload();
		// After the deletion, the task's tag names are rewritten from tagList, the selected list
		// scrolls to its last row and a delayed save is queued.
		task.setTagList(tagList.getTagNames());
		binding.recyclerView.scrollToPosition(tagList.size() - 1);
		scheduleSave();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = TaskTagWizardFragmentBinding.inflate(inflater, container, false);
		super.onCreateView(view = binding.getRoot());
		
		listenTo(
			RealmTask.class,
			RealmTag.class
		);
		return view;
	}
	
	public final void applySearch() {
		// An empty query clears the search. One or two characters keep the previous results, and
		// three or more set a new term; for example, "ab" changes nothing and "abc" searches.
		if (Utils.isEmptyOrNull(query)) {
			searchList.clearSearch();
			updateUI();
			return;
		}
		if (query.length() < 3) {
			return;
		}
		searchList.setTerm(query);
		
		updateUI();
	}
	
	@Override
	public void onDestroyView() {
		if (uiHandler != null) {
			// Pending save messages and panel hides are dropped here, so a save queued within the
			// last second does not run once the views are gone.
			uiHandler.removeCallbacksAndMessages(null);
		}
		if (pendingHandler != null) {
			pendingHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroyView();
		binding = null;
	}
	
	@SuppressWarnings("unused")
	public void onEventMainThread(TypedPayload payload) {
		final String type = payload.getType();
		// The collection's update event is named after its class's simple name followed by
		// ":updateCollection".
		if (type.equals(searchList.getClass()
		                          .getSimpleName() + ":updateCollection")) {
			updateUI();
		} else if (type.equals("tagRemove")) {
			onTagRemoved(payload);
		} else if (type.equals("tagClick")) {
			final var tag = searchAdapter.getItem(payload.getCount());
			// A tapped result is added to the task's tags, unless it is already there.
			if (tagList.addIfAbsent(tag)) {
				// resetSearch clears the field, writes the names to the task and queues a save,
				// and it runs only when the tag was newly added.
				resetSearch();
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		hideKeyboard();
		if (task != null && task.isValid()) {
			// On pause the whole tag list is written back to the task, but only when the task
			// exists and is still valid.
			task.setTags(tagList.getList());
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The keyboard is shown on the tag field every time the fragment resumes.
		showKeyboard(binding.tagLayout.txtTag);
		if (slidingLayout == null) {
			return;
		}
		pendingHandler = new Handler();
		// The panel is hidden at once and again 500 ms later through uiHandler.
		slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
		uiHandler.postDelayed(this::hidePanel,
		               500);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		setupUI();
	}
	
	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The Done action, or an Enter key-down, triggers createTag, and its result tells the
		// field whether the event was consumed.
		if ((actionId == EditorInfo.IME_ACTION_DONE) || ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
			return createTag(String.valueOf(binding.tagLayout.txtTag.getText()));
		} else {
			return false;
		}
	}
	
	public final void resetSearch() {
		binding.tagLayout.txtTag.setText("");
		needsScroll = true;
		task.setTagList(tagList.getTagNames());
		// The task is saved at once here, and scheduleSave below also queues a put for one second
		// later.
		task.save();
		selectedAdapter.reload();
		binding.recyclerView.scrollToPosition(tagList.size() - 1);
		scheduleSave();
	}
	
	public final void scheduleSave() {
		// Tasks whose id is 0 or less are never queued for put.
		if (task.getId() <= 0) {
			return;
		}
		// Removing the pending message first collapses rapid edits into a single put, one second
		// after the last one.
		uiHandler.removeMessages(100);
		uiHandler.sendEmptyMessageDelayed(
			100,
			1000L
		);
	}
	
	public final void setupAdapters() {
		// Collections that already exist are reused, so rebuilding the adapters keeps the current
		// selection and search.
		if (tagList == null) {
			tagList = new TagQuery(task);
		}
		if (searchList == null) {
			// The search starts with an empty term and sorts by name in ascending order.
			searchList = TagQuery.forTerm(
				"",
				new String[] {"name"},
				new Sort[] {Sort.ASCENDING},
				false
			);
		}
		
		selectedAdapter = new TagRemoveAdapter(tagList);
		setupRecycler(binding.recyclerView,
		              selectedAdapter);
		binding.recyclerView.scrollToPosition(tagList.size() - 1);
		
		searchAdapter = new TagAdapter(searchList);
		setupRecycler(binding.recyclerSearchView,
		              searchAdapter);
	}
	
	@Override
	public void setData() {
	
	}
	
	@Override
	public void setUIEvents() {
		binding.imgEdit.setOnClickListener(this::onAddClicked);
		binding.btnOk.setOnClickListener(this::onCloseClicked);
		binding.tagLayout.txtTag.setOnEditorActionListener(this::onEditorAction);
		binding.tagLayout.txtTag.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				query = String.valueOf(s);
				if (query.isEmpty()) {
					needsScroll = true;
				}
				applySearch();
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
	}
	
	@Override
	public void updateUI() {
		// The method returns early when the views are gone, the adapters are not built yet, or the
		// RecyclerView is in the middle of a layout pass, because RecyclerView does not allow
		// adapter changes during layout.
		if (binding == null || searchAdapter == null || binding.recyclerView.isComputingLayout()) {
			return;
		}
		
		searchAdapter.reload();
		selectedAdapter.reload();
		
		// The edit icon is shown only while the task has at least one tag.
		binding.imgEdit.setVisibility(tagList.size() > 0 ? View.VISIBLE : View.GONE);
		if (needsScroll && searchList.size() > 0) {
			needsScroll = false;
			// After each reset, the first time results appear the scroll view moves down by the
			// height of the tag field's container.
			binding.scrollView.scrollBy(0, binding.tagLayout.container.getHeight());
		}
	}
	
	public final boolean createTag(String name) {
		// Names shorter than 3 characters are refused, the same threshold that applySearch uses.
		if (Utils.isEmptyOrNull(name) || name.length() < 3) {
			return false;
		}
		
		final var tagModel = new Tag(name, "name");
		
		// When a valid tag is found by this name, it is added to the task if absent, the search is
		// reset and nothing new is created.
		if (tagModel.isValid()) {
			tagList.addIfAbsent(tagModel.getModel());
			resetSearch();
			return true;
		}
		
		// When no valid tag exists by this name, a new one is created and saved, then added if it
		// is absent.
		final Tag tag = Tag.create();
		tag.setName(name);
		tag.save();
		
		if (tagList.addIfAbsent(tag.getModel())) {
			resetSearch();
		}
		
		return true;
	}
	
	@Override
	public void successUI(JobEvent job) {
		
	}
	
	@Override
	public void errorUI(JobEvent job) {
	
	}
}
