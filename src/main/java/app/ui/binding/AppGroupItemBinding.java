/*
 * Wraps a layout whose root is a ConstraintLayout holding one required TextView, exposing that
 * text view as a typed field alongside the root. Callers either call inflate to build the view
 * tree, which then hands it to bind, or call bind on a tree they already have. Both paths end in
 * the same lookup and check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class AppGroupItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    private AppGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater use parent to build matching layout params. The
        // view is attached on its own below, and only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.item_app_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppGroupItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup a single exit. id already holds the value
        // that came back null when the exception message is built.
        missingId: {
            id = io.talvaria.app.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new AppGroupItemBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
