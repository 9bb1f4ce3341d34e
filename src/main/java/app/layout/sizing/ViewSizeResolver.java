/*
 * Defines resolvers tied to a view and a flag for subtracting padding, and supplies the shared
 * Measurer that turns a view's layout parameters or laid-out size into a Size, or null while
 * neither is usable yet.
 */
package app.layout.sizing;

import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link SizeResolver} that calculates a pixel size based off the size of a {@link View}.
 */
public interface ViewSizeResolver<T extends View> extends SizeResolver {

  boolean isSubtractPadding();

  T getView();

  final class Measurer {

    /**
     * Width is resolved before height, and a null width returns early. For each side, WRAP_CONTENT
     * (-2) gives Undefined; otherwise the layout-parameter value minus padding is used if
     * positive, then the laid-out size minus padding, else null. With width 300 and padding 20 on
     * both sides, the result is Pixels(260).
     */
    public static <T extends View> Size measure(ViewSizeResolver<T> resolver) {
      ViewGroup.LayoutParams lp = resolver.getView().getLayoutParams();
      // Missing layout params count as MATCH_PARENT (-1), so the laid-out width then decides.
      int paramWidth = lp != null ? lp.width : -1;
      int viewWidth = resolver.getView().getWidth();
      int widthPadding = resolver.isSubtractPadding() ? resolver.getView().getPaddingLeft()
                                                        + resolver.getView().getPaddingRight() : 0;
      Dimension width = paramWidth == -2 ? Dimension.Undefined.INSTANCE : (
          (paramWidth - widthPadding > 0) ? (new Dimension.Pixels(paramWidth - widthPadding))
                                            : (viewWidth - widthPadding > 0 ? (new Dimension.Pixels(
                                                viewWidth - widthPadding)) : (null)));
      if (width == null) {
        return null;
      } else {
        lp = resolver.getView().getLayoutParams();
        int paramHeight = lp != null ? lp.height : -1;
        int viewHeight = resolver.getView().getHeight();
        int heightPadding = resolver.isSubtractPadding() ? resolver.getView().getPaddingTop()
                                                             + resolver.getView().getPaddingBottom() : 0;
        Dimension height = paramHeight == -2 ? Dimension.Undefined.INSTANCE : (
            (paramHeight - heightPadding > 0) ? (new Dimension.Pixels(
                paramHeight - heightPadding)) : (viewHeight - heightPadding > 0 ? (new Dimension.Pixels(
                viewHeight - heightPadding)) : (null)));
        return height == null ? null : (new Size(width, height));
      }
    }
  }
}
