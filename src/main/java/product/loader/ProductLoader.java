/*
 * Contract for loaders that post a product's loading and result states to LiveData.
 */
package product.loader;

import androidx.lifecycle.MutableLiveData;

import app.data.Product;
import app.network.Resource;
import app.network2.ApiRequest;

public interface ProductLoader {
    ApiRequest load(MutableLiveData<Resource<Product>> liveData, Product product);
}
