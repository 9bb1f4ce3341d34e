package particles;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/** Stand-in for the particle library's drawing view (see {@link ParticleEmitter}): draws nothing. */
public final class ParticleFieldView extends View {
    public ArrayList particles;

    public ParticleFieldView(Context context) {
        super(context);
    }
}
