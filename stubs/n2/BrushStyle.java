package n2;

import h1.ShaderBrush;

/**
 * Compose's BrushStyle (internal to compose-ui-text): a shader brush with an alpha. See
 * TextForegroundStyle.
 */
public final class BrushStyle implements TextForegroundStyle {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }
}
