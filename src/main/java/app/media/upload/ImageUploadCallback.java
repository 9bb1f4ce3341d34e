/*
 * Continues an upload after image compression by sending the compressed file through
 * ImageUploader.upload with the same request.
 */
package app.media.upload;

import java.io.File;

import app.api.ImageCompression;

public final class ImageUploadCallback implements ImageCompression.Listener {
    public final ImageUploader owner;
    public final ImageUploader.UploadRequest request;

    public ImageUploadCallback(ImageUploader imageUploader, ImageUploader.UploadRequest uploadRequest) {
        this.owner = imageUploader;
        this.request = uploadRequest;
    }

    @Override
    public final void onCompressed(File file, boolean resized) {
        // Nothing is sent, and no callback is called, when compression gives no file or reports no
        // resize.
        if (!resized || file == null) {
            return;
        }

        // The compressed file replaces the request's file, so upload sends it instead of the
        // original.
        ImageUploader.UploadRequest uploadRequest = this.request;
        uploadRequest.file = file;
        this.owner.getClass();
        ImageUploader.upload(uploadRequest);
    }
}
