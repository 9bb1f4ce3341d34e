package a2;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Adapter: androidx.compose.ui.semantics.SemanticsProperties under its minified name: {@link #m}
 * InvisibleToUser (its thirteenth key, as R8 named the fields in order).
 */
public final class r_2 {
    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    public static final SemanticsPropertyKey<Object> m = (SemanticsPropertyKey) SemanticsProperties.INSTANCE.getInvisibleToUser();

    private r_2() {
    }
}
