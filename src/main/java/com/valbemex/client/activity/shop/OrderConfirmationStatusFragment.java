/*
 * Shows the confirmation of a placed order. onViewCreated rebuilds the order from the
 * "key_placed_order" argument as a CartOrder, SummaryOrder or TeyosOrder, chosen by the
 * parcelable's runtime class. It then hands the order to an OrderStatusAdapter in the item list
 * and shows the seam and cart balance footer only for "cart" orders. Finally it sets up a
 * transparent toolbar with a close icon whose navigation clicks come to this fragment.
 */
package com.valbemex.client.activity.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.view.CartBalanceView;

import app.recycler.DividerDecoration;
import app.di2.MainApplication;
import app.shop3.Cart;
import app.data.CartOrder;
import app.data.Order;
import app.data.SummaryOrder;
import app.data.TeyosOrder;
import jsonmodel.JsonModel;

public class OrderConfirmationStatusFragment
		extends BaseFragment
		implements OrderStatusAdapter.OrderStatusListener
{
	/**
	 * Stays null when the fragment has no arguments; the adapter then receives null and the footer
	 * is hidden.
	 */
	public Order order;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_order_confirmation_status, parent, false);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		Bundle arguments = getArguments();
		if (arguments != null) {
			JsonModel jsonOrder = arguments.getParcelable("key_placed_order");
			if (jsonOrder instanceof CartOrder) {
				order = JsonModel.convertJSONObject(CartOrder.class, jsonOrder, true);
			} else if (jsonOrder instanceof SummaryOrder) {
				order = JsonModel.convertJSONObject(SummaryOrder.class, jsonOrder, true);
			} else {
				// Any other value, including null when the key is absent, is converted as a
				// TeyosOrder.
				order = JsonModel.convertJSONObject(TeyosOrder.class, jsonOrder, true);
			}
		}

		RecyclerView recyclerView = view.findViewById(R.id.confirmed_order_item_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// A negative index appends the decoration after any existing ones.
		recyclerView.addItemDecoration(new DividerDecoration(getContext()), -1);
		recyclerView.setAdapter(new OrderStatusAdapter(getContext(), order, this));

		// Show the seam and the cart balance only for cart orders
		View seam = view.findViewById(R.id.footer_seam);
		CartBalanceView balanceView = view.findViewById(R.id.confirmed_order_balance_layout);

		// Calling equals on the literal keeps a null type from throwing.
		if (order != null && "cart".equals(order.getType())) {
			seam.setVisibility(View.VISIBLE);
			Cart cart = MainApplication.getSettings().getShoppingCart();
			balanceView.setVisibility(View.VISIBLE);
			balanceView.setShoppingCart(cart);
		} else {
			// INVISIBLE hides the footer views but keeps their layout space, unlike GONE.
			seam.setVisibility(View.INVISIBLE);
			balanceView.setVisibility(View.INVISIBLE);
		}

		Toolbar toolbar = view.findViewById(R.id.toolbar);
		ToolbarHelper toolbarHelper = new ToolbarHelper(toolbar, getResources());
		toolbarHelper.showCloseIcon(MainApplication.getApiClient().getProgram().getColours().getIconColor());
		// The fragment receives the toolbar's navigation clicks.
		toolbarHelper.navigationListener = this;
		toolbarHelper.setTitle(Color.WHITE, "");
		toolbarHelper.setBackgroundColor(Color.TRANSPARENT);
	}

}
