/*
 * Callback contract: start with a value, options and two callbacks, move from an old to a new
 * value, drag with bounds, and end, stop or cancel.
 */
package textinput;

import h0.o1_2;
import h0.p2_2$a;

public interface SelectionListener {
    void onCancel();

    void onDrag(g1.d_2 bounds);

    void onEnd();

    void onMove(AppliedPromoEntry oldValue, AppliedPromoEntry newValue);

    void onStart(AppliedPromoEntry value, VideoVariant options, o1_2 commandCallback, p2_2$a actionCallback);

    void onStop();
}
