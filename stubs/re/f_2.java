// Adapter: Lottie's NetworkFetcher (com.airbnb.lottie.network) under its minified name.
package re;

public class f_2 extends com.airbnb.lottie.network.NetworkFetcher {
    public f_2(e_2 cache, com.airbnb.lottie.network.LottieNetworkFetcher fetcher) {
        super(cache, fetcher);
    }
}
