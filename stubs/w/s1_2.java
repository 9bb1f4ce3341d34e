package w;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: rememberTransformableState's callback under its minified name: it calls the latest
 * onTransformation (a State, rememberUpdatedState's) with zoom, pan (as {@link geometry.Offset}) and rotation.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class s1_2 implements Function3<Float, androidx.compose.ui.geometry.Offset, Float, Unit> {
    private final androidx.compose.runtime.State onTransformation;

    public s1_2(androidx.compose.runtime.State onTransformation) {
        this.onTransformation = onTransformation;
    }

    @Override
    public Unit invoke(Float zoom, androidx.compose.ui.geometry.Offset pan, Float rotation) {
        ((Function3) onTransformation.getValue()).invoke(zoom, geometry.Offset.of(pan), rotation);
        return Unit.INSTANCE;
    }
}
