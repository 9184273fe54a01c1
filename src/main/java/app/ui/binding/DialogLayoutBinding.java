/*
 * Holds typed references to the children of a dialog layout whose root is a ConstraintLayout: top
 * and bottom views, two guidelines, negative and positive buttons, a title, a subtitle, four text
 * fields and a content view. The constructor is private, so the static bind method is the only way
 * to build an instance; it looks up every child under the supplied root and hands them all to the
 * constructor. No inflate method is offered, so callers must inflate the layout themselves, then
 * read the public final fields or call getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, kept privately and exposed through getRoot; every child field was
     * looked up under this same object.
     */
    private final ConstraintLayout rootView;

    public final View bottomLine;
    public final Guideline guideline;
    public final Guideline guideline2;
    public final MaterialTextView negativeButton;
    public final MaterialTextView positiveButton;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView text1;
    public final AppCompatTextView text2;
    public final AppCompatTextView text3;
    public final AppCompatTextView text4;
    public final AppCompatTextView title;
    public final View topLine;
    /**
     * Filled from the child with id R.id.view, not from an id named contentView.
     */
    public final View contentView;

    /**
     * Stores the views exactly as given without checking them; bind has already ensured none is
     * null, so instances built by this class never hold a null child.
     */
    private DialogLayoutBinding(ConstraintLayout rootView, View bottomLine, Guideline guideline, Guideline guideline2, MaterialTextView negativeButton, MaterialTextView positiveButton, AppCompatTextView subtitle, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3, AppCompatTextView text4, AppCompatTextView title, View topLine, View view) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.subtitle = subtitle;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.title = title;
        this.topLine = topLine;
        this.contentView = view;
    }

    /**
     * Searches the whole subtree under view with findViewById, one id at a time in field order,
     * and returns only when all thirteen are found. Each lookup casts to the field type, so a
     * child with the right id but a different widget class fails with ClassCastException instead
     * of the missing-view error.
     */
    public static DialogLayoutBinding bind(View view) {
        // i always holds the id being looked up at that moment, so when a lookup returns null the
        // nested checks fall through with i naming the first absent child. For example, if
        // bottomLine and guideline exist but guideline2 does not, i is R.id.guideline2 when
        // control reaches the throw.
        int i = R.id.bottomLine;
        View viewFindViewById = view.findViewById(R.id.bottomLine);
        if (viewFindViewById != null) {
            i = R.id.guideline;
            Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
            if (guideline != null) {
                i = R.id.guideline2;
                Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline2);
                if (guideline2 != null) {
                    i = R.id.negativeButton;
                    MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.negativeButton);
                    if (materialTextView != null) {
                        i = R.id.positiveButton;
                        MaterialTextView materialTextView2 = (MaterialTextView) view.findViewById(R.id.positiveButton);
                        if (materialTextView2 != null) {
                            i = R.id.subtitle;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.subtitle);
                            if (appCompatTextView != null) {
                                i = R.id.text1;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.text1);
                                if (appCompatTextView2 != null) {
                                    i = io.talvaria.app.R.id.text2;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(io.talvaria.app.R.id.text2);
                                    if (appCompatTextView3 != null) {
                                        i = R.id.text3;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.text3);
                                        if (appCompatTextView4 != null) {
                                            i = R.id.text4;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.text4);
                                            if (appCompatTextView5 != null) {
                                                i = io.talvaria.app.R.id.title;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(io.talvaria.app.R.id.title);
                                                if (appCompatTextView6 != null) {
                                                    i = R.id.topLine;
                                                    View viewFindViewById2 = view.findViewById(R.id.topLine);
                                                    if (viewFindViewById2 != null) {
                                                        i = R.id.view;
                                                        View viewFindViewById3 = view.findViewById(R.id.view);
                                                        if (viewFindViewById3 != null) {
                                                            // The root is cast only here, after every child has
                                                            // been found, so a root of the wrong type surfaces
                                                            // as ClassCastException only when no child is
                                                            // missing.
                                                            return new DialogLayoutBinding((ConstraintLayout) view, viewFindViewById, guideline, guideline2, materialTextView, materialTextView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, viewFindViewById2, viewFindViewById3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the resource name rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same root view bind received, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
