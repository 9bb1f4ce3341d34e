/*
 * Presenter whose view is the public view field, handed out by obtainView. Attaching does nothing,
 * and the view type joins PresenterView with an int callback.
 */
package com.valbemex.client.activity.celebrations;

import app.activity.callbacks.IntCallback;
import app.ref.PresenterView;
import app.ref.WeakPresenter;

public final class CardPresenter extends WeakPresenter {

    public CardView2 view;

    @Override
    public PresenterView obtainView() {
        return view;
    }

    @Override
    public void onAttached() {
    }

    public interface CardView2  extends PresenterView, IntCallback {
    }
}
