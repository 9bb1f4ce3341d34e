package z;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: Arrangement.Vertical under its minified name (the type of Top). */
public interface e_2$j extends Arrangement.Vertical {
}
