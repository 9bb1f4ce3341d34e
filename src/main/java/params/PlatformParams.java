package params;

import recognition.RecognitionTrackingHelper;

/**
 * RecognitionTrackingHelper under the name some of the tracking plan's events call it by.
 */
public final class PlatformParams extends RecognitionTrackingHelper {
}
