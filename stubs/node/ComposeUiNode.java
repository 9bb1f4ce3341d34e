package node;

import androidx.compose.ui.node.e_2$a;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

/**
 * Adapter: androidx.compose.ui.node.ComposeUiNode under an invented name. {@link #Companion} gives
 * the node constructor and the setters that Updater.set ({@code j1_2.H}) is given, those of the
 * minified {@link w1.e_2.a_2}, under the names the code reads them by.
 */
public interface ComposeUiNode extends androidx.compose.ui.node.ComposeUiNode {
    /** ComposeUiNode.Companion */
    Companion Companion = new Companion();
    /** the same under its minified name and in lower case, which the code only checks for null */
    Companion w = Companion, companion = Companion;

    final class Companion {
        public final e_2$a Constructor = w1.e_2.a_2.b_4, constructor = Constructor, CONSTRUCTOR = Constructor;
        public final e_2$a_2$a SetDensity = w1.e_2.a_2.d_4, setDensity = SetDensity, DensitySetter = SetDensity,
                SET_DENSITY = SetDensity;
        public final e_2$a_2$c SetMeasurePolicy = w1.e_2.a_2.e_4, setMeasurePolicy = SetMeasurePolicy,
                MeasurePolicySetter = SetMeasurePolicy, SET_MEASURE_POLICY = SetMeasurePolicy;
        public final e_2$a_2$b SetLayoutDirection = w1.e_2.a_2.f, setLayoutDirection = SetLayoutDirection,
                LayoutDirectionSetter = SetLayoutDirection, SET_LAYOUT_DIRECTION = SetLayoutDirection;
        public final e_2$a_2$e SetViewConfiguration = w1.e_2.a_2.g, setViewConfiguration = SetViewConfiguration,
                ViewConfigurationSetter = SetViewConfiguration, SET_VIEW_CONFIGURATION = SetViewConfiguration;
        /** the same under their minified names */
        public final e_2$a b_4 = Constructor;
        public final e_2$a_2$a d_4 = SetDensity;
        public final e_2$a_2$c e_4 = SetMeasurePolicy;
        public final e_2$a_2$b f = SetLayoutDirection;
        public final e_2$a_2$e g = SetViewConfiguration;

        private Companion() {
        }

        /** The types of SetMeasurePolicy, SetDensity and SetLayoutDirection, as the code names them */
        public interface MeasurePolicySetter extends
                kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Object, kotlin.Unit> {
        }

        public interface DensitySetter extends
                kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Object, kotlin.Unit> {
        }

        public interface LayoutDirectionSetter extends
                kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Object, kotlin.Unit> {
        }

        /** The type of SetViewConfiguration, as the code names it */
        public interface ViewConfigurationSetter extends
                kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Object, kotlin.Unit> {
        }

        public e_2$a getConstructor() {
            return Constructor;
        }

        public e_2$a_2$a getSetDensity() {
            return SetDensity;
        }

        public e_2$a_2$c getSetMeasurePolicy() {
            return SetMeasurePolicy;
        }

        public e_2$a_2$b getSetLayoutDirection() {
            return SetLayoutDirection;
        }

        public e_2$a_2$e getSetViewConfiguration() {
            return SetViewConfiguration;
        }
    }
}
