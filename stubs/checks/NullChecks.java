package checks;

/** kotlin.jvm.internal.Intrinsics's null checks under an invented name: every member is yq.j_2's. */
public final class NullChecks extends yq.j_2 {
    private NullChecks() {
    }
}
