/*
 * Holds the settings an app bar is drawn from: title, logo, background color, seam, visibility,
 * scrolling, navigation icon, a revamp flag and a points click callback. The title color is kept
 * in an observable delegate that is seeded from OsirisUiUtils.getAppBarColor(). getTitleColor and
 * setTitleColor go through that delegate using the one KProperty in properties. After every set,
 * the delegate copies the new value into the public titleColor field, so the field follows the
 * delegate. equals, hashCode and toString all use the same eleven other fields and leave the title
 * color out.
 */
package app.osiris;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import com.valbemex.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import reflection.PropertyReferences;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SupportAnnotationUsage")
public final class AppBarConfig {
    /**
     * Holds the title color that getTitleColor returns; the public titleColor field is only a copy
     * of it.
     */
    public final AppBarTitleColorDelegate titleColorDelegate;

    /**
     * One-element array whose index 0 describes the titleColor property by its JVM getter
     * signature. It is passed as the property argument to every get and set on the delegate.
     */
    public static final KProperty<Object>[] properties = new KProperty[] { PropertyReferences.mutableProperty(AppBarConfig.class, "titleColor", "getTitleColor()I", 0) };



    /**
     * hashCode calls title.hashCode() without a null check, so title must not be null whenever the
     * config is hashed.
     */
    public String title = "";
    public Drawable logoDrawable = null;
    public boolean shouldShowLogo = false;
    public int backgroundColor = -1;
    /**
     * A dimension resource id, not a pixel size, so it must be resolved through resources before
     * use.
     */
    public int seamHeightRes = R.dimen.odstHeight1dp;
    public boolean shouldSeamVisible = false;
    public boolean shouldAppBarVisible = true;
    public boolean shouldAppBarScrollable = false;
    public Drawable navigationIcon = null;
    public boolean isRevampUIEnabled = false;
    public Function0<Unit> pointsClickListener = null;
    /**
     * A copy kept in step by the delegate's afterChange. Assigning it directly does not change
     * what getTitleColor returns, so callers should use setTitleColor.
     */
    public int titleColor;

    public final void setTitle(String s) {
        this.title = s;
    }

    /** shouldSeamVisible, as the settings screens name it (isSeamVisible in Kotlin) */
    public final boolean isSeamVisible() {
        return shouldSeamVisible;
    }

    public final void setSeamVisible(boolean visible) {
        this.shouldSeamVisible = visible;
    }

    /**
     * The argument is never read. The delegate must be assigned before getTitleColor runs, because
     * getTitleColor reads from the delegate.
     */
    public AppBarConfig(Object ignored) {
        final Integer initialValue = OsirisUiUtils.getAppBarColor();
        this.titleColorDelegate = new AppBarTitleColorDelegate(initialValue, this);
        final int n = getTitleColor();
        this.titleColor = n;
        getTitleColor();
    }

    public AppBarConfig() {
        this(null);
    }


    /**
     * Reads the boxed value from the delegate and unboxes it. It does not read the titleColor
     * field.
     */
    public final int getTitleColor() {
        KProperty<Object> property = properties[0];
        return ((Number)titleColorDelegate.getValue(this, property)).intValue();
    }

    /**
     * Boxes the value and hands it to the delegate, whose afterChange then updates the titleColor
     * field.
     */
    public final void setTitleColor(int value) {
        KProperty<Object> property = properties[0];
        Integer value2 = value;
        titleColorDelegate.setValue(this, property, value2);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AppBarConfig) {
            final AppBarConfig other = (AppBarConfig)o;
            // Intrinsics.areEqual treats two nulls as equal, so configs with no logo, no icon or
            // no listener still compare equal on those fields. The title color is not compared.
            return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.logoDrawable, other.logoDrawable) && this.shouldShowLogo == other.shouldShowLogo && this.backgroundColor == other.backgroundColor && this.seamHeightRes == other.seamHeightRes && this.shouldSeamVisible == other.shouldSeamVisible && this.shouldAppBarVisible == other.shouldAppBarVisible && this.shouldAppBarScrollable == other.shouldAppBarScrollable && Intrinsics.areEqual(this.navigationIcon, other.navigationIcon) && this.isRevampUIEnabled == other.isRevampUIEnabled && Intrinsics.areEqual(this.pointsClickListener, other.pointsClickListener);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual multiply-by-31 scheme. Null references count as 0
        // and booleans as 1 or 0. The eleven fields are the same ones equals compares, so equal
        // configs hash alike even though the fold order differs from equals.
        int n = this.title.hashCode();
        final Drawable logoDrawable = this.logoDrawable;
        int hashCode = 0;
        int n2;
        if (logoDrawable == null) {
            n2 = 0;
        }
        else {
            n2 = logoDrawable.hashCode();
        }
        final int shouldShowLogo = this.shouldShowLogo ? 1 : 0;
        final int n3 = this.backgroundColor;
        final int seamHeightRes = this.seamHeightRes;
        int n4;
        if ((n4 = shouldShowLogo) != 0) {
            n4 = 1;
        }
        final int shouldSeamVisible = this.shouldSeamVisible ? 1 : 0;
        final int shouldAppBarVisible = this.shouldAppBarVisible ? 1 : 0;
        final int shouldAppBarScrollable = this.shouldAppBarScrollable ? 1 : 0;
        final Drawable navigationIcon = this.navigationIcon;
        int hashCode2;
        if (navigationIcon == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = navigationIcon.hashCode();
        }
        final int isRevampUIEnabled = this.isRevampUIEnabled ? 1 : 0;
        final Function0<Unit> pointsClickListener = this.pointsClickListener;
        if (pointsClickListener != null) {
            hashCode = pointsClickListener.hashCode();
        }
        return (((((((((n * 31 + n2) * 31 + n4) * 31 + n3) * 31 + seamHeightRes) * 31 + shouldSeamVisible) * 31 + shouldAppBarVisible) * 31 + shouldAppBarScrollable) * 31 + hashCode2) * 31 + isRevampUIEnabled) * 31 + hashCode;
    }

    @Override
    public String toString() {
        final String title = this.title;
        final Drawable logoDrawable = this.logoDrawable;
        final boolean shouldShowLogo = this.shouldShowLogo;
        final int backgroundColor = this.backgroundColor;
        final int seamHeightRes = this.seamHeightRes;
        final boolean shouldSeamVisible = this.shouldSeamVisible;
        final boolean shouldAppBarVisible = this.shouldAppBarVisible;
        final boolean shouldAppBarScrollable = this.shouldAppBarScrollable;
        final Drawable navigationIcon = this.navigationIcon;
        final boolean isRevampUIEnabled = this.isRevampUIEnabled;
        final Function0<Unit> pointsClickListener = this.pointsClickListener;
        // Builds a data-class-style string such as "AppBarConfig(title=Home, logoDrawable=null,
        // ...)". Null references print as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("AppBarConfig(title=");
        sb.append(title);
        sb.append(", logoDrawable=");
        sb.append(logoDrawable);
        sb.append(", shouldShowLogo=");
        sb.append(shouldShowLogo);
        sb.append(", backgroundColor=");
        sb.append(backgroundColor);
        sb.append(", seamHeightRes=");
        sb.append(seamHeightRes);
        sb.append(", shouldSeamVisible=");
        sb.append(shouldSeamVisible);
        sb.append(", shouldAppBarVisible=");
        sb.append(shouldAppBarVisible);
        sb.append(", shouldAppBarScrollable=");
        sb.append(shouldAppBarScrollable);
        sb.append(", navigationIcon=");
        sb.append(navigationIcon);
        sb.append(", isRevampUIEnabled=");
        sb.append(isRevampUIEnabled);
        sb.append(", pointsClickListener=");
        sb.append(pointsClickListener);
        sb.append(")");
        return sb.toString();
    }
}
