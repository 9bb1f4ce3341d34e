package z;

import androidx.compose.foundation.layout.PaddingValues;

/** Adapter: androidx.compose.foundation.layout.PaddingValues under its minified name. */
public interface o1_2 extends foundationlayout.PaddingValues {
}
