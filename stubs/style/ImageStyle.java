// Stand-in: the in-app guide SDK's component style model (its registry build can't be had); it keeps the reply it came from.
package style;

import com.seldevel.data.remote.response.styling.StyleResponse;

import java.util.List;

import app.style.ImageSpec;
import app.style.ShadowStyle;

public final class ImageStyle {
    public final StyleResponse source;
    /** Margins around the component (dp). */
    public final double marginLeading;
    public final double marginTop;
    public final double marginTrailing;
    public final double marginBottom;
    /** Padding inside the component (dp). */
    public final double paddingStart;
    public final double paddingTop;
    public final double paddingEnd;
    public final double paddingBottom;
    /** Corner radius (dp); 0 for square corners. */
    public final double cornerRadius;
    /** Fixed width and height (dp); -1 fills the available space; null sizes to content. */
    public final Double width;
    public final Double height;
    public final ColorValue backgroundColor;
    public final List<ColorValue> gradientColors;
    public final ColorValue borderColor;
    public final Double borderWidth;
    public final ShadowStyle shadow;
    /** the background image, or null */
    public final ImageSpec spec;
    /** the text's colour, size, line height (sp) and font name; null: the surrounding text style's */
    public final ColorValue foregroundColor;
    public final Double fontSize;
    public final Double lineHeight;
    public final String fontName;
    /** alignments, enums unboxed to ints (0 none): horizontal 1 leading, 2 center, 3 trailing; vertical 1 top, 2 center, 3 bottom */
    public final int horizontalAlignment;
    public final int verticalAlignment;

    public ImageStyle(StyleResponse source) {
        this(source, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, null, null, null, null,
                null, null, null, null, 0, 0);
    }

    /**
     * The style as the renderer's samples make it (the library's default-argument constructor with
     * the arguments they give): padding start, top, end and bottom, corner radius, text colour,
     * background gradient, font size and the horizontal and vertical alignment; {@code defaults}, the
     * mask of the arguments left at their defaults, leaves the others at theirs.
     */
    @SuppressWarnings("unchecked")
    public ImageStyle(double paddingStart, double paddingTop, double paddingEnd, double paddingBottom, double cornerRadius,
                      ColorValue foregroundColor, List gradientColors, Double fontSize, int horizontalAlignment,
                      int verticalAlignment, int defaults) {
        this(null, 0.0, 0.0, 0.0, 0.0, paddingStart, paddingTop, paddingEnd, paddingBottom, cornerRadius, null, null, null,
                gradientColors, null, null, null, null, foregroundColor, fontSize, null, null, horizontalAlignment,
                verticalAlignment);
    }

    public ImageStyle(StyleResponse source, double marginLeading, double marginTop, double marginTrailing, double marginBottom,
                      double paddingStart, double paddingTop, double paddingEnd, double paddingBottom, double cornerRadius,
                      Double width, Double height, ColorValue backgroundColor, List<ColorValue> gradientColors,
                      ColorValue borderColor, Double borderWidth, ShadowStyle shadow, ImageSpec spec,
                      ColorValue foregroundColor, Double fontSize, Double lineHeight, String fontName,
                      int horizontalAlignment, int verticalAlignment) {
        this.source = source;
        this.marginLeading = marginLeading;
        this.marginTop = marginTop;
        this.marginTrailing = marginTrailing;
        this.marginBottom = marginBottom;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.cornerRadius = cornerRadius;
        this.width = width;
        this.height = height;
        this.backgroundColor = backgroundColor;
        this.gradientColors = gradientColors;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.shadow = shadow;
        this.spec = spec;
        this.foregroundColor = foregroundColor;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontName = fontName;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    /** the same style with another text colour */
    public ImageStyle withForegroundColor(ColorValue color) {
        return new ImageStyle(source, marginLeading, marginTop, marginTrailing, marginBottom, paddingStart, paddingTop,
                paddingEnd, paddingBottom, cornerRadius, width, height, backgroundColor, gradientColors, borderColor,
                borderWidth, shadow, spec, color, fontSize, lineHeight, fontName, horizontalAlignment, verticalAlignment);
    }
}
