package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbemex.client.osiris.marketplace.Hilt_ProductDetailActivity;
import com.valbemex.client.osiris.marketplace.ProductDetailActivity;

/** Runs member injection of the product page once its context becomes available. */
public final class ProductDetailInjectionListener implements OnContextAvailableListener {

    public final Hilt_ProductDetailActivity activity;

    public ProductDetailInjectionListener(Hilt_ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injects once: the flag is set before injecting.
        if (!activity.injected) {
            activity.injected = true;
            ((ProductDetailActivityInjector) activity.c())
                    .injectProductDetailActivity((ProductDetailActivity) activity);
        }
    }
}
