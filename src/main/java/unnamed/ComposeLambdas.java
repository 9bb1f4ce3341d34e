/*
 * Builds x0.b_2.c results from the singleton lambda objects once, at class load; two are kept in
 * static fields and the two made in the static block are discarded.
 */
package unnamed;

/** Shared composable lambda instances. */
public final class ComposeLambdas {

  public static final x0.a_2 contentLambda = x0.b_2.c(751594163, IconLambda.INSTANCE, false);

  public static final x0.a_2 reloadButtonLambda = x0.b_2.c(338486826, ReloadButtonLambda.INSTANCE, false);

  static {
    x0.b_2.c(1436013244, ContentLambda.INSTANCE, false);
    x0.b_2.c(-1731318574, PreviewLambda.INSTANCE, false);
  }

}
