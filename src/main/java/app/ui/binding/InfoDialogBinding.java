/*
 * Binds an info dialog layout whose root is a FrameLayout holding a body text, a gotIt text, a
 * title, an image, two guidelines and one further view. bind must receive an already inflated
 * root; it finds each of the seven children in turn and, once all exist, builds the binding
 * through the private constructor. Callers then read the public fields and use getRoot to obtain
 * the FrameLayout for display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class InfoDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialTextView body;
    public final MaterialTextView gotIt;
    public final Guideline guideline;
    public final Guideline guideline2;
    public final ImageView image;
    public final MaterialTextView title;
    public final View view;

    private InfoDialogBinding(FrameLayout frameLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, Guideline guideline, Guideline guideline2, ImageView imageView, MaterialTextView materialTextView3, View view) {
        this.rootView = frameLayout;
        this.body = materialTextView;
        this.gotIt = materialTextView2;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.image = imageView;
        this.title = materialTextView3;
        this.view = view;
    }

    /**
     * Looks children up in the order body, gotIt, guideline, guideline2, image, title, view,
     * updating i before each so the exception names the first one absent; for example, a layout
     * lacking only title fails with R.id.title and view is never looked for.
     */
    public static InfoDialogBinding bind(View view) {
        int i = R.id.body;
        MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.body);
        if (materialTextView != null) {
            i = R.id.gotIt;
            MaterialTextView materialTextView2 = (MaterialTextView) view.findViewById(R.id.gotIt);
            if (materialTextView2 != null) {
                i = R.id.guideline;
                Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
                if (guideline != null) {
                    i = R.id.guideline2;
                    Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline2);
                    if (guideline2 != null) {
                        i = io.talvaria.app.R.id.image;
                        ImageView imageView = (ImageView) view.findViewById(io.talvaria.app.R.id.image);
                        if (imageView != null) {
                            i = io.talvaria.app.R.id.title;
                            MaterialTextView materialTextView3 = (MaterialTextView) view.findViewById(io.talvaria.app.R.id.title);
                            if (materialTextView3 != null) {
                                i = R.id.view;
                                View viewFindViewById = view.findViewById(R.id.view);
                                if (viewFindViewById != null) {
                                    // The FrameLayout cast happens only after all seven lookups
                                    // pass, so a root of another type throws ClassCastException
                                    // rather than the missing-view error.
                                    return new InfoDialogBinding((FrameLayout) view, materialTextView, materialTextView2, guideline, guideline2, imageView, materialTextView3, viewFindViewById);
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
   * Satisfies ViewBinding by returning the FrameLayout that bind received.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
