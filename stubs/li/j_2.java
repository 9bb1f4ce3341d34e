// Adapter: Glide's CircleCrop (com.bumptech.glide.load.resource.bitmap.CircleCrop) under its minified name.
package li;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class j_2 extends CircleCrop {
}
