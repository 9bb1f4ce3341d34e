// Stand-in for Amplitude's Storage (com.amplitude.core.Storage) as the copied pipeline asks it for its response handler
// (the library's getResponseHandler takes its own EventPipeline, not the copy).
package tracking;

import analytics.pipeline.EventPipeline;

import app.analytics3.PipelineHandler;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public interface EventStore {
    PipelineHandler createHandler(EventPipeline pipeline, ClientConfiguration configuration, CoroutineScope scope,
            CoroutineDispatcher dispatcher);
}
