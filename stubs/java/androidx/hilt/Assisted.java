// Stand-in for androidx.hilt.Assisted (androidx.hilt:hilt-common, deprecated, not served here).
// Marks the SavedStateHandle parameter of a @ViewModelInject constructor; nothing processes it.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
