/*
 * Wraps an inflated image item layout whose ConstraintLayout root holds an image view and a
 * placeholder image view. inflate builds the view tree from the layout resource and then delegates
 * to bind, which finds both children and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView image;
    public final ImageView placeholder;

    private ImageItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.placeholder = imageView2;
    }

    /**
     * Inflates with attachToRoot false so root only supplies layout parameters, then adds the view
     * by hand when asked; root must be non-null whenever attachToRoot is true, or addView throws
     * NullPointerException.
     */
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View viewInflate = inflater.inflate(R.layout.item_image, root, false);
        if (attachToRoot) {
            root.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Both image and placeholder are required, and the root must be a ConstraintLayout.
     */
    public static ImageItemBinding bind(View view) {
        // i tracks the id under lookup, so a missing image reports R.id.image and a missing
        // placeholder reports R.id.placeholder.
        int i = io.talvaria.app.R.id.image;
        ImageView imageView = (ImageView) view.findViewById(io.talvaria.app.R.id.image);
        if (imageView != null) {
            i = R.id.placeholder;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.placeholder);
            if (imageView2 != null) {
                return new ImageItemBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
