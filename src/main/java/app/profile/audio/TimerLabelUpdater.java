/*
 * Writes each reported time into a label against a fixed limit of 10, and also stores that time in
 * the shared counter.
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

public final class TimerLabelUpdater extends Lambda implements Function1 {
    public final IntRef counter;

    public final TextView timerLabel;

    public TimerLabelUpdater(IntRef counter, TextView timerLabel) {
        super(1);
        this.counter = counter;
        this.timerLabel = timerLabel;
    }

    @Override
    public final Object invoke(Object time) {
        int time1 = ((Number) time).intValue();
        Resources resources = MainApplication.instance.getResources();
        // Whoever holds the same IntRef can read the last reported time from it.
        counter.element = time1;
        // The label always uses 10 as the limit: a time of 4 fills the format with 4 and 10.
        String text = resources.getString(R.string.pronunciation_timer_label, time1, 10);
        timerLabel.setText(text);
        return Unit.INSTANCE;
    }
}
