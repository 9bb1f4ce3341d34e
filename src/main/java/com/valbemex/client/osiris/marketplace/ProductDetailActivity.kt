/*
 * Shows one marketplace product's details and lets the member add it to the cart. onCreate reads
 * the product from the intent, logs an analytics event, asks the view model to load details, then
 * collects two view-model flows: one swaps the whole content between a spinner, the detail screen
 * and a failure dialog, the other shows a cart-add error dialog. ProductDetailScreen holds the
 * screen state and switches between a full-screen image viewer and a Scaffold whose body is
 * productDetailContent. For variable-priced products, productDetailContent checks the entered
 * points, writes the computed points into the shared product and reports input errors upward so
 * the add button holds back.
 */
package com.valbemex.client.osiris.marketplace

import app.analytics4.Analytics
import app.analytics4.OpenedMarketplaceEvent
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valbemex.client.R
import com.valbemex.client.osiris.marketplace.ui.OsirisShopFragment
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel
import app.osiris.OsirisUiUtils
import designsystem.ErrorMessage
import designsystem.ErrorMessageState
import designsystem.NumberVisualTransformation
import designsystem.PointsTextField
import designsystem.ProductActionButton
import designsystem.pointsTextStyle
import jsonmodel.JsonModel as AJSONObject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocaleUtils
import app.api.IntentNavigator
import app.shop2.ProductDetailLoadHandler
import marketplaceui.PointsRow
import marketplaceui.ProductDescription
import marketplaceui.ProductDetailToolbar
import marketplaceui.ProductHeader
import marketplaceui.ProductImageCarousel
import marketplaceui.ProductImageViewer
import marketplaceui.ProductPlusBanner
import marketplaceui.QuantitySelector
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel.Companion.computePrice as calculatePoints
import app.data.Product
import app.di2.MainApplication
import app.shop.model.ProductDetails as ProductDetail
import app.shop.ui2.CartState
import app.shop.ui2.ProductSearchEvent
import app.ui.theme.AppTypography
import ui.DialogUtils as AlertDialogs
import app.dialog.DialogButtons as DialogButton
import app.analytics.DialogHelper as DialogUtils
import app.analytics.Logger

/**
 * Screen for a single product, built with Compose content that onCreate replaces each time a load
 * event arrives.
 */
class ProductDetailActivity : Hilt_ProductDetailActivity() {

    /**
     * Assigned only in onCreate when the "product" extra is present, and read right after that by
     * the getProduct call. The composables also compare it against the cart's items and write its
     * tags and notes.
     */
    lateinit var product: Product

    /**
     * Activity-scoped view model that supplies the availability, isEnabledState and variant flows
     * and receives the selected quantity.
     */
    val viewModel: ProductDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read once to test for null and again for the conversion. Without it,
        // product stays unassigned.
        if (intent.getParcelableExtra<AJSONObject>("product") != null) {
            val ajsonObject = intent.getParcelableExtra<AJSONObject>("product")
            product = AJSONObject.convertJSONObject(Product::class.java, ajsonObject, true) as Product
        }

        // The source label depends on the app bar flag: "Partner (Android)" when the new app bar
        // is enabled, otherwise "PFA (Android)". The screen is always "Catalog homepage".
        Analytics.tracker.track(
            OpenedMarketplaceEvent(
                if (OsirisUiUtils.isNewAppBarEnabled()) "Partner (Android)" else "PFA (Android)",
                "Catalog homepage",
            )
        )

        // Starts the detail load with the product's pk narrowed to Int and the product itself.
        // Results come back through viewModel.availability.
        viewModel.getProduct(product.pk.toInt(), product)
        // repeatOnLifecycle runs the collector only while the activity is at least STARTED. It
        // cancels the collector on stop and starts a fresh one on the next start.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each SearchStart or SuccessProductDetail replaces the entire composition through
                // setContent, so state remembered inside ProductDetailScreen starts over on every
                // success event. SearchReset leaves the content in place and shows the
                // request-failed message with a single OK button. Any other event changes nothing.
                viewModel.availability.collect { state ->
                    when (state) {
                        is ProductSearchEvent.SearchStart -> setContent {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        }
                        is ProductSearchEvent.SuccessProductDetail -> setContent { ProductDetailScreen(state.info) }
                        is ProductSearchEvent.SearchReset -> DialogUtils.showItemsDialog(
                            supportFragmentManager,
                            getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED),
                            intArrayOf(R.string.dialog_action_ok)
                        )
                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A true value here means adding to the cart failed. False values are ignored.
                viewModel.isEnabledState.collect { hasError ->
                    if (hasError) {
                        // Shows the cart-item-add error with one OK button and an empty callback.
                        AlertDialogs.createAlertDialog(
                            this@ProductDetailActivity,
                            getString(R.string.cart_item_add_error_message),
                            DialogButton(getString(R.string.alert_ok)),
                            true
                        ) {}
                        // isEnabledState is a MutableStateFlow, so it hands its current value to each
                        // new collector. Resetting it to false keeps the dialog from showing again
                        // every time the activity returns to STARTED.
                        viewModel.isEnabledState.update { false }
                    }
                }
            }
        }
    }

    /**
     * Builds the screen from the loaded details. productDetail may be null, in which case the
     * child composables get null and the image list is empty.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun ProductDetailScreen(productDetail: ProductDetail?) {
        // The viewer flag and selected index work together. The viewer opens only when both point
        // at a usable image.
        val (isImageViewerVisible, setImageViewerVisible) = remember { mutableStateOf(false) }
        val (selectedImageIndex, setSelectedImageIndex) = remember { mutableStateOf(0) }
        // Starts from whether the cart already holds this product, using the list's contains
        // check. After that it is set to true locally on an add tap, without waiting for the cart
        // to change.
        val isInCart = remember { mutableStateOf(MainApplication.currentMember.cart.cartItems.contains(product)) }
        // Written by the variant collector, but nothing shown in this screen reads it.
        val isAddingToCart = remember { mutableStateOf(false) }
        // Taken from the cart size once, then refreshed every time the variant flow emits a state
        // other than CartLoading. The toolbar badge therefore updates after each cart operation
        // finishes.
        val cartCount = remember { mutableStateOf(MainApplication.currentMember.cart.cartItems.size) }
        // Set by productDetailContent. True means the points input is unparseable or outside the
        // allowed range.
        val hasError = remember { mutableStateOf(false) }

        // The Unit key starts this effect once per composition. Wrapping it in repeatOnLifecycle
        // pauses collection while the activity is stopped.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.variant.collect { state ->
                    when (state) {
                        is CartState.CartLoading -> isAddingToCart.value = true
                        else -> {
                            isAddingToCart.value = false
                            cartCount.value = MainApplication.currentMember.cart.cartItems.size
                        }
                    }
                }
            }
        }

        // Rebuilt on every recomposition from the full-size URLs. Null details or a null image
        // list give an empty list.
        val imageUrls = ArrayList<String>()
        productDetail?.images?.forEach {
            imageUrls.add(it.fullSizeUrl)
        }

        // Even with the flag on, an index past the end or an empty URL falls back to the Scaffold.
        // For example, index 2 with two images shows the normal screen. Closing the viewer also
        // resets the index to 0, so the next open without a selection starts at the first image.
        if (isImageViewerVisible && imageUrls.getOrNull(selectedImageIndex) != null && imageUrls[selectedImageIndex].isNotEmpty()) {
            ProductImageViewer(imageUrls[selectedImageIndex]) {
                setImageViewerVisible(false)
                setSelectedImageIndex(0)
            }
        } else {
            // The toolbar shows the cart count and opens the cart. The bottom button's label and
            // state follow isInCart and hasError.
            Scaffold(
                topBar = {
                    ProductDetailToolbar(cartCount.value) { openCart() }
                },
                bottomBar = {
                    val actionText = if (isInCart.value) R.string.product_details_view_cart else R.string.product_details_add_to_cart
                    ProductActionButton(
                        getString(actionText),
                        R.drawable.ic_shopping_cart_button_view,
                        isInCart.value,
                        hasError.value,
                        onClick = {
                            if (isInCart.value) {
                                // Once the product counts as in the cart, the same button only
                                // navigates to the cart.
                                openCart()
                            } else if (!hasError.value) {
                                // Only runs when the points input has no error. The button flips
                                // to "view cart" right after invoking the handler, whatever the
                                // add result turns out to be.
                                ProductDetailLoadHandler(viewModel, null).invoke(true)
                                isInCart.value = true
                            }
                        },
                    )
                },
            ) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    // onClick here receives the input-error flag, not a tap. It feeds hasError,
                    // which gates the add action above.
                    productDetailContent(
                        productDetail,
                        onClick = { hasError.value = it },
                        onImageClick = { index ->
                            setSelectedImageIndex(index)
                            setImageViewerVisible(true)
                        },
                    )
                }
            }
        }
    }

    @Composable
    fun productDetailContent(
        productDetail: ProductDetail?,
        onClick: (Boolean) -> Unit,
        onImageClick: (Int) -> Unit,
    ) {
        // Local to this composable and starts at 1 each time the content enters composition. It
        // multiplies the points shown below.
        var quantity by remember { mutableStateOf(1) }
        val scrollState = rememberScrollState()
        Column(modifier = Modifier.verticalScroll(scrollState).fillMaxWidth().fillMaxHeight()) {
            ProductHeader(productDetail, Modifier.padding(horizontal = 16.dp))

            // Same URL list as the parent builds, so the carousel's indexes match the viewer's.
            val imageUrls = ArrayList<String>()
            productDetail?.images?.forEach {
                imageUrls.add(it.fullSizeUrl)
            }

            ProductImageCarousel(
                imageUrls,
                Modifier.height(400.dp).fillMaxWidth().padding(16.dp),
                3000L,
                productDetail?.isOnSale,
                productDetail?.salePercentage,
            ) { onImageClick(it) }

            // A tap on the Plus banner shows the Plus explanation dialog with one OK button.
            ProductPlusBanner(productDetail) {
                AlertDialogs.createAlertDialog(
                    this@ProductDetailActivity,
                    getString(R.string.market_place_plus_dialog_text),
                    DialogButton(getString(R.string.alert_ok)),
                    true
                ) {}
            }

            // The old price is shown only for products on sale, formatted into the old-price
            // string.
            if (productDetail != null && productDetail.isOnSale) {
                val oldPriceText = String.format(getString(R.string.product_details_old_price), productDetail.oldPrice)
                Text(
                    text = oldPriceText,
                    modifier = Modifier.padding(16.dp, 8.dp, 8.dp, 0.dp).fillMaxWidth(1f),
                    color = colorResource(R.color.semantic_neutral),
                    style = AppTypography.code.real(),
                )
            }

            // Variable-priced products let the member type a point value instead of using a fixed
            // price.
            if (productDetail != null && productDetail.isVariable) {
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                // The currency-to-points rate is truncated to Int and falls back to 0 when pricing
                // details are missing. With a rate of 0, every derived total becomes 0.
                val rate = productDetail.pricingDetails?.currencyToPointsRate?.toInt() ?: 0
                val isOutOfRange = remember { mutableStateOf(false) }
                val pointsConfig = productDetail.pricingDetails
                // Starts from the minimum points the product allows
                val pointsInput = remember { mutableStateOf(TextFieldValue((pointsConfig?.minPrice?.toInt() ?: 0).toString())) }
                // Holds the last text that parsed as an Int. Later code calls toInt on it without
                // a fallback because of this. It starts equal to the minimum-price text.
                val validPointsInput = remember { mutableStateOf(pointsInput.value) }
                // Initial total is the minimum times the rate. For example, minimum 50 at rate 10
                // gives 500. Later edits update it only for parseable input.
                val totalPoints = remember { mutableStateOf(pointsInput.value.text.toInt() * rate) }
                val hasInvalidPoints = remember { mutableStateOf(false) }

                Card(
                    modifier = Modifier.padding(16.dp).fillMaxWidth().border(1.dp, Color.Gray, RoundedCornerShape(16.dp)),
                    shape = RoundedCornerShape(16.dp),
                    backgroundColor = Color.White,
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // Formats the displayed number for the current locale. The stored text
                        // stays as typed digits.
                        val visualTransformation = NumberVisualTransformation(LocaleUtils.getLocale())
                        PointsTextField(
                            value = pointsInput.value,
                            textStyle = pointsTextStyle(
                                FontWeight.Bold,
                                colorResource(R.color.odstColorMisc2),
                                0.75.sp,
                                24.0.sp,
                                TextAlign.Center,
                                20.sp,
                            ),
                            keyboardOptions = keyboardOptions,
                            visualTransformation = visualTransformation,
                            onValueChange = { newValue ->
                                pointsInput.value = newValue
                                val enteredPoints = newValue.text.toIntOrNull()
                                if (enteredPoints == null) {
                                    // Empty text, letters or a number beyond Int range land here.
                                    // The field shows what was typed, but validPointsInput keeps
                                    // the previous valid value.
                                    hasInvalidPoints.value = true
                                } else {
                                    // A null bound skips that side of the check. With minimum 50
                                    // and maximum 200, entering 30 or 250 sets isOutOfRange to
                                    // true and 120 clears it. The valid value is stored even when
                                    // it is out of range.
                                    hasInvalidPoints.value = false
                                    validPointsInput.value = newValue
                                    totalPoints.value = enteredPoints * rate
                                    val min = productDetail.pricingDetails?.minPrice
                                    val max = productDetail.pricingDetails?.maxPrice
                                    isOutOfRange.value = (min != null && enteredPoints < min) || (max != null && enteredPoints > max)
                                }
                            },
                        )
                        // Runs on each composition of this box, so the parent's hasError always
                        // mirrors the current input state.
                        onClick(isOutOfRange.value || hasInvalidPoints.value)
                    }
                }

                // The message is chosen in this order: below minimum, above maximum, unparseable,
                // then generic. Because the comparison uses the last valid value, typing "abc"
                // after 30 with minimum 50 still shows the minimum message.
                if (hasInvalidPoints.value || isOutOfRange.value) {
                    val enteredPoints = validPointsInput.value.text.toInt()
                    // The minimum is compared after truncation to Int. The maximum branch compares
                    // against maxPrice as it is.
                    val errorMessage = if (pointsConfig?.minPrice != null && enteredPoints < pointsConfig.minPrice.toInt()) {
                        String.format(getString(R.string.product_details_error_message_min_point), pointsConfig.minPrice.toInt())
                    } else if (pointsConfig?.maxPrice != null && enteredPoints > pointsConfig.maxPrice) {
                        String.format(getString(R.string.product_details_error_message_max_point), pointsConfig.maxPrice.toInt())
                    } else if (hasInvalidPoints.value) {
                        resources.getString(R.string.product_details_error_message)
                    } else {
                        resources.getString(R.string.product_details_error_message_generic)
                    }
                    ErrorMessage(
                        ErrorMessageState(
                            text = errorMessage,
                            color = colorResource(R.color.odstColorMisc3),
                            modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp),
                            style = AppTypography.footnote.real(),
                        )
                    )
                }

                // Feeds the last valid points times the rate into computePrice. For example, 120
                // points at rate 10 passes 1200. The result is the per-item point cost used below.
                val points = calculatePoints(productDetail, validPointsInput.value.text.toInt() * rate)
                // Writes into the shared product object only while the quantity is 1, on every
                // recomposition. tags gets the computed points and notes gets the raw field text,
                // which may be invalid.
                if (quantity == 1) {
                    product.tags = points.toString()
                    product.notes = pointsInput.value.text
                }
                // Multiplies by the selected quantity. For example, quantity 3 with 1200 points
                // per item shows " : 3600".
                PointsRow(
                    stringResource(R.string.product_detail_point_to_redeem),
                    " : ${quantity * points}",
                    Modifier.padding(16.dp, 0.dp, 16.dp, 4.dp),
                )
                // Subtracts that total from the member's balance. A balance of 5000 minus 3600
                // shows " : 1400", and the result can go negative.
                PointsRow(
                    stringResource(R.string.product_detail_point_to_remaining),
                    " : ${MainApplication.currentMember.pointsBalance - quantity * points}",
                    Modifier.padding(16.dp, 0.dp, 16.dp, 4.dp),
                )
            }

            // Updates the local quantity, which recomposes the point rows, and passes the same
            // value to the view model.
            QuantitySelector { selectedQuantity ->
                quantity = selectedQuantity
                viewModel.quantity = quantity
            }
            ProductDescription(productDetail)
        }
    }

    /**
     * Only IllegalStateException is caught. It is logged under the OsirisShopFragment class name,
     * and the screen stays where it is.
     */
    fun openCart() {
        try {
            IntentNavigator.startShoppingCart(this)
        } catch (e: IllegalStateException) {
            Logger.error(OsirisShopFragment::class.java.name, "Error while going to cart", e)
        }
    }
}
