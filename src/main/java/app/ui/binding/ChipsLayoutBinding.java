/*
 * Binds the 13 named child views of an inflated ConstraintLayout into final public fields. Among
 * them are five chip TextViews, two MaterialTextViews named firstButton and secondButton, two
 * Guidelines and a LinearLayoutCompat container. bind looks them up in alphabetical ID order and
 * stops at the first ID it cannot find, throwing a NullPointerException that names it. Otherwise
 * it passes every view to the private constructor, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class ChipsLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayoutCompat chipContainer;

    /**
     * The chip fields follow the alphabetical ID order of the lookups, not first to fifth, which
     * is why fifthChip comes before firstChip.
     */
    public final TextView fifthChip;

    public final MaterialTextView firstButton;

    public final TextView firstChip;

    public final TextView fourthChip;

    /**
     * Guidelines are ConstraintLayout helper views. Both are required, so a layout lacking either
     * ID makes bind throw.
     */
    public final Guideline guideline;

    public final Guideline guideline2;

    public final MaterialTextView secondButton;

    public final TextView secondChip;

    public final MaterialTextView subtitle;

    public final TextView thirdChip;

    public final MaterialTextView title;

    /**
     * This field is named view and holds the child with ID view, not the root; the root is reached
     * through getRoot.
     */
    public final View view;

    /**
     * The argument order mirrors the field order, with the root first. bind passes the child with
     * ID view as the last argument.
     */
    private ChipsLayoutBinding(ConstraintLayout rootView, LinearLayoutCompat chipContainer, TextView fifthChip, MaterialTextView firstButton, TextView firstChip, TextView fourthChip, Guideline guideline, Guideline guideline2, MaterialTextView secondButton, TextView secondChip, MaterialTextView subtitle, TextView thirdChip, MaterialTextView title, View view) {
        this.rootView = rootView;
        this.chipContainer = chipContainer;
        this.fifthChip = fifthChip;
        this.firstButton = firstButton;
        this.firstChip = firstChip;
        this.fourthChip = fourthChip;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.secondButton = secondButton;
        this.secondChip = secondChip;
        this.subtitle = subtitle;
        this.thirdChip = thirdChip;
        this.title = title;
        this.view = view;
    }

    public static ChipsLayoutBinding bind(View view) {
        // i carries the ID of the current lookup. When any result is null, control falls out of
        // every nested if to the throw with i naming that view, and no later lookups run.
        int i = R.id.chipContainer;
        LinearLayoutCompat chipContainer = (LinearLayoutCompat) view.findViewById(i);
        if (chipContainer != null) {
            i = R.id.fifthChip;
            TextView fifthChip = (TextView) view.findViewById(i);
            if (fifthChip != null) {
                i = R.id.firstButton;
                MaterialTextView firstButton = (MaterialTextView) view.findViewById(i);
                if (firstButton != null) {
                    i = R.id.firstChip;
                    TextView firstChip = (TextView) view.findViewById(i);
                    if (firstChip != null) {
                        i = R.id.fourthChip;
                        TextView fourthChip = (TextView) view.findViewById(i);
                        if (fourthChip != null) {
                            i = R.id.guideline;
                            // Example: if guideline2 is missing but guideline exists, the chain
                            // passes the guideline check, sets i to R.id.guideline2, gets null,
                            // and the message ends with guideline2's resource name.
                            Guideline guideline = (Guideline) view.findViewById(i);
                            if (guideline != null) {
                                i = R.id.guideline2;
                                Guideline guideline2 = (Guideline) view.findViewById(i);
                                if (guideline2 != null) {
                                    i = R.id.secondButton;
                                    MaterialTextView secondButton = (MaterialTextView) view.findViewById(i);
                                    if (secondButton != null) {
                                        i = R.id.secondChip;
                                        TextView secondChip = (TextView) view.findViewById(i);
                                        if (secondChip != null) {
                                            i = R.id.subtitle;
                                            MaterialTextView subtitle = (MaterialTextView) view.findViewById(i);
                                            if (subtitle != null) {
                                                i = R.id.thirdChip;
                                                TextView thirdChip = (TextView) view.findViewById(i);
                                                if (thirdChip != null) {
                                                    i = R.id.title;
                                                    MaterialTextView title = (MaterialTextView) view.findViewById(i);
                                                    if (title != null) {
                                                        i = R.id.view;
                                                        // Stored in innerView because the parameter is
                                                        // already named view. Looking up R.id.view returns
                                                        // the child, unless the root itself carries that ID,
                                                        // in which case findViewById returns the root.
                                                        View innerView = view.findViewById(i);
                                                        if (innerView != null) {
                                                            // The root is cast only after all 13 children are
                                                            // found, so a missing child is reported before a
                                                            // wrong root type could raise ClassCastException.
                                                            return new ChipsLayoutBinding((ConstraintLayout) view, chipContainer, fifthChip, firstButton, firstChip, fourthChip, guideline, guideline2, secondButton, secondChip, subtitle, thirdChip, title, innerView);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
