/*
 * Binds a dialog layout whose root is a ScrollView containing an image, a RecyclerView list, an ok
 * TextView, a ConstraintLayout area and a MaterialTextView title. bind casts the root once up
 * front, then looks up the five children in order. It throws a NullPointerException naming the
 * first id it cannot find. The holder exposes the root twice: as the private rootView returned by
 * getRoot and as the public scrollView field, and both refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.talvaria.app.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class LanguagesDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView languages;

    @NonNull
    public final TextView ok;

    @NonNull
    public final ConstraintLayout scrollableArea;

    @NonNull
    public final MaterialTextView title;

    private LanguagesDialogBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
            @NonNull ImageView image, @NonNull RecyclerView languages, @NonNull TextView ok,
            @NonNull ConstraintLayout scrollableArea, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.image = image;
        this.languages = languages;
        this.ok = ok;
        this.scrollableArea = scrollableArea;
        this.title = title;
    }

    @NonNull
    public static LanguagesDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root gets no id lookup; it is cast directly. A root that is not a ScrollView
            // therefore throws ClassCastException before any child is checked.
            ScrollView scrollView = (ScrollView) rootView;
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.languages;
            RecyclerView languages = rootView.findViewById(id);
            if (languages == null) {
                break missingId;
            }

            id = io.talvaria.app.R.id.ok;
            TextView ok = rootView.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            // scrollableArea can sit at any depth beneath the root, not only as a direct child,
            // because findViewById walks the whole subtree.
            id = io.talvaria.app.R.id.scrollableArea;
            ConstraintLayout scrollableArea = rootView.findViewById(id);
            if (scrollableArea == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new LanguagesDialogBinding((ScrollView) rootView, scrollView, image, languages, ok,
                    scrollableArea, title);
        }
        // The id recorded just before the failed lookup is turned into its resource name, so the
        // message identifies the missing child rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
