/*
 * Lists extra-cost records from an ExtraCostCollection in a RecyclerView, one row per record, with
 * no header or footer. The constructor builds one currency formatter from the session enterprise.
 * Each bind fills the description, formatted amount, short date and author details from the
 * record. Rows offer a delete-only popup menu, opened by the more-options button or a long press,
 * but only while the network is available and the session user is a budget manager.
 */
package app.ui.adapters;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.ExtraCostCollection;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.realm.RealmExtraCost;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.ui.binding.ExtraCostRowBinding;
import app.ui.menu.ItemPopupMenu;

import io.realm.RealmList;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

public class ExtraCostAdapter extends RealmListAdapter<RealmExtraCost, RecyclerView.ViewHolder> {

    /**
     * Holds the inflated row binding so that binds reach the row's views without lookups.
     */
    public static class ExtraCostHolder extends RecyclerView.ViewHolder {

        public ExtraCostRowBinding binding;
        public ExtraCostHolder(ExtraCostRowBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Shared by every bind, and built once in the constructor rather than per row.
     */
    public final NumberFormat currencyFormat;

    public ExtraCostAdapter(ExtraCostCollection _collection) {
        super(_collection);
        currencyFormat = NumberFormat.getCurrencyInstance();

        Enterprise enterprise = Session.getInstance().getEnterprise();
        // The enterprise value is passed to Currency.getInstance as an ISO 4217 currency code,
        // with BRL as the fallback when it is null. A code that Currency does not know throws
        // IllegalArgumentException and aborts construction. The session enterprise must be
        // non-null at this point.
        currencyFormat.setCurrency(Currency.getInstance(enterprise.getCurrencySymbol() == null ? "BRL" : enterprise.getCurrencySymbol()));
        // The cast assumes that the default locale's currency instance is a DecimalFormat.
        // getDecimalFormatSymbols returns a copy, so the changed symbols only take effect once
        // they are written back on the next line.
        DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat)currencyFormat).getDecimalFormatSymbols();
        // Appends a space to the currency symbol, so formatted amounts show a gap between the
        // symbol and the digits.
        decimalFormatSymbols.setCurrencySymbol(decimalFormatSymbols.getCurrencySymbol() + " ");
        ((DecimalFormat)currencyFormat).setDecimalFormatSymbols(decimalFormatSymbols);
    }

    @Override
    public RealmList<RealmExtraCost> queryItems() {
        // Runs from the base constructor through reload, before any subclass field is assigned, so
        // it must rely only on collection.
        return ((ExtraCostCollection)collection).getList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExtraCostHolder extraCostHolder = (ExtraCostHolder) holder;

        RealmExtraCost extraCost = getItem(position);
        // An invalid record is handed to the collection for deletion, and the row is left unbound.
        if(!extraCost.isValid()) {
            collection.deleteItem(extraCost);
            return;
        }

        // Creates a fresh transition on every bind. It clears one animator and disables both
        // disappearing types, so the container changes layout without animating views away.
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(2, null);
        transition.disableTransitionType(LayoutTransition.DISAPPEARING);
        transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);

        extraCostHolder.binding.relativeContainer.setLayoutTransition(transition);

        extraCostHolder.binding.extraCostDescription.setText(extraCost.getDescription());
        extraCostHolder.binding.extraCostValue.setText(currencyFormat.format(extraCost.getAmount()));
        extraCostHolder.binding.extraCostDate.setText(Utils.formatShortDate(extraCost.getDate()));

        ImageUtils.setImageOnView(extraCostHolder.binding.extraCostAuthorImg, extraCost.getAuthorAvatarUrl(), "circular", null, true);
        extraCostHolder.binding.extraCostAuthorName.setText(extraCost.getAuthorName());

        // The position line is shown only when an author object is attached. Otherwise it is set
        // to GONE, so the row closes up.
        if(extraCost.getAuthor() != null) {
            extraCostHolder.binding.extraCostAuthorPosition.setText(extraCost.getAuthor().getPosition());
            extraCostHolder.binding.extraCostAuthorPosition.setVisibility(View.VISIBLE);
        }
        else
            extraCostHolder.binding.extraCostAuthorPosition.setVisibility(View.GONE);

        User sessionUser = Session.getInstance().getSessionUser();
        // Both conditions are read at bind time, so a change in connectivity or role only shows
        // after the row is bound again.
        if (RunRunitApplication.getInstance().isNetworkAvailable() && sessionUser.isBudgetManager()) {
            // getAdapterPosition is read at click time, so the menu receives the row's current
            // position even if rows moved after binding.
            extraCostHolder.binding.moreOptions.setOnClickListener(v -> new ItemPopupMenu(v.getContext(), v, R.menu.menu_delete_only, extraCostHolder.getAdapterPosition()).show());
            extraCostHolder.itemView.setOnLongClickListener(v -> {
                new ItemPopupMenu(v.getContext(), v, R.menu.menu_delete_only, extraCostHolder.getAdapterPosition()).show();
                // Returning false leaves the long press unconsumed.
                return false;
            });
        } else {
            extraCostHolder.binding.moreOptions.setVisibility(View.GONE);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExtraCostHolder(ExtraCostRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

}
