/*
 * Fetches items by SKU and decodes the response's "data" array with Moshi into branded merchandise
 * records, mapping each one to product details for the expanded item at the given index. A
 * decoding failure is logged and gives an empty product list rather than an error state, so only a
 * failed request sets the error flag. On both paths the slot is written before onRequestCompleted
 * is called.
 */
package app.marketplace2

import app.shop.BrandedMerchandiseMapper
import app.shop.model.ProductDetails
import app.shop.ShopBodyData
import com.valbemex.client.osiris.marketplace.dto.BrandedMerchandiseData
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import org.json.JSONArray
import timber.log.Timber
import app.core.JsonUtils

suspend fun fetchBrandedMerchandiseJob(
    viewModel: ShoppingCatalogViewModel,
    skus: List<String>,
    index: Int,
    productSetName: String
) {
    viewModel.repository
        .fetchItemsByIds(skus)
        .onSuccess {
            BrandedMerchandiseMapper()
            val brandedMerchandiseProducts: List<ProductDetails> =
                try {
                    val listProductType =
                        Types.newParameterizedType(
                            List::class.java,
                            BrandedMerchandiseData::class.java
                        )
                    // getJSONArray throws when "data" is missing or is not an array; the catch
                    // below turns that into an empty list.
                    val dataJsonArray: JSONArray = it.getJSONArray("data")

                    val dataJsonString = JSONArrayInstrumentation.toString(dataJsonArray)
                    val jsonAdapter: JsonAdapter<List<BrandedMerchandiseData>> =
                        JsonUtils.getMoshi().adapter(listProductType)
                    // fromJson returns null for a JSON null literal; the elvis operator below also
                    // maps that to an empty list.
                    val brandedList = jsonAdapter.fromJson(dataJsonString)

                    brandedList?.map { BrandedMerchandiseMapper.toProduct(it) } ?: emptyList()
                } catch (e: Exception) {
                    Timber.tag(BrandedMerchandiseMapper::class.java.simpleName)
                        .e(e, "Error while parsing branded merchandise")
                    emptyList()
                }

            viewModel.expandedItems[index] =
                ShopBodyData(
                    productSetName,
                    listOfData = brandedMerchandiseProducts
                )
            viewModel.onRequestCompleted()
        }.onFailure {
            viewModel.expandedItems[index] =
                ShopBodyData(productSetName, isErrorState = true)
            viewModel.onRequestCompleted()
        }
}
