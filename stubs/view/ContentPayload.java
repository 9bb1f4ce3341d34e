package view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Adapter: Core's ContentInfoCompat (androidx.core.view) under the invented name the IME content
 * listener R8 merged into color.AxpDialogListener builds; its builders (the platform one from API
 * 31, the compat one before) both hand on to ContentInfoCompat.Builder, which picks the same way.
 */
public final class ContentPayload {
    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }

    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentPayload build();
    }

    public static class CompatBuilder implements Builder {
        private final ContentInfoCompat.Builder builder;

        public CompatBuilder(ClipData clip, int source) {
            this.builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentPayload build() {
            return new ContentPayload(builder.build());
        }
    }

    public static final class PlatformBuilder extends CompatBuilder {
        public PlatformBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
