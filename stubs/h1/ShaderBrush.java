package h1;

/**
 * Compose's ShaderBrush under its minified package; only app.shop.model.ExecutorProvider's merged
 * text-style helpers name it, and nothing calls them.
 */
public abstract class ShaderBrush extends androidx.compose.ui.graphics.ShaderBrush {
}
