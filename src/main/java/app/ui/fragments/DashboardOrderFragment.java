/*
 * Shows the dashboard options passed in the fragment arguments as a list the user can reorder by
 * dragging, and saves each move. onCreateView inflates the binding and onViewCreated calls
 * setupUI. initVariables builds the adapter over the "collection" argument and attaches the
 * drag-sort helper, whose move callback goes to onItemMoved. The collection and adapter fields are
 * shared between setup and that callback, so a move needs initVariables to have run with non-null
 * arguments.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.collections.DashboardOptionsCollection;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.utils.DragSortRecycler;
import com.brivinia.runrunit.viewdelegate.dashboard.mobilecards.DashboardAdapterDelegate;

import app.ui.binding.DashboardOrderingBinding;
import app.ui.adapters.CollectionAdapter;

public class DashboardOrderFragment extends BaseRealmFragment {

    /**
     * Kept as a field because onItemMoved reorders this same collection after setup.
     */
    public DashboardOptionsCollection collection;
    public CollectionAdapter<DashboardOption> adapter;

    public DashboardOrderingBinding binding;

    @Override
    public void initVariables() {

        // The swipe-to-refresh gesture is switched off on this screen.
        binding.refreshLayout.setEnabled(false);

        Bundle args = getArguments();
        // With no arguments, setup stops here and collection, adapter and the drag helper are
        // never created.
        if(args == null) {
            return;
        }

        collection = args.getParcelable("collection");

        //adapter
        adapter = new CollectionAdapter<>(collection, new DashboardAdapterDelegate(ctx,
                CollectionAdapter.ViewType.DASHBOARD_ORDER));

        // No header, but a footer row follows the last option; that extra adapter position is why
        // onItemMoved pulls drops at the collection size back by one.
        adapter.setHeaderAndFooter(false, true);
        binding.recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(layoutManager);

        //drag sorting
        setupDragSorting();
    }

    @Override
    public void setUIEvents() {
    }

    /**
     * Only the R.id.img_drag view in a row starts a drag. Full alpha and a white background make
     * the floating row opaque. The helper is registered as a decoration, a touch listener and a
     * scroll listener, and each registration covers a different part of dragging.
     */
    public final void setupDragSorting() {

        DragSortRecycler dragSortRecycler = new DragSortRecycler();
        dragSortRecycler.setViewHandleId(R.id.img_drag);
        dragSortRecycler.setFloatingAlpha(1f);
        dragSortRecycler.setFloatingBgColor(ContextCompat.getColor(ctx, R.color.white));
        dragSortRecycler.setAutoScrollSpeed(0.3f);
        dragSortRecycler.setAutoScrollSpeed(0.3f);
        dragSortRecycler.setAutoScrollWindow(0.1f);
        dragSortRecycler.setOnItemMovedListener((oldPosition, newPosition) -> onItemMoved(oldPosition, newPosition));

        binding.recyclerView.addItemDecoration(dragSortRecycler);
        binding.recyclerView.addOnItemTouchListener(dragSortRecycler);
        binding.recyclerView.addOnScrollListener(dragSortRecycler.getScrollListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class is called first with the inflater arguments, then again with the inflated
        // root once the view field holds it.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DashboardOrderingBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; any later use of binding before a new onCreateView throws.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public final void onItemMoved(int oldPosition, int newPosition) {

        // A drop on the footer is treated as a drop on the last option: with 5 options (positions
        // 0 to 4), position 5 becomes 4.
        if(newPosition >= collection.size()) {
            newPosition = newPosition - 1;
        }

        // After clamping, dragging the last option onto the footer gives old == new, and nothing
        // is saved.
        if (oldPosition == newPosition) {
            return;
        }

        // The move is stored through prefs, then every row is redrawn, not only the two moved
        // positions.
        collection.moveOption(prefs, oldPosition, newPosition);
        adapter.notifyDataSetChanged();
    }
}
