/*
 * Wraps an inflated day-of-week picker layout whose root is a LinearLayout, and exposes its seven
 * day buttons and the root as typed fields. The static bind method looks up each required id in a
 * fixed order. If every view is found it builds the binding; otherwise it throws with the name of
 * the first id it could not find. This class has no inflate method, so callers pass an already
 * inflated view to bind, as the occurrence repetition dialog binding does.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Binding para o layout daysRepetition.
 */
public final class DaysRepetitionBinding implements ViewBinding {
    /**
     * The root view passed to bind. The container field holds the same object, so either field
     * reaches it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout fridayButton;

    @NonNull
    public final RelativeLayout mondayButton;

    @NonNull
    public final RelativeLayout saturdayButton;

    @NonNull
    public final RelativeLayout sundayButton;

    @NonNull
    public final RelativeLayout thursdayButton;

    @NonNull
    public final RelativeLayout tuesdayButton;

    @NonNull
    public final RelativeLayout wednesdayButton;

    @NonNull
    public final LinearLayout container;

    /**
     * The dialog message view is a required argument, but no field keeps it, so callers get only
     * the day buttons, the root and the container.
     */
    public DaysRepetitionBinding(
        @NonNull LinearLayout root,
        @NonNull RelativeLayout fridayButton,
        @NonNull RelativeLayout mondayButton,
        @NonNull RelativeLayout saturdayButton,
        @NonNull RelativeLayout sundayButton,
        @NonNull RelativeLayout thursdayButton,
        @NonNull RelativeLayout tuesdayButton,
        @NonNull RelativeLayout wednesdayButton,
        @NonNull FontTextView dialogMessage,
        @NonNull LinearLayout container
    ) {
        this.root = root;
        this.fridayButton = fridayButton;
        this.mondayButton = mondayButton;
        this.saturdayButton = saturdayButton;
        this.sundayButton = sundayButton;
        this.thursdayButton = thursdayButton;
        this.tuesdayButton = tuesdayButton;
        this.wednesdayButton = wednesdayButton;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each lookup first records its id in id, so when the nested checks fall through, id holds the
     * first id that was missing. Example: if btnMon and btnWed are both absent, the search stops
     * at btnMon and the exception names that id.
     */
    @NonNull
    public static DaysRepetitionBinding bind(@NonNull View view) {
        int id = R.id.btnFri;
        RelativeLayout btnFri = view.findViewById(R.id.btnFri);
        if (btnFri != null) {
            id = R.id.btnMon;
            RelativeLayout mondayButton = view.findViewById(R.id.btnMon);
            if (mondayButton != null) {
                id = R.id.btnSat;
                RelativeLayout btnSat = view.findViewById(R.id.btnSat);
                if (btnSat != null) {
                    id = R.id.btnSun;
                    RelativeLayout btnSun = view.findViewById(R.id.btnSun);
                    if (btnSun != null) {
                        id = R.id.btnThu;
                        RelativeLayout btnThu = view.findViewById(R.id.btnThu);
                        if (btnThu != null) {
                            id = R.id.btnTue;
                            RelativeLayout btnTue = view.findViewById(R.id.btnTue);
                            if (btnTue != null) {
                                id = R.id.btnWed;
                                RelativeLayout btnWed = view.findViewById(R.id.btnWed);
                                if (btnWed != null) {
                                    id = R.id.dialog_message;
                                    FontTextView dialogMessage = view.findViewById(R.id.dialog_message);
                                    if (dialogMessage != null) {
                                        // Both casts assume the bound view is itself a
                                        // LinearLayout. Any other root type fails here with a
                                        // ClassCastException rather than the NullPointerException
                                        // below.
                                        LinearLayout container = (LinearLayout) view;
                                        return new DaysRepetitionBinding((LinearLayout) view, btnFri, mondayButton, btnSat, btnSun, btnThu, btnTue, btnWed, dialogMessage, container);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
