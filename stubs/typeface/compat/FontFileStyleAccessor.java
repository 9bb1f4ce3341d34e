// Stands in for TypefaceCompatBaseImpl's style extractor of a font file (core's FontsContractCompat.FontInfo): its weight and italic flag.
package typeface.compat;

import androidx.core.provider.FontsContractCompat.FontInfo;

public final class FontFileStyleAccessor implements TypefaceLoader.StyleAccessor<FontInfo> {
    @Override
    public int getWeight(FontInfo font) {
        return font.getWeight();
    }

    @Override
    public boolean isItalic(FontInfo font) {
        return font.isItalic();
    }
}
