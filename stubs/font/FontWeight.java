// Adapter: Compose's FontWeight under an invented name (weight the value, NORMAL FontWeight.Normal).
package font;

public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getNormal().getWeight());

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
