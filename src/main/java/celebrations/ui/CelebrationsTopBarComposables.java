/*
 * Holds three x0.a_2 values, each built once from a static lambda instance by x0.b_2.c with its
 * own fixed key, for CelebrationsTopBar to reuse.
 */
package celebrations.ui;

public final class CelebrationsTopBarComposables {
    public static final x0.a_2 titleLambda = x0.b_2.c(-1052542102, TitleComposable.instance, false);
    public static final x0.a_2 backIconLambda = x0.b_2.c(-1516161268, BackIconComposable.instance, false);
    public static final x0.a_2 filterIconLambda = x0.b_2.c(1481800961, FilterIconComposable.instance, false);
}
