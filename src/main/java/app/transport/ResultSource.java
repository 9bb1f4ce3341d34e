package app.transport;

import sources.Source;
import streams.Stream;

/**
 * {@link Stream} which also exposes a {@link Source}.
 */
public interface ResultSource extends Stream {

    /**
     * Returns the {@link Source} of this stream.
     */
    Source getSource();

}
