// Stand-in for the named paths of the vector path finder (see PillBuilder): color is the path's
// fill colour.
package app.pill;

public final class PillLayers {
    private PillLayers() {
    }

    public static final class Layer {
        public int color;
    }
}
