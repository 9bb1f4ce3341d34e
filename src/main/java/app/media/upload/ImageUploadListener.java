/*
 * Success callback for a recognition image upload that resets the sending state to 3 and publishes
 * the returned data.
 */
package app.media.upload;

import app.criteria.Recognition;
import common.ScreenDependencies;
import org.greenrobot.eventbus.EventBus;
import jsonmodel.JsonModelVariantOne;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

public final class ImageUploadListener implements Response.Listener {
    public final Recognition recognition;

    public ImageUploadListener(Recognition recognition) {
        this.recognition = recognition;
    }

    @Override
    public final void onResponse(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Recognition recognition = this.recognition;
        recognition.sendingImageState = 3;
        // A response that is unsuccessful or has no data posts nothing; otherwise the data is
        // wrapped in a JsonModelVariantOne and posted with the recognition as a ScreenDependencies
        // event.
        if (apiResponse.isSuccess() && apiResponse.hasData()) {
            JsonModelVariantOne jsonModelVariantOne = new JsonModelVariantOne(apiResponse.getData());
            EventBus.getDefault().post(new ScreenDependencies(jsonModelVariantOne, recognition));
        }
    }
}
