package c1;

/** Adapter: the holder of the Alignment constants (Alignment.Companion) under minified names. */
public final class a_2 {
    private a_2() {
    }

    /** A horizontal alignment (BiasAlignment.Horizontal) */
    public interface b_2 extends c1.b_2.a_2 {
    }

    /** A vertical alignment (BiasAlignment.Vertical), as the guide renderer's rows take it */
    public interface c_2 extends c1.b_2.b_3 {
    }

    /** Alignment.Companion, its constants in declaration order. */
    public static final class a_3 {
        public static final c1.b_2 a = AlignmentRefs.whole(0);
        public static final c1.b_2 b = AlignmentRefs.whole(1);
        public static final c1.b_2 c = AlignmentRefs.whole(2);
        public static final c1.b_2 d = AlignmentRefs.whole(3);
        public static final c1.b_2 e = AlignmentRefs.whole(4);
        public static final c1.b_2 f = AlignmentRefs.whole(5);
        public static final c1.b_2 g = AlignmentRefs.whole(6);
        public static final c1.b_2 h = AlignmentRefs.whole(7);
        public static final c1.b_2 i = AlignmentRefs.whole(8);
        public static final c1.b_2.b_3 j = AlignmentRefs.vertical(0);
        public static final c1.b_2.b_3 k = AlignmentRefs.vertical(1);
        public static final c1.b_2.b_3 l = AlignmentRefs.vertical(2);
        public static final b_2 m = AlignmentRefs.horizontal(0);
        public static final b_2 n = AlignmentRefs.horizontal(1);
        public static final b_2 o = AlignmentRefs.horizontal(2);

        private a_3() {
        }
    }
}
