/*
 * Refreshes a timer label with the current time against the limit held in a shared counter. Times
 * above that limit are ignored.
 */
package app.profile.audio;

import android.content.res.Resources;
import android.widget.TextView;

import com.valbemex.client.R;

import app.di2.MainApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

public final class CountdownLabelUpdater extends Lambda implements Function1 {
    public final IntRef counter;

    public final TextView timerLabel;

    public CountdownLabelUpdater(IntRef counter, TextView timerLabel) {
        super(1);
        this.counter = counter;
        this.timerLabel = timerLabel;
    }

    @Override
    public final Object invoke(Object time) {
        int time1 = ((Number) time).intValue();
        // With counter 7, a time of 3 writes the label from the format using 3 and 7. A time of 8
        // leaves the label as it was.
        if (time1 <= counter.element) {
            Resources resources = MainApplication.instance.getResources();
            String text = resources.getString(R.string.pronunciation_timer_label, time1, counter.element);
            timerLabel.setText(text);
        }
        return Unit.INSTANCE;
    }
}
