package z;

/**
 * Adapter: androidx.compose.foundation.layout.PaddingValues under its minified name, as the padding
 * functions give it back (PaddingValuesImpl's minified name: the code also makes it with its four
 * paddings); it narrows {@link n1_2}.
 */
public interface o1_2 extends n1_2 {
}
