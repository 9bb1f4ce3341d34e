package app.shop;

import app.recognition.spec.RecognitionBase;

/**
 * A RecognitionBase case that carries no fields or data.
 */
public final class EmptyScreenState extends RecognitionBase {
}
