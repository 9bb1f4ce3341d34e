// Adapter: Compose's PlatformTypefaces (its members mangled in the library) under an invented name.
package font;

import android.graphics.Typeface;

public interface PlatformTypefaces {
    Typeface createNamed(GenericFontFamily name, FontWeight fontWeight, int fontStyle);

    Typeface createDefault(FontWeight fontWeight, int fontStyle);
}
