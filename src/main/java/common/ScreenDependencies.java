package common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.criteria.Recognition;
import jsonmodel.JsonModelVariantOne;

/**
 * Bundles what a screen needs: a required catalog repository and a session, which is null when
 * there is none.
 */
public final class ScreenDependencies {

    @NonNull
    public final JsonModelVariantOne catalogRepository;

    @Nullable
    public final Recognition session;

    public ScreenDependencies(@NonNull JsonModelVariantOne catalogRepository, @Nullable Recognition session) {
        this.catalogRepository = catalogRepository;
        this.session = session;
    }
}
