package androidx.transition;

/** Transition's {@link Fade} under its minified name. */
public class c_2 extends Fade {
    public c_2() {
    }

    public c_2(int fadingMode) {
        super(fadingMode);
    }
}
