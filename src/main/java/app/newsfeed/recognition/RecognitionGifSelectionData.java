/*
 * Pairs a required RecognitionGifSelectionObserver with an optional selected GIF string as a value
 * whose equals, hashCode and toString cover both fields.
 */
package app.newsfeed.recognition;

import app.recognition.spec.RecognitionGifSelectionObserver;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionGifSelectionData {
    public final RecognitionGifSelectionObserver giphyImageFlow;
    public final String selectedGif;

    public RecognitionGifSelectionData(RecognitionGifSelectionObserver giphyImageFlow, String selectedGif) {
        // Only the observer is checked; selectedGif may be null, and equals, hashCode and toString
        // all handle null.
        Intrinsics.checkNotNullParameter(giphyImageFlow, "giphyImageFlow");
        this.giphyImageFlow = giphyImageFlow;
        this.selectedGif = selectedGif;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionGifSelectionData)) {
            return false;
        }
        RecognitionGifSelectionData recognitionGifSelectionData = (RecognitionGifSelectionData) obj;
        if (!Intrinsics.areEqual(this.giphyImageFlow, recognitionGifSelectionData.giphyImageFlow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedGif, recognitionGifSelectionData.selectedGif)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.giphyImageFlow.hashCode();
        String str = this.selectedGif;
        // The observer's hash times 31 plus the string's hash, or plus 0 when selectedGif is null:
        // an observer hash of 3 with no GIF gives 93.
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "RecognitionGifSelectionData(giphyImageFlow=" + this.giphyImageFlow + ", selectedGif=" + this.selectedGif + ')';
    }
}
