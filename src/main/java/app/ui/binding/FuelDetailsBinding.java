/*
 * Binds a fuel details screen with a ConstraintLayout root. Its views are text views for cost,
 * hint, title, subtitle and value, a background view, a RecyclerView of types, and two included
 * layouts for the error retry view and the toolbar. bind resolves the children by id in field
 * order and wraps the two includes in their own binding classes. It gives up at the first missing
 * id with an exception naming it, and the returned binding only holds these references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class FuelDetailsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView cost;

    /**
     * errorView is a binding, not a View. It wraps the layout found under R.id.error, and that
     * layout's children are reached through it.
     */
    public final RetryBinding errorView;

    /**
     * Typed as plain View, so only View methods are available on this element through the binding.
     */
    public final View fuelValueBackground;

    public final TextView hint;

    public final TextView subtitle;

    public final TextView title;

    public final ToolbarBinding2 toolbar;

    public final RecyclerView types;

    public final TextView value;

    private FuelDetailsBinding(
            ConstraintLayout rootView,
            TextView cost,
            RetryBinding errorView,
            View fuelValueBackground,
            TextView hint,
            TextView subtitle,
            TextView title,
            ToolbarBinding2 toolbar,
            RecyclerView types,
            TextView value) {
        this.rootView = rootView;
        this.cost = cost;
        this.errorView = errorView;
        this.fuelValueBackground = fuelValueBackground;
        this.hint = hint;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        this.types = types;
        this.value = value;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FuelDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cost;
            TextView cost = rootView.findViewById(id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.error;
            // The field is named errorView but the id is error, so a missing include is reported
            // by the name error.
            View error = rootView.findViewById(id);
            if (error == null) {
                break missingId;
            }
            // The include is bound at once, before the remaining lookups. An exception from
            // RetryBinding.bind propagates from here, and the later children are never searched.
            RetryBinding binding_errorView = RetryBinding.bind(error);

            id = R.id.fuelValueBackground;
            View fuelValueBackground = rootView.findViewById(id);
            if (fuelValueBackground == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // As with the error include, the toolbar is wrapped right after its presence check and
            // exposed as ToolbarBinding2 rather than as a View.
            ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

            id = R.id.types;
            RecyclerView types = rootView.findViewById(id);
            if (types == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // The root cast happens only after all nine lookups succeed. A root of the wrong type
            // therefore fails last, with ClassCastException.
            return new FuelDetailsBinding((ConstraintLayout) rootView, cost, binding_errorView,
                    fuelValueBackground, hint, subtitle, title, binding_toolbar, types, value);
        }
        // If, say, types is missing, id still equals R.id.types here and the message carries its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
