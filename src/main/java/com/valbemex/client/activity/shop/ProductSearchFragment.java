/*
 * Product search screen: each query goes to the catalog search endpoint in pages of 20, and the
 * results fill one list that the ShopListAdapter shows. Changing the query, resetting or leaving
 * cancels any request whose response has not arrived yet and clears the list, while scrolling to
 * the end asks for the next page with the current query. setupResults must run before the other
 * methods, since it creates the list, adapter and paginator they use. Tapping a product opens its
 * details, and tapping its action adds one to the cart, undoing that if the request fails.
 */
package com.valbemex.client.activity.shop;

import app.analytics.DialogHelper;
import app.analytics.ViewUtils;
import app.api.CatalogRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.celebration.ui.ActionResponseDispatcher;
import app.data.Product;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.osiris.OsirisUiUtils;
import app.settings.MultiModeCallback;
import app.shop3.Cart;
import app.recycler.EndlessScrollListener;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.search.SearchFragment;

import java.util.ArrayList;

import com.android.volley.VolleyError;

public class ProductSearchFragment extends SearchFragment implements ShopListAdapter.ItemListener, EndlessScrollListener.LoadMoreListener {
	public String query;
	public ArrayList<Product> searchProducts;
	public EndlessScrollListener paginator;
	public ShopListAdapter searchAdapter;
	/**
	 * Set only by loadMore, and used to cancel a search whose response has not been delivered yet.
	 */
	public ApiRequest pendingRequest;

	@Override
	public final void onItemClicked(Product product) {
		if (product == null) return;

		ViewUtils.hideKeyboardForView(getActivity(), searchField);

		ProductDetailsCartFragment.showCartProduct((BaseActivity) getActivity(), product);
	}

	@Override
	public final void onActionClicked(final Product product) {
		if (product == null) return;

		// Products with custom fields cannot be added from the list, so only an error dialog
		// appears.
		if (product.getBoolean("hasCustomFields")) {
			int[] actions = {R.string.dialog_action_ok};
			DialogHelper.showDialogWithResId((BaseActivity) getActivity(), R.string.cart_item_add_error_message, actions);
		} else {
			final int requestQuantity = 1;
			// The cart is changed before the request and the list is redrawn at once; the error
			// handler below undoes the change.
			MainApplication.settings.getCart().addItem(product, requestQuantity);
			searchAdapter.notifyDataSetChanged();

			ServiceLocator.getService(CatalogRequests.class).addOrUpdateCartQuantity(MainApplication.dataStore, new MultiModeCallback(this, requestQuantity, product), new ErrorHandler() {
				@Override
				public final void onError(VolleyError error) {
					showNetworkError(); // Show general error

					// Roll back the local cart change
					Cart cart = MainApplication.settings.getCart();
					if (product != null) {
						// Rollback moves the product's totals from its current quantity to 0 and
						// removes it from the cart items, not just the one unit added.
						cart.adjustTotalsForQuantity(product, product.getQuantity(), 0);
						cart.getCartItems().remove(product);
					}
					if (searchAdapter != null) searchAdapter.notifyDataSetChanged();
				}
			}, product, requestQuantity, null);
		}
	}

	@Override
	public final void resetResults() {
		// Cancel last request if it exists and is not complete
		if (pendingRequest != null && !pendingRequest.hasHadResponseDelivered()) {
			pendingRequest.cancel();
		}

		searchProducts.clear();
		searchAdapter.header = "";
		searchAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onBackButtonClicked() {
		final FragmentManager fragmentManager = getFragmentManager();

		// Cancel last request if it exists and is not complete
		if (pendingRequest != null && !pendingRequest.hasHadResponseDelivered()) {
			pendingRequest.cancel();
		}

		ViewUtils.hideKeyboardForView(getActivity(), searchField);

		if(fragmentManager != null) {
			fragmentManager.popBackStack();
		}
	}

	@Override
	public final void setupResults() {
		// An existing list is kept across calls, so the results and the adapter share one
		// instance.
		if (searchProducts == null) {
			searchProducts = new ArrayList<>();
		}

		searchAdapter = new ShopListAdapter(getContext(), searchProducts, this);
		searchAdapter.header = "";
		resultsView.setAdapter(searchAdapter);
		DividerItemDecoration divider = new DividerItemDecoration(resultsView.getContext(), layoutManager.getOrientation());
		resultsView.addItemDecoration(divider, -1);
		paginator = new EndlessScrollListener(ProductSearchFragment.this, resultsView);

		searchField.setHint(R.string.product_search_hint);
	}

	public static final int defaultPosition = 0;
	@Override
	public final ApiRequest createSearchCall(final String query) {
		if (TextUtils.isEmpty(query)) return null;

		// A new query starts from offset 0 by clearing the old results; repeating the same query
		// keeps them, so the call fetches the next page.
		if (!query.equals(this.query)) {
			if (pendingRequest != null && !pendingRequest.hasHadResponseDelivered()) {
				pendingRequest.cancel();
			}

			searchProducts.clear();
			searchAdapter.header = "";
			searchAdapter.notifyDataSetChanged();
		}

		this.query = query;

		ServiceLocator.getService(CatalogRequests.class);
		RequestDispatcher dispatcher = MainApplication.dataStore;
		ActionResponseDispatcher responseHandler = new ActionResponseDispatcher(3, ProductSearchFragment.this);

		ErrorHandler errorHandler = new ErrorHandler() {
			@Override
			public final void onError(VolleyError error) {
				showNetworkError();
			}
		};

		// Offset equals the results already shown: after two pages of 20 there are 40 products, so
		// the next request asks for offset 40 with limit 20.
		int offset = searchProducts.size();
		ApiRequest request = null;
		if (NetworkHelper.validateRequest(dispatcher, responseHandler, errorHandler)) {
			if (TextUtils.isEmpty(query)) {
				errorHandler.onErrorResponse(new VolleyError("query string is null or empty"));
			} else {
				String url = Uri.parse(NetworkHelper.buildUrl("/api/v2/catalog/product/search")).buildUpon()
						.appendQueryParameter("offset", String.valueOf(offset))
						.appendQueryParameter("limit", String.valueOf(20)).appendQueryParameter("query", query).build()
						.toString();
				String requestUrl = OsirisUiUtils.isNewAppBarEnabled()
						? Uri.parse(url).buildUpon().appendQueryParameter("includeVariableEgift", "1").build().toString()
						: url;
				request = new ApiRequest(0, requestUrl, null, responseHandler, errorHandler);
				// Caching is turned off so every page and query is requested again from the
				// server.
				request.setShouldCache(false);
				dispatcher.add(request);
			}
		}
		return request;
	}

	public final void showNetworkError() {
		// Only show the toast while the fragment is active
		if (!isActive()) {
			return;
		}

		ServiceLocator.getService(ToastHelper.class).showResText(R.string.SYSTEM_NETWORK_ERROR, Toast.LENGTH_SHORT);
		// Clears the paginator's loading flag after a failure so it is not left marked as loading.
		paginator.loading = false;
	}

	@Override
	public final void loadMore(final RecyclerView view) {
		// When query is still null or empty, createSearchCall sends nothing and this stores null.
		pendingRequest = createSearchCall(query);
	}
}
