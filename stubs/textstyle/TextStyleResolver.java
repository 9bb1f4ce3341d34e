// Stand-in: the in-app guide SDK's text style of a style over the surrounding one, under a second name ({@link TextStyles#merge}).
package textstyle;

import android.content.Context;

import style.ImageStyle;

public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    public static text.TextStyle resolve(text.TextStyle base, ImageStyle style, Context context, boolean darkTheme) {
        return new text.TextStyle(TextStyles.merge(base, style, context, darkTheme).real());
    }
}
