/**
 * Stand-in: Compose's identity Connector for sRGB (Connector.Companion.identity, ConnectorKt's
 * SrgbIdentity): reads and packs in the same space, the colour unchanged.
 */
package color;

public final class SrgbToXyzTransform extends ColorTransform {
    public SrgbToXyzTransform(RgbColorSpace source) {
        super(source, source, source, null);
    }

    @Override
    public long transform(float r, float g, float b, float a) {
        return theme.TempThemeLoader.packColor(r, g, b, a, this.source);
    }
}
