// Adapter: the resource ids that the code reads through uCrop's R class (com.yalantis.ucrop.R).
// uCrop's R, like every library R, holds the ids of the whole app's resource table; these are the
// AppCompat and Material ids the code names, handed on to the Material library's R.
package com.yalantis.ucrop;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int backgroundTint = com.google.android.material.R.attr.backgroundTint;
        public static final int backgroundTintMode = com.google.android.material.R.attr.backgroundTintMode;
        public static final int buttonCompat = com.google.android.material.R.attr.buttonCompat;
        public static final int buttonTint = com.google.android.material.R.attr.buttonTint;
        public static final int closeIcon = com.google.android.material.R.attr.closeIcon;
        public static final int commitIcon = com.google.android.material.R.attr.commitIcon;
        public static final int defaultQueryHint = com.google.android.material.R.attr.defaultQueryHint;
        public static final int elevation = com.google.android.material.R.attr.elevation;
        public static final int fontFamily = com.google.android.material.R.attr.fontFamily;
        public static final int fontVariationSettings = com.google.android.material.R.attr.fontVariationSettings;
        public static final int goIcon = com.google.android.material.R.attr.goIcon;
        public static final int icon = com.google.android.material.R.attr.icon;
        public static final int iconTint = com.google.android.material.R.attr.iconTint;
        public static final int iconTintMode = com.google.android.material.R.attr.iconTintMode;
        public static final int iconifiedByDefault = com.google.android.material.R.attr.iconifiedByDefault;
        public static final int layout = com.google.android.material.R.attr.layout;
        public static final int lineHeight = com.google.android.material.R.attr.lineHeight;
        public static final int menu = com.google.android.material.R.attr.menu;
        public static final int queryBackground = com.google.android.material.R.attr.queryBackground;
        public static final int queryHint = com.google.android.material.R.attr.queryHint;
        public static final int searchHintIcon = com.google.android.material.R.attr.searchHintIcon;
        public static final int searchIcon = com.google.android.material.R.attr.searchIcon;
        public static final int submitBackground = com.google.android.material.R.attr.submitBackground;
        public static final int suggestionRowLayout = com.google.android.material.R.attr.suggestionRowLayout;
        public static final int textAllCaps = com.google.android.material.R.attr.textAllCaps;
        public static final int textLocale = com.google.android.material.R.attr.textLocale;
        public static final int title = com.google.android.material.R.attr.title;
        public static final int voiceIcon = com.google.android.material.R.attr.voiceIcon;
    }

    public static final class id {
        public static final int image = com.google.android.material.R.id.image;
        public static final int scrollView = com.google.android.material.R.id.scrollView;
        public static final int title = com.google.android.material.R.id.title;
    }
}
