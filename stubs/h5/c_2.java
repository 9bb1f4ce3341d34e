package h5;

/** Adapter for kotlin.NoWhenBranchMatchedException under its minified name. */
public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
