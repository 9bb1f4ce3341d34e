/*
 * A zero-argument function object with one shared INSTANCE; each invoke call builds a fresh
 * AmplitudeLogger, and AmplitudeProvider passes INSTANCE to its holder as the factory.
 */
package analytics;

import app.analytics2.AmplitudeLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AmplitudeProvider$logger$2 extends Lambda implements Function0 {
    public static final AmplitudeProvider$logger$2 INSTANCE = new AmplitudeProvider$logger$2();

    public AmplitudeProvider$logger$2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AmplitudeLogger();
    }
}
