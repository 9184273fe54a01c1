/*
 * Wraps a changelog title row, a ConstraintLayout with a single MaterialTextView, as a
 * ViewBinding. inflate builds the row from its layout and passes it to bind. bind looks up the
 * title by id and either returns the binding or throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class ChangelogTitleBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialTextView title;

    private ChangelogTitleBinding(
            ConstraintLayout rootView,
            MaterialTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChangelogTitleBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the new row instead of the parent, so bind
        // gets the right root. The parent still supplies layout params, and the row is added to it
        // below only when requested. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_changelog_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangelogTitleBinding bind(View rootView) {
        int id;
        missingId: {
            id = io.talvaria.app.R.id.title;
            MaterialTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ChangelogTitleBinding((ConstraintLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
