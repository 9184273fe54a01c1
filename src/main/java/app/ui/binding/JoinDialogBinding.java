/*
 * Binds a dialog layout with a FrameLayout root holding two guidelines, an image, four
 * MaterialTextViews stored as join, later, message and title, and one plain view. bind, the only
 * way to create an instance, walks the inflated tree once per child id, stops at the first absent
 * one, and otherwise passes all eight views to the private constructor. The binding keeps no state
 * beyond these references, so another bind call on an unchanged root finds the same views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class JoinDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final Guideline guideline;
    public final Guideline guideline2;
    public final ImageView image;
    public final MaterialTextView join;
    public final MaterialTextView later;
    public final MaterialTextView message;
    public final MaterialTextView title;
    /**
     * Filled from the child with id R.id.view rather than an id named contentView.
     */
    public final View contentView;

    private JoinDialogBinding(FrameLayout frameLayout, Guideline guideline, Guideline guideline2, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, View view) {
        this.rootView = frameLayout;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.image = imageView;
        this.join = materialTextView;
        this.later = materialTextView2;
        this.message = materialTextView3;
        this.title = materialTextView4;
        this.contentView = view;
    }

    /**
     * Lookups run in the order guideline, guideline2, image, join, later, message, title, view; i
     * is set to each id before its lookup, so if join and later are both missing the message names
     * only R.id.join, the first one reached.
     */
    public static JoinDialogBinding bind(View view) {
        int i = R.id.guideline;
        Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
        if (guideline != null) {
            i = R.id.guideline2;
            Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline2);
            if (guideline2 != null) {
                i = io.talvaria.app.R.id.image;
                ImageView imageView = (ImageView) view.findViewById(io.talvaria.app.R.id.image);
                if (imageView != null) {
                    i = R.id.join;
                    MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.join);
                    if (materialTextView != null) {
                        i = R.id.later;
                        MaterialTextView materialTextView2 = (MaterialTextView) view.findViewById(R.id.later);
                        if (materialTextView2 != null) {
                            i = io.talvaria.app.R.id.message;
                            MaterialTextView materialTextView3 = (MaterialTextView) view.findViewById(io.talvaria.app.R.id.message);
                            if (materialTextView3 != null) {
                                i = io.talvaria.app.R.id.title;
                                MaterialTextView materialTextView4 = (MaterialTextView) view.findViewById(io.talvaria.app.R.id.title);
                                if (materialTextView4 != null) {
                                    i = R.id.view;
                                    View viewFindViewById = view.findViewById(R.id.view);
                                    if (viewFindViewById != null) {
                                        // Casting the root to FrameLayout is deferred to here, so
                                        // a root of another type passes all eight lookups and then
                                        // throws ClassCastException.
                                        return new JoinDialogBinding((FrameLayout) view, guideline, guideline2, imageView, materialTextView, materialTextView2, materialTextView3, materialTextView4, viewFindViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  /**
   * Returns the FrameLayout that bind was given, as ViewBinding requires.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
