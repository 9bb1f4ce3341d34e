package marketplaceui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.gallery.GalleryScreens
import app.gallery.ItemDetailsScreen
import app.gallery.ProductDescriptionSection
import app.gallery.ProductDetailsKt
import app.gallery.ProductOptionsKt
import app.shop.model.ProductDetails
import app.shop2.ProductTopBarKt
import app.shop2.ShoppingScreensKt

// The product page's parts under the names ProductDetailActivity uses; each hands on to the
// composable of the catalog's product page that does the same work.

/** The product's brand and name: the catalog page's ItemDetails. */
@Composable
fun ProductHeader(productDetail: ProductDetails?, modifier: Modifier) {
    ItemDetailsScreen.ItemDetails(productDetail, modifier, q0.j_2.of(currentComposer), 0)
}

/** The image pager with its sale tag. The catalog's gallery turns pages by hand only. */
@Composable
fun ProductImageCarousel(
    imageUrls: List<String>,
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") autoScrollMillis: Long,
    showTag: Boolean?,
    tagText: String?,
    onImageClick: (Int) -> Unit,
) {
    GalleryScreens.ImageGallery(imageUrls, modifier, null, onImageClick, showTag == true, tagText, q0.j_2.of(currentComposer), 0, 4)
}

/** One image on the whole screen (the catalog's product image screen); back closes it. */
@Composable
fun ProductImageViewer(imageUrl: String, onClose: () -> Unit) {
    BackHandler(onBack = onClose)
    ProductTopBarKt.ProductTopBar(imageUrl, {}, c1.f_2.of(Modifier.fillMaxSize()), q0.j_2.of(currentComposer), 0)
}

/** The name, price and plus mark; a click on the plus mark runs onPlusClick. */
@Composable
fun ProductPlusBanner(productDetail: ProductDetails?, onPlusClick: () -> Unit) {
    ProductDetailsKt.ProductDetails(productDetail, onPlusClick, false, q0.j_2.of(currentComposer), 0, 0)
}

/** The app bar with the cart and its count; a click on the cart runs onCartClick. */
@Composable
fun ProductDetailToolbar(cartCount: Int, onCartClick: () -> Unit) {
    ShoppingScreensKt.ShoppingCartAppBar(cartCount, xq.l_2.of<Boolean, Unit> { onCartClick() }, q0.j_2.of(currentComposer), 0)
}

/** A label and its value on one line. */
@Composable
fun PointsRow(label: String, value: String, modifier: Modifier) {
    ProductDetailsKt.LabelledText(label, value, c1.f_2.of(modifier), q0.j_2.of(currentComposer), 0)
}

/** The quantity picker; onQuantityChanged gets the chosen quantity. */
@Composable
fun QuantitySelector(onQuantityChanged: (Int) -> Unit) {
    ProductOptionsKt.QuantitySection(xq.l_2.of<Int, Unit>(onQuantityChanged), q0.j_2.of(currentComposer), 0)
}

/** The description and notes, in the section's default font and shape. */
@Composable
fun ProductDescription(productDetail: ProductDetails?) {
    ProductDescriptionSection.ProductDetailContent(productDetail, 0L, null, null, q0.j_2.of(currentComposer), 0, 14)
}
