package app.pairing;

/**
 * Holds the QR scan button content. It is created once, when the class loads.
 */
public final class PairingIcons {

    /** Content of the outlined QR scan button: icon, spacer and label. */
    public static final x0.a_2 qrCodeIcon = x0.b_2.c(1391333927, QrCodeIconContent.INSTANCE, false);
}
