package w1;

/**
 * Adapter: androidx.compose.ui.node.ComposeUiNode under its minified name. {@link a_2} is its
 * Companion: the node constructor and the setters that Updater.set ({@code j1_2.H}) is given.
 */
public interface e_2 extends androidx.compose.ui.node.ComposeUiNode {
    /** the Companion instance, which the code only checks for null */
    a_2 w = new a_2();

    /** ComposeUiNode.Companion */
    final class a_2 {
        /** Constructor */
        public static final androidx.compose.ui.node.e_2$a b_4 = new androidx.compose.ui.node.e_2$a();
        /** SetDensity */
        public static final e_2$a_2$a d_4 = new e_2$a_2$a();
        /** SetMeasurePolicy */
        public static final e_2$a_2$c e_4 = new e_2$a_2$c();
        /** SetLayoutDirection */
        public static final e_2$a_2$b f = new e_2$a_2$b();
        /** SetViewConfiguration */
        public static final e_2$a_2$e g = new e_2$a_2$e();

        private a_2() {
        }
    }
}
