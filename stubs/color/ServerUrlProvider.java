package color;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * Adapter: Compose's TransferParameters (androidx.compose.ui.graphics.colorspace) under the
 * invented name and field names the merged transfer functions read: a is gamma, b to g are
 * TransferParameters' a to f.
 */
public final class ServerUrlProvider {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public ServerUrlProvider(TransferParameters parameters) {
        this.a = parameters.getGamma();
        this.b = parameters.getA();
        this.c = parameters.getB();
        this.d = parameters.getC();
        this.e = parameters.getD();
        this.f = parameters.getE();
        this.g = parameters.getF();
    }
}
