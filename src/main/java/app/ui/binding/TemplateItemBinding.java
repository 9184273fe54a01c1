/*
 * Binds a template list row: a title and a body text, a CheckBox named icon and an image named
 * iconMore under a ConstraintLayout root. inflate creates the row without attaching it first and
 * passes it to bind. bind resolves the four children by id in order and either returns the binding
 * or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class TemplateItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatTextView body;

    /**
     * Although named icon, the view is a CheckBox, so callers can read and set its checked state
     * through this field.
     */
    public final CheckBox icon;

    public final AppCompatImageView iconMore;

    public final AppCompatTextView title;

    private TemplateItemBinding(
            ConstraintLayout rootView,
            AppCompatTextView body,
            CheckBox icon,
            AppCompatImageView iconMore,
            AppCompatTextView title) {
        this.rootView = rootView;
        this.body = body;
        this.icon = icon;
        this.iconMore = iconMore;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TemplateItemBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the row itself, which bind needs as its root.
        // The addView below attaches it only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TemplateItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.body;
            AppCompatTextView body = rootView.findViewById(id);
            if (body == null) {
                break missingId;
            }

            // Both R spellings in this method refer to the same imported class, so this lookup
            // behaves like the others.
            id = io.talvaria.app.R.id.icon;
            CheckBox icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconMore;
            AppCompatImageView iconMore = rootView.findViewById(id);
            if (iconMore == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found. A root
            // of another type fails here with ClassCastException.
            return new TemplateItemBinding((ConstraintLayout) rootView, body, icon, iconMore, title);
        }
        // id holds the failing lookup; if iconMore is absent, the message names R.id.iconMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
