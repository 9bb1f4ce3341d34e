// Adapter: Glide's RequestOptions (com.bumptech.glide.request.RequestOptions) under its minified
// name: Y is the shared centre-crop options, g() = centerCrop(), b() = autoClone(),
// w() = dontTransform(), q(width, height) = override().
package ti;

import com.bumptech.glide.request.RequestOptions;

public class h_2 extends RequestOptions {
    public static h_2 Y;

    public h_2 g() {
        return (h_2) centerCrop();
    }

    public h_2 b() {
        return (h_2) autoClone();
    }

    public h_2 w() {
        return (h_2) dontTransform();
    }

    public h_2 q(int width, int height) {
        return (h_2) override(width, height);
    }
}
