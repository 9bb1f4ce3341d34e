package color;

/**
 * Stand-in: Compose's Rgb colour space (androidx.compose.ui.graphics.colorspace.Rgb) as the
 * transfer functions R8 merged into this package read it: its electro-optical transfer curve
 * (transferCurve), its opto-electronic one (forwardTransfer) and its value range (min, max),
 * which the library keeps private. Compose's own ColorSpaces do this work; nothing creates one.
 */
public final class RgbColorSpace {
    public final TransferFunction transferCurve;
    public final TransferFunction forwardTransfer;
    public final double min;
    public final double max;

    public RgbColorSpace(TransferFunction transferCurve, TransferFunction forwardTransfer, double min, double max) {
        this.transferCurve = transferCurve;
        this.forwardTransfer = forwardTransfer;
        this.min = min;
        this.max = max;
    }
}
