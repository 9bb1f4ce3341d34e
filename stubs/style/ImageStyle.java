// Stand-in: the in-app guide SDK's component style model (its registry build can't be had); it keeps the reply it came from.
package style;

import com.seldevel.data.remote.response.styling.StyleResponse;

public final class ImageStyle {
    public final StyleResponse source;

    public ImageStyle(StyleResponse source) {
        this.source = source;
    }
}
