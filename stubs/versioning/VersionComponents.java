// Adapter: Firebase's LibraryVersionComponent.VersionExtractor<Context> under the name the merged
// callbacks implement: getTargetSdk is extract.
package versioning;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class VersionComponents {
    private VersionComponents() {
    }

    public interface Extractor extends LibraryVersionComponent.VersionExtractor<Context> {
        String getTargetSdk(Context context);

        @Override
        default String extract(Context context) {
            return getTargetSdk(context);
        }
    }
}
