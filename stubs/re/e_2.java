// Adapter: Lottie's NetworkCache (com.airbnb.lottie.network) under its minified name.
package re;

public class e_2 extends com.airbnb.lottie.network.NetworkCache {
    public e_2(d_2 provider) {
        super(provider);
    }
}
