package nodes;

import androidx.compose.ui.node.e_2$a;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

/**
 * Adapter: androidx.compose.ui.node.ComposeUiNode under a second invented name ({@link node.ComposeUiNode}):
 * {@link Constructors} gives the node constructor and the setters that Updater.set is given, those
 * of the minified {@link w1.e_2.a_2}, under the names the code reads them by; the code only reads
 * {@link #Companion}.
 */
public final class ComposeUiNode {
    /** ComposeUiNode.Companion */
    public static final ComposeUiNode Companion = new ComposeUiNode();

    private ComposeUiNode() {
    }

    /** ComposeUiNode.Companion's constructor and setters */
    public static final class Constructors {
        public static final e_2$a Factory = w1.e_2.a_2.b_4;
        public static final e_2$a_2$c SetMeasurePolicy = w1.e_2.a_2.e_4;
        public static final e_2$a_2$a SetDensity = w1.e_2.a_2.d_4;
        public static final e_2$a_2$b SetLayoutDirection = w1.e_2.a_2.f;
        public static final e_2$a_2$e ViewFactory = w1.e_2.a_2.g;

        private Constructors() {
        }
    }
}
