/*
 * Supplies the logger that Amplitude asks its Android plugin for: createLogger rejects a null
 * Amplitude and then returns whatever the holder field yields, cast to Logger.
 */
package analytics;

import com.amplitude.core.Amplitude;
import analyticscore.AndroidAnalyticsPlugin;

import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import lq.k_2;

public final class AmplitudeProvider implements AndroidAnalyticsPlugin {
    // Lazily creates the logger on first use.
    public final k_2 logger = new k_2<>(AmplitudeProvider$logger$2.INSTANCE);

    @Override
    public final Logger createLogger(Amplitude amplitude) {
        // The amplitude argument is only null-checked; the same holder serves every caller.
        Intrinsics.checkNotNullParameter(amplitude, "amplitude");
        return (Logger) this.logger.getValue();
    }
}
