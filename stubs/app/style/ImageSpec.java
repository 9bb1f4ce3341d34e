// Stand-in: the in-app guide SDK's background image of a style: its url, blur hash, content mode, intrinsic size and alignment.
package app.style;

import style.ComponentSize;

public final class ImageSpec {
    public final String url;
    /** the blur hash shown while the image loads */
    public final String hash;
    /** the content mode, an enum unboxed to an int (1 fill, 2 fit) */
    public final int size;
    /** the image's intrinsic size, or null */
    public final ComponentSize mode;
    /** the horizontal and vertical alignment, enums unboxed to ints (0 none) */
    public final int horizontalAlign;
    public final int verticalAlign;

    public ImageSpec(String url, String hash, int size, ComponentSize mode, int horizontalAlign, int verticalAlign) {
        this.url = url;
        this.hash = hash;
        this.size = size;
        this.mode = mode;
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = verticalAlign;
    }
}
