/*
 * Wraps an inflated layout whose root is a LinearLayout containing a button with ID addApps. bind
 * checks that the button is present before it builds the immutable holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class AddAppsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatButton addApps;

    public final LinearLayout rootLayout;

    private AddAppsBinding(LinearLayout rootView, AppCompatButton addApps, LinearLayout rootLayout) {
        this.rootView = rootView;
        this.addApps = addApps;
        this.rootLayout = rootLayout;
    }

    public static AddAppsBinding bind(View view) {
        AppCompatButton addApps = (AppCompatButton) view.findViewById(R.id.addApps);
        if (addApps != null) {
            // The same root object fills both rootView and the public rootLayout. A root of any
            // other type fails this cast with ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            return new AddAppsBinding(rootLayout, addApps, rootLayout);
        }
        // The message appends the ID's resource name, so a log shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.addApps)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
