// Amplitude's IngestionMetadata under R8's name.
package app.event;

public class f_2 extends com.amplitude.core.events.IngestionMetadata {
}
