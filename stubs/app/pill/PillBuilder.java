// Stand-in for the vector path finder that R8 left under this name in the notification rows: built
// on a drawable resource and an ImageView, it shows the drawable and hands out its paths by name
// ("background", "icon") so that their fill colours can be set. The library is not on Maven
// Central; this shows the drawable, and the layers keep the colours set on them (the placeholder
// art has no named paths to fill).
package app.pill;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.HashMap;
import java.util.Map;

public final class PillBuilder {
    private final Map<String, PillLayers.Layer> layers = new HashMap<>();

    public PillBuilder(Context context, int drawableRes, ImageView view) {
        view.setImageDrawable(AppCompatResources.getDrawable(context, drawableRes));
    }

    /** The path of that name; asking twice gives the same layer. */
    public PillLayers.Layer layer(String name) {
        PillLayers.Layer layer = layers.get(name);
        if (layer == null) {
            layer = new PillLayers.Layer();
            layers.put(name, layer);
        }
        return layer;
    }
}
