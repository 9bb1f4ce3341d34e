package runtime;

/** kotlin.jvm.internal.Intrinsics under an invented package: every member is yq.j_2's, which hands on to it. */
public final class Intrinsics extends yq.j_2 {
    private Intrinsics() {
    }
}
