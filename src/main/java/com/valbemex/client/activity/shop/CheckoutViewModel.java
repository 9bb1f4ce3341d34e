/*
 * Holds checkout state for its screens across configuration changes: five ApiRequest handles,
 * LiveData for checkout, order, address, payment and cart results, and a mediator over the
 * address, payment and cart streams. The request handles are public and are set outside this
 * class. onCleared cancels every pending request, clears the shared AddressStore and removes the
 * three mediator sources.
 */
package com.valbemex.client.activity.shop;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.AddressStore;
import app.data.Order;
import app.network.Resource;
import app.network2.ApiRequest;

import product.loader.ProductRepository;

public class CheckoutViewModel extends ViewModel {
  public ApiRequest checkoutRequest;
  public ApiRequest couponRequest;
  public ApiRequest cartRequest;
  public ApiRequest shippingRequest;
  public ApiRequest paymentRequest;

  public final MutableLiveData<Resource<Order>> checkoutResult = new MutableLiveData<>();
  public final MutableLiveData<Resource<Order>> orderResult = new MutableLiveData<>();
  public final MutableLiveData<Resource<AddressStore>> addressResult = new MutableLiveData<>();
  public final MutableLiveData<Resource<AddressStore>> paymentResult = new MutableLiveData<>();
  public final MutableLiveData<Resource<AddressStore>> cartResult = new MutableLiveData<>();

  public final MediatorLiveData<Resource<AddressStore>> resultSource = new MediatorLiveData<>();

  public final ProductRepository repository;

  public CheckoutViewModel(ProductRepository newRepo) {
    this.repository = newRepo;
  }

  @Override
  public final void onCleared() {
    // Each request is cancelled only if it was started and is not already cancelled.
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
    // AddressStore comes from a shared getInstance, so its address, list, extras and refreshCount
    // are reset here for the next checkout.
    final AddressStore store = AddressStore.getInstance();
    store.address = null;
    store.addressList = null;
    store.extras = null;
    store.refreshCount.set(0);
    if(resultSource!=null) {
      resultSource.removeSource(addressResult);
      resultSource.removeSource(paymentResult);
      resultSource.removeSource(cartResult);
    }
  }
}
