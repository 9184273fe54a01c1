/*
 * Takes a one-time snapshot of a view's four paddings and four margins, read when the object is
 * constructed. Later layout changes to the view are not reflected. Two snapshots are equal when
 * both inset sets match.
 */
package view.state;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.util.ObjectsCompat;

import java.util.Locale;

/**
 * ViewState captures the paddings and margins of a view.
 */
public class ViewState {
    private Insets paddings;

    private Insets margins;

    /**
     * Reads the view's values right away, so build the snapshot after the view has its layout
     * params if margins should be captured.
     */
    public ViewState(View view) {
        initState(view);
    }

    private static Insets computePaddings(View view) {
        return Insets.of(
            view.getPaddingLeft(),
            view.getPaddingTop(),
            view.getPaddingRight(),
            view.getPaddingBottom()
        );
    }

    private static Insets computeMargins(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A null or non-margin LayoutParams fails instanceof, so such a view reports Insets.NONE
        // instead of throwing.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            return Insets.of(
                mlp.leftMargin,
                mlp.topMargin,
                mlp.rightMargin,
                mlp.bottomMargin
            );
        } else {
            return Insets.NONE;
        }
    }

    private void initState(View view) {
        paddings = computePaddings(view);
        margins = computeMargins(view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals a plain ViewState even
        // when its insets match.
        if (o == null || ViewState.class != o.getClass()) return false;

        ViewState viewState = (ViewState) o;

        if (!ObjectsCompat.equals(paddings, viewState.paddings)) return false;
        return ObjectsCompat.equals(margins, viewState.margins);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. Equal snapshots hash equally because equals compares
        // the same two fields.
        int result = paddings != null ? paddings.hashCode() : 0;
        result = 31 * result + (margins != null ? margins.hashCode() : 0);
        return result;
    }

    public Insets getMargins() {
        return margins;
    }

    @Override
    public String toString() {
        // Locale.US keeps the output format independent of the device's default locale.
        return String.format(Locale.US, "ViewState{paddings=%s, margins=%s}", paddings, margins);
    }

    public Insets getPaddings() {
        return paddings;
    }
}
