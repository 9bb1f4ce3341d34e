// Adapter: Lottie's network cache provider (com.airbnb.lottie.network.LottieNetworkCacheProvider) as L.networkCache makes it: the app cache's lottie_network_cache folder.
package re;

import android.content.Context;

import java.io.File;

public class d_2 implements com.airbnb.lottie.network.LottieNetworkCacheProvider {
    private final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public File getCacheDir() {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
