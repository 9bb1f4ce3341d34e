// Amplitude's Plan under R8's name.
package app.event;

public class g_2 extends com.amplitude.core.events.Plan {
}
