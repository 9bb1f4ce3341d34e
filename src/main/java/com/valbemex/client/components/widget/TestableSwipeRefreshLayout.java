/*
 * Swipe-refresh layout whose refreshing indicator is forced off when MainApplication.isTestRun()
 * is true. Otherwise setRefreshing passes its value through unchanged.
 */
package com.valbemex.client.components.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di2.MainApplication;

public class TestableSwipeRefreshLayout extends SwipeRefreshLayout {
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    public void setRefreshing(boolean refreshing) {
        // In a test run even setRefreshing(true) passes false, which also turns off an indicator
        // that is already showing.
        super.setRefreshing(!MainApplication.isTestRun() && refreshing);
    }

    public TestableSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
