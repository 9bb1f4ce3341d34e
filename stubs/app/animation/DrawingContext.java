// Stand-in: the LottieComposition a Lottie content model is made in (ContentModel.toContent's second argument).
package app.animation;

public final class DrawingContext {
    public final com.airbnb.lottie.LottieComposition real;

    public DrawingContext(com.airbnb.lottie.LottieComposition real) {
        this.real = real;
    }
}
