/*
 * Keeps one product's detail-screen state as StateFlows and derives the purchase check from the
 * entered amount. getProduct starts two loads: a callback-based catalog request and a coroutine
 * fetch through fetchProductDetailsCompose. loadProduct publishes the current product, its swag
 * flag and a starting amount taken from minPrice. For variable products it then runs
 * onQuantityChanged. That method turns the entered text into points, using step × amount ×
 * quantity, and sets priceTier from the points balance and the min/max bounds. It sets totalPrice
 * through computePrice.
 */
package com.valbemex.client.osiris.shop.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CatalogRequests
import app.approvals.ApiResponseCallback
import app.locale.LocaleManager
import app.product.ProductDetailCancelHandler
import app.product.fetchProductDetailsCompose
import app.shop.model.ProductDetailSpecification
import kotlinx.coroutines.launch
import app.data.Product
import app.di2.MainApplication
import app.shop.model.ProductDetailFlow
import app.shop.model.ProductDetails
import app.shop.ui2.CartNavEvent
import app.shop.ui2.CartState
import app.shop.ui2.ProductSearchEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import shop.repository.ProductDetailSource
import androidx.compose.ui.text.input.TextFieldValue as AppliedPromoEntry

class ProductDetailViewModel(val repository: ProductDetailSource) :
    ViewModel() {
    @JvmField var product: ProductDetails? = null
    @JvmField var selectedVariant: Product? = null

    private val productFlowState = MutableStateFlow(ProductDetailFlow())

    @JvmField val amountState = MutableStateFlow(ProductDetailFlow())

    @JvmField val isEnabledState = MutableStateFlow(false)

    /**
     * Multiplier applied on top of the entered amount in both the points and price calculations; 1
     * leaves the amount unchanged.
     */
    @JvmField var quantity: Int = 1

    @JvmField
    val availabilityState: MutableStateFlow<ProductSearchEvent> =
        MutableStateFlow(ProductSearchEvent.SearchStart.INSTANCE)

    @JvmField
    val availability: StateFlow<ProductSearchEvent> = availabilityState

    private val priceTierState: MutableStateFlow<CartNavEvent> =
        MutableStateFlow(CartNavEvent.NavEventCloseCart.INSTANCE)

    @JvmField
    val priceTier: StateFlow<CartNavEvent> = priceTierState

    @JvmField val variantState: MutableStateFlow<CartState> =
        MutableStateFlow(CartState.CartIdle.INSTANCE)

    @JvmField
    val variant: StateFlow<CartState> = variantState

    private val quantityTextState: MutableStateFlow<AppliedPromoEntry> = MutableStateFlow(
         AppliedPromoEntry()
    )
    val quantityText: StateFlow<AppliedPromoEntry> = quantityTextState

    private val totalPriceState: MutableStateFlow<Int> = MutableStateFlow(0)
    val totalPrice: StateFlow<Int> = totalPriceState

    private val isSwagState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField
    val isSwag: StateFlow<Boolean> = isSwagState

    fun onQuantityChanged(value: AppliedPromoEntry) {
        // An empty string passes isDigitsOnly but fails toIntOrNull. Digit strings too large for
        // Int also fail toIntOrNull and fall to the else branch.
        if (TextUtils.isDigitsOnly(value.text) && value.text.toIntOrNull() !== null && value.text.isNotEmpty()) {
            quantityTextState.value = value
            val purchaseQuantity = value.text.toInt()
            // Example: rate 2, entered 50, quantity 1 gives 100 points.
            val points = getStep() * purchaseQuantity * quantity
            // Order matters: exceeding the points balance wins over every range check. Missing min
            // or max skips the range checks entirely.
            priceTierState.value = if (points > MainApplication.settings.getPointsBalance()) {
                CartNavEvent.NavEventOpenCart.INSTANCE
            } else if (product?.pricingDetails?.maxPrice == null
                || product?.pricingDetails?.minPrice == null
            ) {
                CartNavEvent.NavEventCloseCart.INSTANCE
            } else if (purchaseQuantity > product?.pricingDetails?.maxPrice!!.toInt()) {
                CartNavEvent.NavEventCheckout.INSTANCE
            } else if (purchaseQuantity < product?.pricingDetails?.minPrice!!.toInt()) {
                CartNavEvent.NavEventClear.INSTANCE
            } else {
                CartNavEvent.NavEventCloseCart.INSTANCE
            }
            // The price is derived from points, not from the raw amount, so a zero rate yields a
            // points input of 0.
            val dollarPrice = computePrice(product, getStep() * purchaseQuantity * quantity)
            totalPriceState.value = dollarPrice
        } else {
            // Empty text is stored so the field can be cleared. Other invalid text is not stored
            // and the previous text stays, but both cases set Clear.
            if (value.text.isEmpty()) {
                quantityTextState.value = value
                priceTierState.value = CartNavEvent.NavEventClear.INSTANCE
            } else {
                priceTierState.value = CartNavEvent.NavEventClear.INSTANCE
            }
        }
    }

    /**
     * Loads the product page for the product with this id: the variant the cart takes (payload
     * carries the id) and the details, as the catalog's product page fetches them outside
     * marketplace mode.
     */
    fun getProduct(id: Int, payload: Product) {
        CatalogRequests.getProduct(MainApplication.requestDispatcher, ApiResponseCallback(7, this),
            ProductDetailCancelHandler(this), payload)
        // The id is sent as a string together with the session's region and the current language
        // tag.
        val request = ProductDetailSpecification(MainApplication.session.regionCode,
            LocaleManager.getCurrentLanguageTag(), id.toString(), false, null)
        viewModelScope.launch { fetchProductDetailsCompose(this@ProductDetailViewModel, request) }
    }

    fun loadProduct() {
        // Does nothing while product is null.
        product?.let {
            val productDetail = ProductSearchEvent.SuccessProductDetail(it)
            availabilityState.value = productDetail
            // Exact, case-sensitive match on the product type.
            if (it.productType == "SWAG") {
                isSwagState.value = true
            } else {
                isSwagState.value = false
            }
            // Starts the field at minPrice truncated to an integer, or empty when no minimum
            // exists.
            quantityTextState.value =
                AppliedPromoEntry(
                    product?.pricingDetails?.minPrice?.toInt()?.toString() ?: ""
                )

            // Non-variable products skip the recalculation, so priceTier and totalPrice keep
            // whatever values they held before.
            if (it.isVariable) {
                onQuantityChanged(quantityTextState.value)
            }
        }
    }

    companion object {
        // The pricing strategy reads "<base> <operator> <operand>"; without one the price is 0.
        @JvmStatic
        fun computePrice(element: ProductDetails?, price: Int): Int {
            val details = element?.pricingDetails
            val pricingStrategy = details?.pricingStrategy
            var finalPrice = 0.0
            // Example: strategy "in_currency_price * 2", markup 10 and price 100 give 100 + 10 =
            // 110, then 110 × 2 = 220.
            if (!pricingStrategy.isNullOrEmpty()) {
                val markupPercentage = details?.markupPercentage

                finalPrice = price.toDouble()
                val el = pricingStrategy.split(" ")
                // Markup applies only for the in_currency_price base with a percentage above 0 and
                // at most 100.
                if (el[0] == "in_currency_price" && markupPercentage != null && markupPercentage > 0.0
                    && markupPercentage <= 100.0
                ) {
                    val markup = finalPrice.times((markupPercentage.div(100)))
                    finalPrice += markup
                }
                val value = el[2].toDouble()
                when (el[1]) {
                    "*" -> finalPrice *= value
                    "+" -> finalPrice += value
                    "-" -> finalPrice -= value
                    "/" -> if (!(value <= 0.0)) {
                        finalPrice /= value
                    }
                }
            }
            // toInt truncates toward zero, so 219.9 becomes 219.
            return finalPrice.toInt()
        }
    }

    fun getStep(): Int {
        // The conversion rate is truncated to Int, and 0 when absent, which makes every points
        // value 0.
        return product?.pricingDetails?.currencyToPointsRate?.toInt() ?: 0
    }

}
