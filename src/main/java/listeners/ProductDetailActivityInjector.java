package listeners;

import com.valbemex.client.osiris.marketplace.ProductDetailActivity;

/** Injection entry point for {@link ProductDetailActivity}: the activity component answers it. */
public interface ProductDetailActivityInjector {
    void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
}
