// Adapter: Amplitude's ResponseHandler (com.amplitude.core.utilities.http.ResponseHandler) under the name the copied
// pipeline holds it by.
package app.analytics3;

public interface PipelineHandler extends com.amplitude.core.utilities.http.ResponseHandler {
}
