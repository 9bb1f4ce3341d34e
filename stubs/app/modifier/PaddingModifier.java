// Stand-in: the in-app guide SDK's padding modifier element: foundation's padding(paddingValues).
package app.modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class PaddingModifier extends c1.f_2.Ref {
    public PaddingModifier(PaddingValues padding) {
        super(PaddingKt.padding(androidx.compose.ui.Modifier.Companion, (PaddingValues) q0.AdapterRef.unwrap(padding)));
    }
}
