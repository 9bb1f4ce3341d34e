/*
 * Error callback for a recognition image upload: it sets the recognition's sending state to 3,
 * logs the Volley error under a fixed tag, and posts a RecognitionUploadFailed event carrying the
 * recognition on the default EventBus.
 */
package app.media.upload;

import app.analytics.Logger;
import app.criteria.Recognition;
import app.network.ErrorHandler;
import common.RecognitionUploadFailed;
import org.greenrobot.eventbus.EventBus;
import com.android.volley.VolleyError;

public final class ImageUploadFailure extends ErrorHandler {
    public final Recognition session;

    public ImageUploadFailure(Recognition recognition) {
        this.session = recognition;
    }

    @Override
    public final void onError(VolleyError requestError) {
        Recognition recognition = this.session;
        recognition.sendingImageState = 3;
        Logger.logVolleyError(requestError, "k9.d");
        EventBus.getDefault().post(new RecognitionUploadFailed(recognition));
    }
}
