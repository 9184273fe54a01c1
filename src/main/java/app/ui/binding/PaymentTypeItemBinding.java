/*
 * Binds a payment type list item whose ConstraintLayout root holds an image and four text views
 * for fees, title, subtitle and time. inflate creates the item from its layout resource and passes
 * it to bind, which checks each child and returns the binding; the root is exposed twice, through
 * getRoot and through the public layout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class PaymentTypeItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView fees;
    public final ImageView image;
    /**
     * Always the same object as rootView, since bind passes the root for both constructor
     * parameters.
     */
    public final ConstraintLayout layout;
    public final TextView paymentSubtitle;
    public final TextView paymentTitle;
    public final TextView time;

    private PaymentTypeItemBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.fees = textView;
        this.image = imageView;

        this.layout = constraintLayout2;
        this.paymentSubtitle = textView2;
        this.paymentTitle = textView3;
        this.time = textView4;
    }

    /**
     * Inflates without attaching so root only shapes layout parameters, then adds the view itself
     * when attachToRoot is true; a null root works only when attachToRoot is false.
     */
    public static PaymentTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View viewInflate = inflater.inflate(R.layout.item_payment_type, root, false);
        if (attachToRoot) {
            root.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static PaymentTypeItemBinding bind(View view) {
        int i = R.id.fees;
        TextView textView = (TextView) view.findViewById(R.id.fees);
        if (textView != null) {
            i = io.talvaria.app.R.id.image;
            ImageView imageView = (ImageView) view.findViewById(io.talvaria.app.R.id.image);
            if (imageView != null) {
                // The root is cast here, after fees and image are found but before the last three
                // lookups, so a non-ConstraintLayout root with fees and image present throws
                // ClassCastException without checking paymentSubtitle, paymentTitle or time.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.paymentSubtitle;
                TextView textView2 = (TextView) view.findViewById(R.id.paymentSubtitle);
                if (textView2 != null) {
                    i = R.id.paymentTitle;
                    TextView textView3 = (TextView) view.findViewById(R.id.paymentTitle);
                    if (textView3 != null) {
                        i = io.talvaria.app.R.id.time;
                        TextView textView4 = (TextView) view.findViewById(io.talvaria.app.R.id.time);
                        if (textView4 != null) {
                            // The root layout doubles as the "layout" field
                            return new PaymentTypeItemBinding(constraintLayout, textView, imageView, constraintLayout, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
