package app.transport;

import handlers.Pipeline;
import requests.Request;

/**
 * Creates {@link Pipeline.Handler} for a specified {@link
 * Request}.
 */
public interface SourceFactory {
    /**
     * Builds the Pipeline.Handler that will serve the given request.
     */
    Pipeline.Handler createHandler(Request request);
}
