package transition;

import android.view.View;

import androidx.transition.TransitionValues;

import java.util.Map;

/**
 * Transition's {@link TransitionValues} under the name the code uses. It holds the real values
 * and shares their view and map, so what the code puts in {@code values} is what the library reads.
 */
public final class TransitionState {
    public final TransitionValues real;
    public final View view;
    public final Map<String, Object> values;

    public TransitionState(TransitionValues real) {
        this.real = real;
        this.view = real.view;
        this.values = real.values;
    }
}
