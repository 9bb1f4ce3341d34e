// Stand-in: the LottieDrawable a Lottie content model is made for (ContentModel.toContent's first argument).
package app.animation;

public final class Layer {
    public final com.airbnb.lottie.LottieDrawable real;

    public Layer(com.airbnb.lottie.LottieDrawable real) {
        this.real = real;
    }
}
