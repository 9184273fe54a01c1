/*
 * Binds a contact-us layout: a background image, a logo, a title, two subtitles and three more
 * text views under a ConstraintLayout root. bind looks up each child by id in field order and
 * breaks out at the first missing one, reporting its resource name in a NullPointerException.
 * Otherwise it returns a binding whose fields stay fixed for its lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ContactUsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView background;

    public final TextView contactUs;

    public final ConstraintLayout layout;

    public final ImageView iconLogo;

    public final TextView ok;

    public final TextView order;

    public final TextView subtitle1;

    public final TextView subtitle2;

    public final TextView title;

    private ContactUsBinding(
            ConstraintLayout rootView,
            ImageView background,
            TextView contactUs,
            ConstraintLayout layout,
            ImageView iconLogo,
            TextView ok,
            TextView order,
            TextView subtitle1,
            TextView subtitle2,
            TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.contactUs = contactUs;
        this.layout = layout;
        this.iconLogo = iconLogo;
        this.ok = ok;
        this.order = order;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById searches the root and all its descendants, so the children may sit at any
     * depth. The root itself must be a ConstraintLayout.
     */
    public static ContactUsBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id that failed. For
        // example, if ok is absent, id equals R.id.ok and the message names ok.
        missingId: {
            id = R.id.background;
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.contactUs;
            TextView contactUs = rootView.findViewById(id);
            if (contactUs == null) {
                break missingId;
            }

            // layout is not looked up. It is the root cast to ConstraintLayout, so layout and
            // getRoot return the same object. A root of another type throws ClassCastException
            // here, before the remaining lookups.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.iconLogo;
            ImageView iconLogo = rootView.findViewById(id);
            if (iconLogo == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = rootView.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.order;
            TextView order = rootView.findViewById(id);
            if (order == null) {
                break missingId;
            }

            id = R.id.subtitle1;
            TextView subtitle1 = rootView.findViewById(id);
            if (subtitle1 == null) {
                break missingId;
            }

            id = R.id.subtitle2;
            TextView subtitle2 = rootView.findViewById(id);
            if (subtitle2 == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ContactUsBinding((ConstraintLayout) rootView, background, contactUs, layout,
                    iconLogo, ok, order, subtitle1, subtitle2, title);
        }
        // Reached only through a break, so id always holds an id that was actually searched for
        // and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
