package app.work.async;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

/**
 * Thin wrappers around render node and window insets builder calls.
 */
public final class ViewTransformHelper {

  /**
   * Sets the vertical translation of the given render node.
   */
  public static void applyTranslationY(RenderNode renderNode, float translationY) {
      // RenderNode and its setters exist only from API level 29, so callers must check the SDK
      // level first.
      renderNode.setTranslationY(translationY);
  }

  /**
   * Sets the tappable element insets on the given insets builder.
   */
  public static void applyTappableInsets(WindowInsets.Builder builder, Insets tappable) {
    // setTappableElementInsets also needs API level 29 or higher.
    builder.setTappableElementInsets(tappable);
  }
}
