package common;

import app.criteria.Recognition;

/**
 * Posted on the event bus when a recognition's image upload fails, with the recognition whose
 * upload it was.
 */
public final class RecognitionUploadFailed {

    public final Recognition recognition;

    public RecognitionUploadFailed(Recognition recognition) {
        this.recognition = recognition;
    }
}
