/*
 * Holds the views of a connected-app details screen: three icons, two text views and a nested
 * toolbar binding under a ConstraintLayout root. bind resolves each child by id in a fixed order
 * and stops at the first one missing. It builds the binding only when all six are found; callers
 * then read the public final fields and getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ConnectedDetailsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView aiIcon;

    public final ImageView connectedAppIcon;

    public final ImageView disconnectIcon;

    public final AppCompatTextView playWithHint;

    public final AppCompatTextView start;

    public final ToolbarBinding2 toolbar;

    private ConnectedDetailsBinding(
            ConstraintLayout rootView,
            ImageView aiIcon,
            ImageView connectedAppIcon,
            ImageView disconnectIcon,
            AppCompatTextView playWithHint,
            AppCompatTextView start,
            ToolbarBinding2 toolbar) {
        this.rootView = rootView;
        this.aiIcon = aiIcon;
        this.connectedAppIcon = connectedAppIcon;
        this.disconnectIcon = disconnectIcon;
        this.playWithHint = playWithHint;
        this.start = start;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConnectedDetailsBinding bind(View rootView) {
        int id;
        // Each step stores its id in id before searching. Whenever a check breaks out of this
        // labeled block, id still names the view that was not found, so the code after the block
        // can report it.
        missingId: {
            id = R.id.ai;
            ImageView aiIcon = rootView.findViewById(id);
            if (aiIcon == null) {
                break missingId;
            }

            id = R.id.connectedApp;
            ImageView connectedAppIcon = rootView.findViewById(id);
            if (connectedAppIcon == null) {
                break missingId;
            }

            id = R.id.disconnect;
            ImageView disconnectIcon = rootView.findViewById(id);
            if (disconnectIcon == null) {
                break missingId;
            }

            id = R.id.playWithHint;
            AppCompatTextView playWithHint = rootView.findViewById(id);
            if (playWithHint == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.start;
            AppCompatTextView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is found as a plain View and wrapped by ToolbarBinding2.bind, so the
            // toolbar field exposes that included layout as its own binding. Any exception from
            // that call propagates before the root cast.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

            // The root is cast only here, after every lookup has succeeded. A root of any other
            // type fails last, with ClassCastException.
            return new ConnectedDetailsBinding((ConstraintLayout) rootView, aiIcon, connectedAppIcon,
                    disconnectIcon, playWithHint, start, binding_toolbar);
        }
        // getResourceName turns the missing id into a name of the form package:id/disconnect, for
        // example when the third lookup fails. That name goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
