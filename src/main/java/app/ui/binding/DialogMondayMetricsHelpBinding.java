/*
 * Wraps a dialog layout whose root is a card, giving typed access to its title, message text,
 * pager, page indicator and positive action. `inflate` loads the layout and hands the root to
 * `bind`, which looks up each required child by id in a fixed order and passes them to the
 * constructor. Three container layouts are checked for presence but not kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.CirclePageIndicator;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class DialogMondayMetricsHelpBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final FontTextView positiveAction;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final FontTextView messageTitle;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final FontTextView messageText;

    /**
     * Accepts the three container layouts only so their presence is part of the binding's
     * contract. None of them is stored, so only the card and five widgets become fields.
     */
    public DialogMondayMetricsHelpBinding(
            @NonNull CardView rootView,
            @NonNull FontTextView positiveAction,
            @NonNull CirclePageIndicator indicator,
            @NonNull LinearLayout messageButtons,
            @NonNull LinearLayout messageContent,
            @NonNull LinearLayout messageHeader,
            @NonNull FontTextView messageTitle,
            @NonNull ViewPager pager,
            @NonNull FontTextView messageText
    ) {
        this.rootView = rootView;
        this.positiveAction = positiveAction;
        this.indicator = indicator;
        this.messageTitle = messageTitle;
        this.pager = pager;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogMondayMetricsHelpBinding bind(@NonNull View view) {
        // `id` is overwritten just before each lookup, so after the first null result it still
        // names the view that was missing.
        int id = R.id.dialog_positive_action;
        FontTextView positiveAction = view.findViewById(R.id.dialog_positive_action);
        if (positiveAction != null) {
            id = R.id.indicator;
            CirclePageIndicator indicator = view.findViewById(R.id.indicator);
            if (indicator != null) {
                id = R.id.message_buttons;
                LinearLayout messageButtons = view.findViewById(R.id.message_buttons);
                if (messageButtons != null) {
                    id = R.id.message_content;
                    LinearLayout messageContent = view.findViewById(R.id.message_content);
                    if (messageContent != null) {
                        id = R.id.message_header;
                        LinearLayout messageHeader = view.findViewById(R.id.message_header);
                        if (messageHeader != null) {
                            id = R.id.message_title;
                            FontTextView messageTitle = view.findViewById(R.id.message_title);
                            if (messageTitle != null) {
                                id = R.id.pager;
                                ViewPager pager = view.findViewById(R.id.pager);
                                if (pager != null) {
                                    id = R.id.txt_message;
                                    FontTextView messageText = view.findViewById(R.id.txt_message);
                                    if (messageText != null) {
                                        // The root view is cast directly, so `bind` expects a view
                                        // that is itself a `CardView`; any other root type fails
                                        // with a `ClassCastException`.
                                        return new DialogMondayMetricsHelpBinding((CardView) view, positiveAction, indicator, messageButtons, messageContent, messageHeader, messageTitle, pager, messageText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the pager is absent, `id`
        // holds `R.id.pager` and the message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogMondayMetricsHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has no container from which to build the root's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMondayMetricsHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with `attachToRoot` false, because attaching inside the inflater would
        // return the parent rather than the card. The view is added to the parent afterwards when
        // requested, so `bind` always receives the layout root.
        View view = inflater.inflate(R.layout.dialog_monday_metrics_help, parent, false);
        if (attachToParent) {
            // Passing `attachToParent` as true requires a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
