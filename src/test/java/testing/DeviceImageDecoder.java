package testing;

import android.graphics.ImageDecoder;
import android.os.Build;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Stands in for the device's decoding of an image from a file descriptor, the way
 * ImageView.setImageURI reads a file: or content: address (ImageDecoder's ContentResolverSource).
 * Robolectric's legacy graphics leaves it out: ShadowImageDecoder has no
 * nCreate(FileDescriptor, long, boolean, Source), the form since Android 12, so the call returns
 * null. Here the descriptor's bytes go to the legacy decoder's own stream entry. A test takes it
 * with {@code @Config(shadows = DeviceImageDecoder.class)}.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class DeviceImageDecoder extends ShadowImageDecoder {

    @Implementation(minSdk = Build.VERSION_CODES.S)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
            ImageDecoder.Source source) throws IOException {
        return ImageDecoder_nCreateInputStream(new ByteArrayInputStream(new FileInputStream(fd).readAllBytes()),
                new byte[8192], source);
    }
}
