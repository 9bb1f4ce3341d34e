/*
 * Hosts the image search screen and returns the picked image to its caller as an activity result.
 * It wires ImageSearchViewImpl and ImageSearchPresenter together and creates the
 * ImageSearchFragment under the tag the other classes look it up by. Each submitted query becomes
 * a first-page load. The presenter is exposed through createPresenterMap and taken back in
 * restorePresenters.
 */
package com.valbemex.client.activity.imagesearch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.FragmentManager;

import app.di2.MainApplication;
import app.ref.WeakPresenter;

import banner.BannerItem;
import banner.BannerItemList;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;


import imageselection.ImageSelectionBaseActivity;

import java.util.HashMap;

public class ImageSelectionActivity extends ImageSelectionBaseActivity implements ImageSearchFragment.ImageSearchListener {

    public ImageSearchPresenter presenter;
    public ImageSearchPresenter.ImageSearchView view;

    public int frontColor;
    public int backColor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selection);

        ((ImageSearchViewImpl) view).activity = this;
        presenter.view = view;

        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        Bundle extras = getIntent().getExtras();
        // With extras, missing keys fall back to the session user's primary color and white.
        // Without any extras, the API client's default color is used instead.
        if (extras != null) {
            frontColor = extras.getInt("frontColor", MainApplication.apiClient.getSession().getUser().getPrimaryColor());
            backColor = extras.getInt("backColor", Color.WHITE);
        } else {
            frontColor = MainApplication.apiClient.defaultColor();
            backColor = Color.WHITE;
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BannerItemList bannerItemList = new BannerItemList();
        ImageSearchFragment searchFragment = new ImageSearchFragment();
        searchFragment.searchResults = bannerItemList;
        // The tag is the same string that ImageSearchViewImpl and PageLoadCallback pass to
        // findFragmentByTag.
        r2_2.f(supportFragmentManager, searchFragment, "com.valbemex.client.activity.imagesearch.ImageSearchFragment", false);
    }

    @Override
    public final void onImageSelected(BannerItem selectedImage) {
        Intent returnIntent = new Intent();
        // The selected BannerItem is returned under the key "v8.a" with RESULT_OK, and the screen
        // then closes.
        setResult(Activity.RESULT_OK, returnIntent.putExtra("v8.a", selectedImage));
        finish();
    }

    @Override
    public final void onSearchSubmitted(String searchQuery) {
        // Each new query restarts at page 1 and allows one retry on failure (see
        // PageErrorCallback.retry).
        presenter.currentPage = ImageSearchPresenter.START_INDEX;
        ((ImageSearchViewImpl) presenter.view).setLoadingVisible(true);
        presenter.loadImagesForPage(
                presenter.currentPage,
                ImageSearchPresenter.PAGE_SIZE,
                true,
                searchQuery);
    }

    @Override
    public final void updateUi() {
        toolbarHelper.showBackIcon(frontColor);
        toolbarHelper.setBackgroundColor(backColor);
        toolbarHelper.setTitle(
                frontColor,
                getResources().getString(R.string.image_selection_title));
    }

    @Override
    public final HashMap<String, WeakPresenter> createPresenterMap() {
        HashMap<String, WeakPresenter> presenters = new HashMap<>();
        // Keyed by the presenter's canonical class name; restorePresenters finds it again by
        // class.
        presenters.put(presenter.getClass().getCanonicalName(), presenter);
        return presenters;
    }

    @Override
    public final void restorePresenters(HashMap<String, WeakPresenter> restored) {
        presenter = BaseActivity.findPresenter(restored, ImageSearchPresenter.class);
    }
}
