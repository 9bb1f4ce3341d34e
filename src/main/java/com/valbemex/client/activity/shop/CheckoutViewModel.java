package com.valbemex.client.activity.shop;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.ViewModel;

import app.data.AddressStore;
import app.data.Order;
import app.network.Resource;
import app.network2.ApiRequest;

import product.loader.ProductRepository;

/**
 * Holds the checkout requests and their results. Everything is torn down in onCleared.
 */
public class CheckoutViewModel extends ViewModel {
  public ApiRequest checkoutRequest;
  public ApiRequest couponRequest;
  public ApiRequest cartRequest;
  public ApiRequest shippingRequest;
  public ApiRequest paymentRequest;

  public final j0_2<Resource<Order>> checkoutResult = new j0_2<>();
  public final j0_2<Resource<Order>> orderResult = new j0_2<>();
  public final j0_2<Resource<AddressStore>> addressResult = new j0_2<>();
  public final j0_2<Resource<AddressStore>> paymentResult = new j0_2<>();
  public final j0_2<Resource<AddressStore>> cartResult = new j0_2<>();

  public final MediatorLiveData<Resource<AddressStore>> resultSource = new MediatorLiveData<>();

  public final ProductRepository repository;

  public CheckoutViewModel(ProductRepository newRepo) {
    this.repository = newRepo;
  }

  @Override
  public final void onCleared() {
    // Each request still in flight is cancelled. Null or already cancelled requests are skipped.
    if(checkoutRequest !=null && !checkoutRequest.isCancelled()){
      checkoutRequest.cancel();
    }
    if(paymentRequest !=null && !paymentRequest.isCancelled()){
      paymentRequest.cancel();
    }
    if(shippingRequest !=null && !shippingRequest.isCancelled()){
      shippingRequest.cancel();
    }
    if(couponRequest !=null && !couponRequest.isCancelled()){
      couponRequest.cancel();
    }
    if(cartRequest !=null && !cartRequest.isCancelled()){
      cartRequest.cancel();
    }
    // AddressStore is a shared instance. Clearing its fields and zeroing the counter keeps the
    // next checkout from seeing this one's data.
    final AddressStore store = AddressStore.getInstance();
    store.address = null;
    store.addressList = null;
    store.extras = null;
    store.refreshCount.set(0);
    if(resultSource!=null) {
      // Detaches the three sources so resultSource stops observing them.
      resultSource.removeSource(addressResult);
      resultSource.removeSource(paymentResult);
      resultSource.removeSource(cartResult);
    }
  }
}
