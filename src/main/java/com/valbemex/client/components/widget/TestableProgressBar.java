/*
 * Progress bar that drops any indeterminate drawable when MainApplication.isTestRun() is true, so
 * test runs pass null to the superclass. Outside test runs it acts as a plain ProgressBar.
 */
package com.valbemex.client.components.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.di2.MainApplication;

public class TestableProgressBar extends ProgressBar {
    @Override // android.widget.ProgressBar
    public void setIndeterminateDrawable(Drawable drawable) {
        if (MainApplication.isTestRun()) {
            drawable = null;
        }
        super.setIndeterminateDrawable(drawable);
    }

    public TestableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
