// Stand-in for uCrop (com.yalantis.ucrop.UCrop), whose registry package needs the old support
// library: builds the Intent for UCropActivity, which crops the source image to the requested
// aspect ratio and writes it to the destination. Only the members the code calls are here.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The crop screen's settings; colours and titles only style the screen. */
    public static final class Options {
        public static final String EXTRA_TOOLBAR_TITLE = "com.yalantis.ucrop.UcropToolbarTitleText";
        public static final String EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer";
        public static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
        public static final String EXTRA_TOOLBAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
        public static final String EXTRA_TOOLBAR_WIDGET_COLOR = "com.yalantis.ucrop.UcropToolbarWidgetColor";
        public static final String EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR = "com.yalantis.ucrop.UcropColorControlsWidgetActive";

        private final Bundle options = new Bundle();

        public Bundle getOptionBundle() {
            return options;
        }

        public void setStatusBarColor(int color) {
            options.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            options.putInt(EXTRA_TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            options.putInt(EXTRA_TOOLBAR_WIDGET_COLOR, color);
        }

        public void setActiveControlsWidgetColor(int color) {
            options.putInt(EXTRA_ACTIVE_CONTROLS_WIDGET_COLOR, color);
        }

        public void setToolbarTitle(String text) {
            options.putString(EXTRA_TOOLBAR_TITLE, text);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            options.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, isCircle);
        }

        public void withAspectRatio(float x, float y) {
            options.putFloat(EXTRA_ASPECT_RATIO_X, x);
            options.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }
    }
}
