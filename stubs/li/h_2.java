// Adapter: Glide's CenterCrop (com.bumptech.glide.load.resource.bitmap.CenterCrop) under its minified name.
package li;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class h_2 extends CenterCrop {
}
