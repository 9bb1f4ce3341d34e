/*
 * Shows one product's details: brand, name, thumbnail, price block, description, SKU and notes.
 * showProduct finds the fragment by its class-name tag. If none exists, it adds a new one carrying
 * the product in its arguments under "productKey"; otherwise it swaps in the new product and
 * starts a reload. onCreate creates the view model and loader, onViewCreated binds views, sets up
 * the toolbar and restores the product, and onResume fills the views and starts a load. The
 * live-data observer toggles the progress bar and redraws on completion. bindViews, setupToolbar
 * and refreshState are the points the shown subclasses extend.
 */
package com.valbemex.client.activity.shop;

import app.analytics.ViewUtils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.api.ImageLoader;
import app.api.ServiceLocator;
import app.data.Product;
import app.di2.MainApplication;
import app.glide.HtmlImageGetter;
import app.osiris.OsirisUiUtils;
import app.shop3.ProductRequestViewModel;
import app.shop3.ProductScrollListener;
import app.ui.widgets.FontLoader;
import theme.ColorUtils;
import jsonmodel.JsonModel;
import product.loader.HighlightProductLoader;
import product.loader.ProductLoader;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.uicomponents.ProductTitleView;

public class ProductDetailsBaseFragment extends BaseFragment {


    public TestableProgressBar progressBar;
    public ToolbarHelper toolbarController;
    /**
     * Left without a layout here; subclasses set its layout and inflate it in their bindViews, and
     * a ViewStub can be inflated only once.
     */
    public ViewStub actionButtonStub;

    public AppCompatImageView itemThumbnail;
    public TextView itemPrice;
    public TextView itemName;
    public ProductTitleView brandView;
    public TextView marketplaceDescription;

    public TextView saleTag;
    public TextView regularPrice;
    public TextView offerPrice;
    public TextView wasLabel;
    public TextView unitsLeft;
    public TextView redeemMessage;

    public ConstraintLayout priceContainer;

    public TextView labelDescription;
    public TextView description;
    public TextView productId;
    public TextView labelNotes;
    public TextView notes;

    public View toolbarShadow;
    public ScrollView detailsScrollView;

    /**
     * Its productsLiveData receives load results, and pendingRequest keeps the handle from the
     * latest detailsPresenter.load call.
     */
    public ProductRequestViewModel productViewModel;
    /**
     * Set in onCreate; a subclass replaces it in its own onCreate after calling super, so the load
     * in onResume uses the subclass loader.
     */
    public ProductLoader detailsPresenter;

    /**
     * Kept so onPause removes the same instance that onResume added; null means no listener is
     * attached.
     */
    private ProductScrollListener scrollListener;

    /**
     * Starts as an empty Product so the views have an object to read before the arguments are
     * restored.
     */
    public Product product = new Product();

    /**
     * True only when a fragment tagged with this base class's name exists and is visible.
     * showCartProduct adds its fragment under its own class name, so this lookup does not find
     * that one.
     */
    public static boolean isDetailsShown(FragmentActivity parentActivity) {
        FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
        ProductDetailsBaseFragment detailFragment = (ProductDetailsBaseFragment) fragmentManager.findFragmentByTag(ProductDetailsBaseFragment.class.getName());
        return detailFragment != null && detailFragment.isVisible();
    }

    public static void showProduct(FragmentActivity parentActivity, Product product) {
        // Nothing is shown for an activity that is finishing or destroyed.
        if (parentActivity.isFinishing() || parentActivity.isDestroyed())
            return;
        FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
        ProductDetailsBaseFragment detailFragment = (ProductDetailsBaseFragment) fragmentManager.findFragmentByTag(ProductDetailsBaseFragment.class.getName());
        if (detailFragment == null) {
            detailFragment = new ProductDetailsBaseFragment();
            Bundle args = new Bundle();
            args.putParcelable("productKey", product);
            detailFragment.setArguments(args);
            r2_2.h(parentActivity.getSupportFragmentManager(), detailFragment, ProductDetailsBaseFragment.class.getName(), !OsirisUiUtils.isNewAppBarEnabled(), new int[]{R.animator.slide_in_up, R.animator.slide_out_down, R.animator.slide_in_up, R.animator.slide_out_down});
        } else {
            // The arguments are updated as well as the field, so a later view recreation restores
            // this product and not the first one. This branch depends on productViewModel and
            // detailsPresenter having been set in onCreate.
            detailFragment.product = product;
            detailFragment.getArguments().putParcelable("productKey", product);
            detailFragment.productViewModel.pendingRequest = detailFragment.detailsPresenter.load(detailFragment.productViewModel.productsLiveData, product);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_product_detail_base, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupToolbar, which uses toolbarController and, in subclasses, the
        // action buttons that bindViews creates.
        bindViews(view);
        setupToolbar();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The arguments keep the product last given to showProduct, so each view creation
            // restores that one. This runs after setupToolbar, so setupToolbar still sees the
            // previous product.
            product = JsonModel.convertJSONObject(Product.class, arguments.getParcelable("productKey"), true);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bound to the view lifecycle owner, so the observer is dropped with the view and added
        // again for each new view. Resource types other than 1 to 3 are ignored.
        productViewModel.productsLiveData.observe(getViewLifecycleOwner(), productResource -> {
            if (productResource != null) {
                // 1: running, 2: completed, 3: error
                switch (productResource.type) {
                    case 1:
                        progressBar.setVisibility(View.VISIBLE);
                        detailsScrollView.setVisibility(View.GONE);
                        break;
                    case 2:
                        progressBar.setVisibility(View.GONE);
                        detailsScrollView.setVisibility(View.VISIBLE);
                        // The resource's value is not read here; populateDetails redraws from the
                        // product field, and refreshState then lets a subclass update its own
                        // views.
                        populateDetails();
                        refreshState();
                        break;
                    case 3:
                        progressBar.setVisibility(View.GONE);
                        // Only the progress bar is hidden, so after a running state the scroll
                        // view stays GONE and the error message is all the user sees.
                        showMessageResource(R.string.SYSTEM_NETWORK_ERROR, 0);
                        break;
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its last live-data result outlive
        // configuration changes for as long as the fragment lives.
        productViewModel = new ViewModelProvider(this).get(ProductRequestViewModel.class);
        detailsPresenter = new HighlightProductLoader();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (OsirisUiUtils.isNewAppBarEnabled()) {
            // Each resume hides the activity's action bar again while the new app bar is enabled.
            OsirisUiUtils.hideActionBarIfOsiris(requireActivity());
        }
        // Views are filled from the current product first, so data shows before the load started
        // below completes.
        populateDetails();
        // A new listener is created on every resume and removed in onPause, so listeners do not
        // pile up on the view tree observer.
        scrollListener = new ProductScrollListener(this);
        detailsScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        // Every resume starts a fresh load and overwrites pendingRequest.
        productViewModel.pendingRequest = detailsPresenter.load(productViewModel.productsLiveData, product);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scrollListener != null) {
            detailsScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
    }

    // Hook for subclasses to update their own state.
    public void refreshState() {

    }

    /**
     * Fills every detail view from the product field and can be called repeatedly. The price block
     * is touched only while priceContainer is visible. For example, an item on sale with price
     * 300, old price 500 and 0 units left hides itemPrice, shows the sale tag and an offer text
     * from the product_points plural for 300, shows a struck-through regular price for 500, and
     * hides the units-left count and redeem message.
     */
    public final void populateDetails() {
        brandView.setMarketplacePlusDrawable(product.isMarketplacePlus());
        marketplaceDescription.setVisibility(product.isMarketplacePlus() ? View.VISIBLE : View.GONE);
        // Brand and name are parsed as HTML in legacy mode, so tags and entities in them render
        // instead of showing as raw text.
        brandView.setText(HtmlCompat.fromHtml(product.getBrand(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        itemName.setText(HtmlCompat.fromHtml(product.getName(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The accessibility heading uses the raw brand string, not the HTML-parsed text.
        brandView.setContentDescription(String.format(getString(R.string.text_heading_accessibility), product.getBrand()));
        if (priceContainer.getVisibility() == View.VISIBLE) {
            Resources resource = getResources();
            if (product.getBoolean("isItemOnSale")) {
                itemPrice.setVisibility(View.GONE);
                saleTag.setVisibility(View.VISIBLE);
                offerPrice.setVisibility(View.VISIBLE);
                // The price is passed twice: once to pick the plural form and once as the format
                // argument, formatted with the configuration locale.
                offerPrice.setText(String.format(resource.getConfiguration().locale, resource.getQuantityString(R.plurals.product_points, product.getPrice(), product.getPrice())));
                if (product.getOldPrice() > 0) {
                    wasLabel.setVisibility(View.VISIBLE);
                    regularPrice.setVisibility(View.VISIBLE);
                    // The strike-through flag is ORed in, so paint flags already set on the view
                    // are kept.
                    regularPrice.setPaintFlags(regularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    regularPrice.setText(String.format(resource.getConfiguration().locale, resource.getString(R.string.points_format), product.getOldPrice()));
                } else {
                    wasLabel.setVisibility(View.GONE);
                    regularPrice.setVisibility(View.GONE);
                }
                // The count and the redeem message appear only for a positive count; zero or a
                // negative count hides both.
                if (product.getUnitsLeft() > 0) {
                    unitsLeft.setVisibility(View.VISIBLE);
                    unitsLeft.setText(String.format(resource.getConfiguration().locale, resource.getQuantityString(R.plurals.units_left, product.getUnitsLeft(), product.getUnitsLeft())));
                    redeemMessage.setVisibility(View.VISIBLE);
                } else {
                    unitsLeft.setVisibility(View.GONE);
                    redeemMessage.setVisibility(View.GONE);
                }
            } else {
                // For an item not on sale, only the plain price shows and every sale view is
                // hidden.
                itemPrice.setVisibility(View.VISIBLE);
                itemPrice.setText(String.format(resource.getConfiguration().locale, resource.getQuantityString(R.plurals.product_points, product.getPrice(), product.getPrice())));
                saleTag.setVisibility(View.GONE);
                wasLabel.setVisibility(View.GONE);
                regularPrice.setVisibility(View.GONE);
                offerPrice.setVisibility(View.GONE);
                unitsLeft.setVisibility(View.GONE);
                redeemMessage.setVisibility(View.GONE);
            }
        }
        // The thumbnail is requested again through the ImageLoader service on every call,
        // including each resume.
        ServiceLocator.getService(ImageLoader.class).loadImageDefault(itemThumbnail.getContext(), product.getThumbnailUrl(), itemThumbnail, null, null);


        // The description appears only when its key is present and its string is non-empty.
        boolean showDescription = product.has(Product.DESCRIPTION_KEYS) && !TextUtils.isEmpty(product.getStringOrEmpty(Product.DESCRIPTION_KEYS));
        if (showDescription) {
            labelDescription.setVisibility(View.VISIBLE);
            description.setVisibility(View.VISIBLE);
            labelDescription.setText(getString(R.string.product_overview_label));
            labelDescription.setContentDescription(String.format(getString(R.string.text_heading_accessibility), getString(R.string.product_overview_label)));
            String text = product.getStringOrEmpty(Product.DESCRIPTION_KEYS);
            // HtmlImageGetter loads inline images into this view, and LinkMovementMethod makes
            // links in the text clickable.
            description.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY, new HtmlImageGetter(description), null));
            description.setMovementMethod(LinkMovementMethod.getInstance());
            // When the description contains an image tag, object replacement characters are
            // stripped from the view's text.
            if (!TextUtils.isEmpty(product.getStringOrEmpty(Product.DESCRIPTION_KEYS)) && Product.IMAGE_TAG_PATTERN.matcher(product.getStringOrEmpty(Product.DESCRIPTION_KEYS)).find())
                ViewUtils.removeObjectReplacementChars(description);
        } else {
            labelDescription.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        }

         // The local Spanned shadows the productId field, which is why the field is reached
         // through this.productId below. The text is the SKU label, ": " and the product id,
         // parsed as HTML.
         Spanned productId = HtmlCompat.fromHtml(getString(R.string.product_sku_label) + ": " + product.getStringOrEmpty(Product.ID_KEYS), HtmlCompat.FROM_HTML_MODE_LEGACY);

        this.productId.setText(productId);

        // Unlike the description, notes use getNotes for the emptiness check and hasImageTag for
        // the image check, not the pattern.
        boolean showNotes = product.has(Product.NOTES_KEYS) && !TextUtils.isEmpty(product.getNotes());
        if (showNotes) {
            labelNotes.setVisibility(View.VISIBLE);
            notes.setVisibility(View.VISIBLE);
            labelNotes.setText(getString(R.string.product_notes_label));
            labelNotes.setContentDescription(String.format(getString(R.string.text_heading_accessibility), getString(R.string.product_notes_label)));
            String notesHtml = product.getNotes();
            notes.setText(HtmlCompat.fromHtml(notesHtml, HtmlCompat.FROM_HTML_MODE_LEGACY, new HtmlImageGetter(notes), null));
            notes.setMovementMethod(LinkMovementMethod.getInstance());
            if (product.hasImageTag())
                ViewUtils.removeObjectReplacementChars(notes);
        } else {
            labelNotes.setVisibility(View.GONE);
            notes.setVisibility(View.GONE);
        }

    }

    /**
     * Subclasses call this first and then use actionButtonStub and priceContainer bound here.
     */
    public void bindViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbarController = new ToolbarHelper(toolbar, getResources());
        actionButtonStub = view.findViewById(R.id.action_button_stub);
        progressBar = view.findViewById(R.id.product_fragment_progress_bar);
        detailsScrollView = view.findViewById(R.id.product_details_scroll_view);
        toolbarShadow = view.findViewById(R.id.toolbar_shadow);
        itemThumbnail = view.findViewById(R.id.item_thumbnail);
        brandView = view.findViewById(R.id.item_brand);
        marketplaceDescription = view.findViewById(R.id.marketplace_description);
        itemName = view.findViewById(R.id.item_name);
        priceContainer = view.findViewById(R.id.price_container);
        itemPrice = view.findViewById(R.id.item_price);
        saleTag = view.findViewById(R.id.sale_tag);
        wasLabel = view.findViewById(R.id.was_label);
        regularPrice = view.findViewById(R.id.regular_price);
        offerPrice = view.findViewById(R.id.offer_price);
        unitsLeft = view.findViewById(R.id.units_left);
        redeemMessage = view.findViewById(R.id.redeem_message);
        labelDescription = view.findViewById(R.id.label_description);
        description = view.findViewById(R.id.description);
        productId = view.findViewById(R.id.product_id);
        labelNotes = view.findViewById(R.id.label_notes);
        notes = view.findViewById(R.id.notes);

        // The price colour is read from the program theme through MainApplication.apiClient each
        // time views are bound.
        itemPrice.setTextColor(MainApplication.apiClient.getProgram().getTheme().getPrimaryColor());

        FontLoader.applyTypeface(brandView, 3, getResources().getAssets());
        FontLoader.applyTypeface(marketplaceDescription, 3, getResources().getAssets());
        FontLoader.applyTypeface(itemName, 7, getResources().getAssets());
        FontLoader.applyTypeface(itemPrice, 3, getResources().getAssets());
        FontLoader.applyTypeface(saleTag, 3, getResources().getAssets());
        FontLoader.applyTypeface(wasLabel, 3, getResources().getAssets());
        FontLoader.applyTypeface(regularPrice, 3, getResources().getAssets());
        FontLoader.applyTypeface(offerPrice, 3, getResources().getAssets());
        FontLoader.applyTypeface(unitsLeft, 3, getResources().getAssets());
        FontLoader.applyTypeface(redeemMessage, 7, getResources().getAssets());
        FontLoader.applyTypeface(labelDescription, 3, getResources().getAssets());
        FontLoader.applyTypeface(description, 7, getResources().getAssets());
        FontLoader.applyTypeface(productId, 7, getResources().getAssets());
        FontLoader.applyTypeface(labelNotes, 3, getResources().getAssets());
        FontLoader.applyTypeface(notes, 7, getResources().getAssets());

    }

    /**
     * Makes this fragment the navigation listener, tints the back icon and title with the toolbar
     * colour from ColorUtils, and sets a white background; subclasses add menus or listeners after
     * calling super.
     */
    public void setupToolbar() {
        @ColorInt int navBarColor = ColorUtils.getToolbarColor(MainApplication.apiClient);
        toolbarController.navigationListener = this;
        toolbarController.showBackIcon(navBarColor);
        toolbarController.setBackgroundColor(getResources().getColor(R.color.white));
        toolbarController.setTitle(navBarColor, getResources().getString(R.string.product_details_title));
    }

}
