/*
 * Static helpers that share no fields except the digit tables read by toHexString. They provide
 * constant arrays of attribute ids whose positions serve as TypedArray indices, a hex encoder for
 * byte arrays, and a suspending delay that parks a coroutine on a scheduler taken from its
 * context. They also provide XML attribute presence checks that decide whether getFloatAttribute
 * reads the TypedArray or falls back to its default, plus small adapters for array iteration,
 * Sentry debug logging, a one-or-list accumulator and Koin parameter holders. Only
 * getFloatAttribute calls another method here, hasAttribute. Every method is static, so INSTANCE
 * carries no state of its own.
 */
package app.util;

import android.content.res.TypedArray;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import io.sentry.ILogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.xmlpull.v1.XmlPullParser;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResourceUtils {
    /**
     * Each int[] below lists attribute resource ids in a fixed order. When such an array is passed
     * to Context.obtainStyledAttributes, the position of an id is the index used to read its value
     * from the resulting TypedArray. Here, for example, background is read at index 0 and
     * statusBarForeground at index 8. Inserting, removing or reordering an entry shifts every
     * later index and breaks any reader that uses fixed positions. In every array that has
     * platform ids, they come before the others.
     */
    public static final int[] AppBarLayout = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, com.yalantis.ucrop.R.attr.elevation, com.valbemex.client.R.attr.expanded, com.valbemex.client.R.attr.liftOnScroll, com.valbemex.client.R.attr.liftOnScrollColor, com.valbemex.client.R.attr.liftOnScrollTargetViewId, com.valbemex.client.R.attr.statusBarForeground};
    public static final int[] AppBarLayout_Layout = {com.valbemex.client.R.attr.layout_scrollEffect, com.valbemex.client.R.attr.layout_scrollFlags, com.valbemex.client.R.attr.layout_scrollInterpolator};
    public static final int[] Badge = {com.valbemex.client.R.attr.backgroundColor, com.valbemex.client.R.attr.badgeGravity, com.valbemex.client.R.attr.badgeRadius, com.valbemex.client.R.attr.badgeTextColor, com.valbemex.client.R.attr.badgeWidePadding, com.valbemex.client.R.attr.badgeWithTextRadius, com.valbemex.client.R.attr.horizontalOffset, com.valbemex.client.R.attr.horizontalOffsetWithText, com.valbemex.client.R.attr.maxCharacterCount, com.valbemex.client.R.attr.number, com.valbemex.client.R.attr.verticalOffset, com.valbemex.client.R.attr.verticalOffsetWithText};
    public static final int[] BaseProgressIndicator = {android.R.attr.indeterminate, com.valbemex.client.R.attr.hideAnimationBehavior, com.valbemex.client.R.attr.indicatorColor, com.valbemex.client.R.attr.minHideDelay, com.valbemex.client.R.attr.showAnimationBehavior, com.valbemex.client.R.attr.showDelay, com.valbemex.client.R.attr.trackColor, com.valbemex.client.R.attr.trackCornerRadius, com.valbemex.client.R.attr.trackThickness};
    public static final int[] BottomAppBar = {android.R.attr.minHeight, com.valbemex.client.R.attr.compatShadowEnabled, com.valbemex.client.R.attr.itemHorizontalTranslationEnabled};
    /**
     * This array has 24 entries. The platform maxWidth, maxHeight and elevation take indices 0 to
     * 2, behavior_peekHeight sits at index 9, and shouldRemoveExpandedCorners is last at index 23.
     */
    public static final int[] BottomSheetBehavior_Layout = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.yalantis.ucrop.R.attr.backgroundTint, com.valbemex.client.R.attr.behavior_draggable, com.valbemex.client.R.attr.behavior_expandedOffset, com.valbemex.client.R.attr.behavior_fitToContents, com.valbemex.client.R.attr.behavior_halfExpandedRatio, com.valbemex.client.R.attr.behavior_hideable, com.valbemex.client.R.attr.behavior_peekHeight, com.valbemex.client.R.attr.behavior_saveFlags, com.valbemex.client.R.attr.behavior_significantVelocityThreshold, com.valbemex.client.R.attr.behavior_skipCollapsed, com.valbemex.client.R.attr.gestureInsetBottomIgnored, com.valbemex.client.R.attr.marginLeftSystemWindowInsets, com.valbemex.client.R.attr.marginRightSystemWindowInsets, com.valbemex.client.R.attr.marginTopSystemWindowInsets, com.valbemex.client.R.attr.paddingBottomSystemWindowInsets, com.valbemex.client.R.attr.paddingLeftSystemWindowInsets, com.valbemex.client.R.attr.paddingRightSystemWindowInsets, com.valbemex.client.R.attr.paddingTopSystemWindowInsets, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay, com.valbemex.client.R.attr.shouldRemoveExpandedCorners};
    public static final int[] CardView = {android.R.attr.minWidth, android.R.attr.minHeight, com.valbemex.client.R.attr.cardBackgroundColor, com.valbemex.client.R.attr.cardCornerRadius, com.valbemex.client.R.attr.cardElevation, com.valbemex.client.R.attr.cardMaxElevation, com.valbemex.client.R.attr.cardPreventCornerOverlap, com.valbemex.client.R.attr.cardUseCompatPadding, com.valbemex.client.R.attr.contentPadding, com.valbemex.client.R.attr.contentPaddingBottom, com.valbemex.client.R.attr.contentPaddingLeft, com.valbemex.client.R.attr.contentPaddingRight, com.valbemex.client.R.attr.contentPaddingTop};
    public static final int[] Chip = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.valbemex.client.R.attr.checkedIcon, com.valbemex.client.R.attr.checkedIconEnabled, com.valbemex.client.R.attr.checkedIconTint, com.valbemex.client.R.attr.checkedIconVisible, com.valbemex.client.R.attr.chipBackgroundColor, com.valbemex.client.R.attr.chipCornerRadius, com.valbemex.client.R.attr.chipEndPadding, com.valbemex.client.R.attr.chipIcon, com.valbemex.client.R.attr.chipIconEnabled, com.valbemex.client.R.attr.chipIconSize, com.valbemex.client.R.attr.chipIconTint, com.valbemex.client.R.attr.chipIconVisible, com.valbemex.client.R.attr.chipMinHeight, com.valbemex.client.R.attr.chipMinTouchTargetSize, com.valbemex.client.R.attr.chipStartPadding, com.valbemex.client.R.attr.chipStrokeColor, com.valbemex.client.R.attr.chipStrokeWidth, com.valbemex.client.R.attr.chipSurfaceColor, com.yalantis.ucrop.R.attr.closeIcon, com.valbemex.client.R.attr.closeIconEnabled, com.valbemex.client.R.attr.closeIconEndPadding, com.valbemex.client.R.attr.closeIconSize, com.valbemex.client.R.attr.closeIconStartPadding, com.valbemex.client.R.attr.closeIconTint, com.valbemex.client.R.attr.closeIconVisible, com.valbemex.client.R.attr.ensureMinTouchTargetSize, com.valbemex.client.R.attr.hideMotionSpec, com.valbemex.client.R.attr.iconEndPadding, com.valbemex.client.R.attr.iconStartPadding, com.valbemex.client.R.attr.rippleColor, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay, com.valbemex.client.R.attr.showMotionSpec, com.valbemex.client.R.attr.textEndPadding, com.valbemex.client.R.attr.textStartPadding};
    public static final int[] ChipGroup = {com.valbemex.client.R.attr.checkedChip, com.valbemex.client.R.attr.chipSpacing, com.valbemex.client.R.attr.chipSpacingHorizontal, com.valbemex.client.R.attr.chipSpacingVertical, com.valbemex.client.R.attr.selectionRequired, com.valbemex.client.R.attr.singleLine, com.valbemex.client.R.attr.singleSelection};
    public static final int[] CircularProgressIndicator = {com.valbemex.client.R.attr.indicatorDirectionCircular, com.valbemex.client.R.attr.indicatorInset, com.valbemex.client.R.attr.indicatorSize};
    public static final int[] ClockFaceView = {com.valbemex.client.R.attr.clockFaceBackgroundColor, com.valbemex.client.R.attr.clockNumberTextColor};
    public static final int[] ClockHandView = {com.valbemex.client.R.attr.clockHandColor, com.valbemex.client.R.attr.materialCircleRadius, com.valbemex.client.R.attr.selectorSize};
    public static final int[] CollapsingToolbarLayout = {com.valbemex.client.R.attr.collapsedTitleGravity, com.valbemex.client.R.attr.collapsedTitleTextAppearance, com.valbemex.client.R.attr.collapsedTitleTextColor, com.valbemex.client.R.attr.contentScrim, com.valbemex.client.R.attr.expandedTitleGravity, com.valbemex.client.R.attr.expandedTitleMargin, com.valbemex.client.R.attr.expandedTitleMarginBottom, com.valbemex.client.R.attr.expandedTitleMarginEnd, com.valbemex.client.R.attr.expandedTitleMarginStart, com.valbemex.client.R.attr.expandedTitleMarginTop, com.valbemex.client.R.attr.expandedTitleTextAppearance, com.valbemex.client.R.attr.expandedTitleTextColor, com.valbemex.client.R.attr.extraMultilineHeightEnabled, com.valbemex.client.R.attr.forceApplySystemWindowInsetTop, com.valbemex.client.R.attr.maxLines, com.valbemex.client.R.attr.scrimAnimationDuration, com.valbemex.client.R.attr.scrimVisibleHeightTrigger, com.valbemex.client.R.attr.statusBarScrim, com.yalantis.ucrop.R.attr.title, com.valbemex.client.R.attr.titleCollapseMode, com.valbemex.client.R.attr.titleEnabled, com.valbemex.client.R.attr.titlePositionInterpolator, com.valbemex.client.R.attr.titleTextEllipsize, com.valbemex.client.R.attr.toolbarId};
    public static final int[] CollapsingToolbarLayout_Layout = {com.valbemex.client.R.attr.layout_collapseMode, com.valbemex.client.R.attr.layout_collapseParallaxMultiplier};
    /**
     * behavior_autoHide is index 0 here and also index 0 in FloatingActionButton_Behavior_Layout,
     * with behavior_autoShrink added at index 1. Code written for either array can read auto-hide
     * at the same position.
     */
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout = {com.valbemex.client.R.attr.behavior_autoHide, com.valbemex.client.R.attr.behavior_autoShrink};
    public static final int[] FloatingActionButton = {android.R.attr.enabled, com.yalantis.ucrop.R.attr.backgroundTint, com.yalantis.ucrop.R.attr.backgroundTintMode, com.valbemex.client.R.attr.borderWidth, com.yalantis.ucrop.R.attr.elevation, com.valbemex.client.R.attr.ensureMinTouchTargetSize, com.valbemex.client.R.attr.fabCustomSize, com.valbemex.client.R.attr.fabSize, com.valbemex.client.R.attr.hideMotionSpec, com.valbemex.client.R.attr.hoveredFocusedTranslationZ, com.valbemex.client.R.attr.maxImageSize, com.valbemex.client.R.attr.pressedTranslationZ, com.valbemex.client.R.attr.rippleColor, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay, com.valbemex.client.R.attr.showMotionSpec, com.valbemex.client.R.attr.useCompatPadding};
    public static final int[] FloatingActionButton_Behavior_Layout = {com.valbemex.client.R.attr.behavior_autoHide};
    public static final int[] FlowLayout = {com.valbemex.client.R.attr.itemSpacing, com.valbemex.client.R.attr.lineSpacing};
    public static final int[] ForegroundLinearLayout = {android.R.attr.foreground, android.R.attr.foregroundGravity, com.valbemex.client.R.attr.foregroundInsidePadding};
    public static final int[] InsetDrawable = {com.valbemex.client.R.attr.backgroundInsetBottom, com.valbemex.client.R.attr.backgroundInsetEnd, com.valbemex.client.R.attr.backgroundInsetStart, com.valbemex.client.R.attr.backgroundInsetTop};
    public static final int[] MaterialAutoCompleteTextView = {android.R.attr.inputType, android.R.attr.popupElevation, com.valbemex.client.R.attr.simpleItemLayout, com.valbemex.client.R.attr.simpleItemSelectedColor, com.valbemex.client.R.attr.simpleItemSelectedRippleColor, com.valbemex.client.R.attr.simpleItems};
    /**
     * The four platform insets occupy indices 1 to 4, after background at 0, in the order left,
     * right, top, bottom. The same four ids appear in MaterialCalendarItem at indices 0 to 3, so
     * the index for an inset depends on which array built the TypedArray.
     */
    public static final int[] MaterialButton = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.yalantis.ucrop.R.attr.backgroundTint, com.yalantis.ucrop.R.attr.backgroundTintMode, com.valbemex.client.R.attr.cornerRadius, com.yalantis.ucrop.R.attr.elevation, com.yalantis.ucrop.R.attr.icon, com.valbemex.client.R.attr.iconGravity, com.valbemex.client.R.attr.iconPadding, com.valbemex.client.R.attr.iconSize, com.yalantis.ucrop.R.attr.iconTint, com.yalantis.ucrop.R.attr.iconTintMode, com.valbemex.client.R.attr.rippleColor, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay, com.valbemex.client.R.attr.strokeColor, com.valbemex.client.R.attr.strokeWidth, com.valbemex.client.R.attr.toggleCheckedStateOnClick};
    public static final int[] MaterialButtonToggleGroup = {android.R.attr.enabled, com.valbemex.client.R.attr.checkedButton, com.valbemex.client.R.attr.selectionRequired, com.valbemex.client.R.attr.singleSelection};
    public static final int[] MaterialCalendar = {android.R.attr.windowFullscreen, com.valbemex.client.R.attr.dayInvalidStyle, com.valbemex.client.R.attr.daySelectedStyle, com.valbemex.client.R.attr.dayStyle, com.valbemex.client.R.attr.dayTodayStyle, com.valbemex.client.R.attr.nestedScrollable, com.valbemex.client.R.attr.rangeFillColor, com.valbemex.client.R.attr.yearSelectedStyle, com.valbemex.client.R.attr.yearStyle, com.valbemex.client.R.attr.yearTodayStyle};
    public static final int[] MaterialCalendarItem = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.valbemex.client.R.attr.itemFillColor, com.valbemex.client.R.attr.itemShapeAppearance, com.valbemex.client.R.attr.itemShapeAppearanceOverlay, com.valbemex.client.R.attr.itemStrokeColor, com.valbemex.client.R.attr.itemStrokeWidth, com.valbemex.client.R.attr.itemTextColor};
    public static final int[] MaterialCardView = {android.R.attr.checkable, com.valbemex.client.R.attr.cardForegroundColor, com.valbemex.client.R.attr.checkedIcon, com.valbemex.client.R.attr.checkedIconGravity, com.valbemex.client.R.attr.checkedIconMargin, com.valbemex.client.R.attr.checkedIconSize, com.valbemex.client.R.attr.checkedIconTint, com.valbemex.client.R.attr.rippleColor, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay, com.valbemex.client.R.attr.state_dragged, com.valbemex.client.R.attr.strokeColor, com.valbemex.client.R.attr.strokeWidth};
    public static final int[] MaterialCheckBox = {android.R.attr.button, com.yalantis.ucrop.R.attr.buttonCompat, com.valbemex.client.R.attr.buttonIcon, com.valbemex.client.R.attr.buttonIconTint, com.valbemex.client.R.attr.buttonIconTintMode, com.yalantis.ucrop.R.attr.buttonTint, com.valbemex.client.R.attr.centerIfNoTextEnabled, com.valbemex.client.R.attr.checkedState, com.valbemex.client.R.attr.errorAccessibilityLabel, com.valbemex.client.R.attr.errorShown, com.valbemex.client.R.attr.useMaterialThemeColors};
    public static final int[] MaterialDivider = {com.valbemex.client.R.attr.dividerColor, com.valbemex.client.R.attr.dividerInsetEnd, com.valbemex.client.R.attr.dividerInsetStart, com.valbemex.client.R.attr.dividerThickness, com.valbemex.client.R.attr.lastItemDecorated};
    public static final int[] MaterialRadioButton = {com.yalantis.ucrop.R.attr.buttonTint, com.valbemex.client.R.attr.useMaterialThemeColors};
    /**
     * shapeAppearance and shapeAppearanceOverlay are indices 0 and 1 here, but the same pair sits
     * elsewhere in other arrays, for example at 8 and 9 in Snackbar. A shape index is only
     * meaningful together with the array that produced the TypedArray.
     */
    public static final int[] MaterialShape = {com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay};
    /**
     * Two distinct ids share the name lineHeight: the platform one at index 1 and the other one at
     * index 2. They are separate attributes with separate indices, so each is read on its own.
     */
    public static final int[] MaterialTextAppearance = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.yalantis.ucrop.R.attr.lineHeight};
    /**
     * textAppearance is index 0, followed by the same two lineHeight ids as in
     * MaterialTextAppearance at indices 1 and 2.
     */
    public static final int[] MaterialTextView = {android.R.attr.textAppearance, android.R.attr.lineHeight, com.yalantis.ucrop.R.attr.lineHeight};
    public static final int[] MaterialToolbar = {com.valbemex.client.R.attr.logoAdjustViewBounds, com.valbemex.client.R.attr.logoScaleType, com.valbemex.client.R.attr.navigationIconTint, com.valbemex.client.R.attr.subtitleCentered, com.valbemex.client.R.attr.titleCentered};
    public static final int[] MaterialTooltip = {android.R.attr.height, android.R.attr.width, android.R.attr.color, com.valbemex.client.R.attr.marginHorizontal, com.valbemex.client.R.attr.shapeAppearance};
    public static final int[] NavigationBarView = {com.yalantis.ucrop.R.attr.backgroundTint, com.yalantis.ucrop.R.attr.elevation, com.valbemex.client.R.attr.itemActiveIndicatorStyle, com.valbemex.client.R.attr.itemBackground, com.valbemex.client.R.attr.itemIconSize, com.valbemex.client.R.attr.itemIconTint, com.valbemex.client.R.attr.itemPaddingBottom, com.valbemex.client.R.attr.itemPaddingTop, com.valbemex.client.R.attr.itemRippleColor, com.valbemex.client.R.attr.itemTextAppearanceActive, com.valbemex.client.R.attr.itemTextAppearanceInactive, com.valbemex.client.R.attr.itemTextColor, com.valbemex.client.R.attr.labelVisibilityMode, com.yalantis.ucrop.R.attr.menu};
    public static final int[] NavigationView = {android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, com.valbemex.client.R.attr.bottomInsetScrimEnabled, com.valbemex.client.R.attr.dividerInsetEnd, com.valbemex.client.R.attr.dividerInsetStart, com.valbemex.client.R.attr.drawerLayoutCornerSize, com.yalantis.ucrop.R.attr.elevation, com.valbemex.client.R.attr.headerLayout, com.valbemex.client.R.attr.itemBackground, com.valbemex.client.R.attr.itemHorizontalPadding, com.valbemex.client.R.attr.itemIconPadding, com.valbemex.client.R.attr.itemIconSize, com.valbemex.client.R.attr.itemIconTint, com.valbemex.client.R.attr.itemMaxLines, com.valbemex.client.R.attr.itemRippleColor, com.valbemex.client.R.attr.itemShapeAppearance, com.valbemex.client.R.attr.itemShapeAppearanceOverlay, com.valbemex.client.R.attr.itemShapeFillColor, com.valbemex.client.R.attr.itemShapeInsetBottom, com.valbemex.client.R.attr.itemShapeInsetEnd, com.valbemex.client.R.attr.itemShapeInsetStart, com.valbemex.client.R.attr.itemShapeInsetTop, com.valbemex.client.R.attr.itemTextAppearance, com.valbemex.client.R.attr.itemTextColor, com.valbemex.client.R.attr.itemVerticalPadding, com.yalantis.ucrop.R.attr.menu, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay, com.valbemex.client.R.attr.subheaderColor, com.valbemex.client.R.attr.subheaderInsetEnd, com.valbemex.client.R.attr.subheaderInsetStart, com.valbemex.client.R.attr.subheaderTextAppearance, com.valbemex.client.R.attr.topInsetScrimEnabled};
    public static final int[] RadialViewGroup = {com.valbemex.client.R.attr.materialCircleRadius};
    public static final int[] ScrimInsetsFrameLayout = {com.valbemex.client.R.attr.insetForeground};
    public static final int[] ScrollingViewBehavior_Layout = {com.valbemex.client.R.attr.behavior_overlapTop};
    public static final int[] SearchBar = {android.R.attr.textAppearance, android.R.attr.text, android.R.attr.hint, com.valbemex.client.R.attr.defaultMarginsEnabled, com.valbemex.client.R.attr.defaultScrollFlagsEnabled, com.yalantis.ucrop.R.attr.elevation, com.valbemex.client.R.attr.forceDefaultNavigationOnClickListener, com.valbemex.client.R.attr.hideNavigationIcon, com.valbemex.client.R.attr.navigationIconTint, com.valbemex.client.R.attr.strokeColor, com.valbemex.client.R.attr.strokeWidth, com.valbemex.client.R.attr.tintNavigationIcon};
    public static final int[] SearchView = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, com.valbemex.client.R.attr.animateMenuItems, com.valbemex.client.R.attr.animateNavigationIcon, com.valbemex.client.R.attr.autoShowKeyboard, com.yalantis.ucrop.R.attr.closeIcon, com.yalantis.ucrop.R.attr.commitIcon, com.yalantis.ucrop.R.attr.defaultQueryHint, com.yalantis.ucrop.R.attr.goIcon, com.valbemex.client.R.attr.headerLayout, com.valbemex.client.R.attr.hideNavigationIcon, com.yalantis.ucrop.R.attr.iconifiedByDefault, com.yalantis.ucrop.R.attr.layout, com.yalantis.ucrop.R.attr.queryBackground, com.yalantis.ucrop.R.attr.queryHint, com.yalantis.ucrop.R.attr.searchHintIcon, com.yalantis.ucrop.R.attr.searchIcon, com.valbemex.client.R.attr.searchPrefixText, com.yalantis.ucrop.R.attr.submitBackground, com.yalantis.ucrop.R.attr.suggestionRowLayout, com.valbemex.client.R.attr.useDrawerArrowDrawable, com.yalantis.ucrop.R.attr.voiceIcon};
    public static final int[] ShapeAppearance = {com.valbemex.client.R.attr.cornerFamily, com.valbemex.client.R.attr.cornerFamilyBottomLeft, com.valbemex.client.R.attr.cornerFamilyBottomRight, com.valbemex.client.R.attr.cornerFamilyTopLeft, com.valbemex.client.R.attr.cornerFamilyTopRight, com.valbemex.client.R.attr.cornerSize, com.valbemex.client.R.attr.cornerSizeBottomLeft, com.valbemex.client.R.attr.cornerSizeBottomRight, com.valbemex.client.R.attr.cornerSizeTopLeft, com.valbemex.client.R.attr.cornerSizeTopRight};
    public static final int[] ShapeableImageView = {com.valbemex.client.R.attr.contentPadding, com.valbemex.client.R.attr.contentPaddingBottom, com.valbemex.client.R.attr.contentPaddingEnd, com.valbemex.client.R.attr.contentPaddingLeft, com.valbemex.client.R.attr.contentPaddingRight, com.valbemex.client.R.attr.contentPaddingStart, com.valbemex.client.R.attr.contentPaddingTop, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay, com.valbemex.client.R.attr.strokeColor, com.valbemex.client.R.attr.strokeWidth};
    public static final int[] ShapeableImageView_Layout = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.yalantis.ucrop.R.attr.backgroundTint, com.valbemex.client.R.attr.behavior_draggable, com.valbemex.client.R.attr.coplanarSiblingViewId, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay};
    public static final int[] Snackbar = {android.R.attr.maxWidth, com.valbemex.client.R.attr.actionTextColorAlpha, com.valbemex.client.R.attr.animationMode, com.valbemex.client.R.attr.backgroundOverlayColorAlpha, com.yalantis.ucrop.R.attr.backgroundTint, com.yalantis.ucrop.R.attr.backgroundTintMode, com.yalantis.ucrop.R.attr.elevation, com.valbemex.client.R.attr.maxActionInlineWidth, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay};
    public static final int[] SwipeRefreshLayout = {com.valbemex.client.R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};
    public static final int[] TabLayout = {com.valbemex.client.R.attr.tabBackground, com.valbemex.client.R.attr.tabContentStart, com.valbemex.client.R.attr.tabGravity, com.valbemex.client.R.attr.tabIconTint, com.valbemex.client.R.attr.tabIconTintMode, com.valbemex.client.R.attr.tabIndicator, com.valbemex.client.R.attr.tabIndicatorAnimationDuration, com.valbemex.client.R.attr.tabIndicatorAnimationMode, com.valbemex.client.R.attr.tabIndicatorColor, com.valbemex.client.R.attr.tabIndicatorFullWidth, com.valbemex.client.R.attr.tabIndicatorGravity, com.valbemex.client.R.attr.tabIndicatorHeight, com.valbemex.client.R.attr.tabInlineLabel, com.valbemex.client.R.attr.tabMaxWidth, com.valbemex.client.R.attr.tabMinWidth, com.valbemex.client.R.attr.tabMode, com.valbemex.client.R.attr.tabPadding, com.valbemex.client.R.attr.tabPaddingBottom, com.valbemex.client.R.attr.tabPaddingEnd, com.valbemex.client.R.attr.tabPaddingStart, com.valbemex.client.R.attr.tabPaddingTop, com.valbemex.client.R.attr.tabRippleColor, com.valbemex.client.R.attr.tabSelectedTextAppearance, com.valbemex.client.R.attr.tabSelectedTextColor, com.valbemex.client.R.attr.tabTextAppearance, com.valbemex.client.R.attr.tabTextColor, com.valbemex.client.R.attr.tabUnboundedRipple};
    /**
     * fontFamily appears twice under different namespaces: the platform id at index 10 and the
     * other at index 12, with textFontWeight between them at 11. textLocale is the last entry, at
     * index 15.
     */
    public static final int[] TextAppearance = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.yalantis.ucrop.R.attr.fontFamily, com.yalantis.ucrop.R.attr.fontVariationSettings, com.yalantis.ucrop.R.attr.textAllCaps, com.yalantis.ucrop.R.attr.textLocale};
    public static final int[] TextInputEditText = {com.valbemex.client.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * The platform hint is index 4, after enabled, textColorHint, maxWidth and minWidth at 0 to 3.
     * It is a separate attribute from the later hintEnabled, hintTextAppearance and hintTextColor
     * entries.
     */
    public static final int[] TextInputLayout = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.valbemex.client.R.attr.boxBackgroundColor, com.valbemex.client.R.attr.boxBackgroundMode, com.valbemex.client.R.attr.boxCollapsedPaddingTop, com.valbemex.client.R.attr.boxCornerRadiusBottomEnd, com.valbemex.client.R.attr.boxCornerRadiusBottomStart, com.valbemex.client.R.attr.boxCornerRadiusTopEnd, com.valbemex.client.R.attr.boxCornerRadiusTopStart, com.valbemex.client.R.attr.boxStrokeColor, com.valbemex.client.R.attr.boxStrokeErrorColor, com.valbemex.client.R.attr.boxStrokeWidth, com.valbemex.client.R.attr.boxStrokeWidthFocused, com.valbemex.client.R.attr.counterEnabled, com.valbemex.client.R.attr.counterMaxLength, com.valbemex.client.R.attr.counterOverflowTextAppearance, com.valbemex.client.R.attr.counterOverflowTextColor, com.valbemex.client.R.attr.counterTextAppearance, com.valbemex.client.R.attr.counterTextColor, com.valbemex.client.R.attr.endIconCheckable, com.valbemex.client.R.attr.endIconContentDescription, com.valbemex.client.R.attr.endIconDrawable, com.valbemex.client.R.attr.endIconMinSize, com.valbemex.client.R.attr.endIconMode, com.valbemex.client.R.attr.endIconScaleType, com.valbemex.client.R.attr.endIconTint, com.valbemex.client.R.attr.endIconTintMode, com.valbemex.client.R.attr.errorAccessibilityLiveRegion, com.valbemex.client.R.attr.errorContentDescription, com.valbemex.client.R.attr.errorEnabled, com.valbemex.client.R.attr.errorIconDrawable, com.valbemex.client.R.attr.errorIconTint, com.valbemex.client.R.attr.errorIconTintMode, com.valbemex.client.R.attr.errorTextAppearance, com.valbemex.client.R.attr.errorTextColor, com.valbemex.client.R.attr.expandedHintEnabled, com.valbemex.client.R.attr.helperText, com.valbemex.client.R.attr.helperTextEnabled, com.valbemex.client.R.attr.helperTextTextAppearance, com.valbemex.client.R.attr.helperTextTextColor, com.valbemex.client.R.attr.hintAnimationEnabled, com.valbemex.client.R.attr.hintEnabled, com.valbemex.client.R.attr.hintTextAppearance, com.valbemex.client.R.attr.hintTextColor, com.valbemex.client.R.attr.passwordToggleContentDescription, com.valbemex.client.R.attr.passwordToggleDrawable, com.valbemex.client.R.attr.passwordToggleEnabled, com.valbemex.client.R.attr.passwordToggleTint, com.valbemex.client.R.attr.passwordToggleTintMode, com.valbemex.client.R.attr.placeholderText, com.valbemex.client.R.attr.placeholderTextAppearance, com.valbemex.client.R.attr.placeholderTextColor, com.valbemex.client.R.attr.prefixText, com.valbemex.client.R.attr.prefixTextAppearance, com.valbemex.client.R.attr.prefixTextColor, com.valbemex.client.R.attr.shapeAppearance, com.valbemex.client.R.attr.shapeAppearanceOverlay, com.valbemex.client.R.attr.startIconCheckable, com.valbemex.client.R.attr.startIconContentDescription, com.valbemex.client.R.attr.startIconDrawable, com.valbemex.client.R.attr.startIconMinSize, com.valbemex.client.R.attr.startIconScaleType, com.valbemex.client.R.attr.startIconTint, com.valbemex.client.R.attr.startIconTintMode, com.valbemex.client.R.attr.suffixText, com.valbemex.client.R.attr.suffixTextAppearance, com.valbemex.client.R.attr.suffixTextColor};
    public static final int[] ThemeEnforcement = {android.R.attr.textAppearance, com.valbemex.client.R.attr.enforceMaterialTheme, com.valbemex.client.R.attr.enforceTextAppearance};
    /**
     * Indexed by a 4-bit value from 0 to 15, so upperHexDigits[n] is the character for nibble n.
     * toHexString reads this table, which is why its output is uppercase.
     */
    public static final char[] upperHexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Same mapping with lowercase letters; nibble 10 maps to 'a' here and to 'A' in
     * upperHexDigits.
     */
    public static final char[] lowerHexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Shared instance; since every member shown is static, it holds no per-instance data.
     */
    public static final ResourceUtils INSTANCE = new ResourceUtils();

    /**
     * Renders each byte as two uppercase hex characters, high nibble first, so the result is
     * exactly twice the array's length. An empty array gives an empty string, and a null array
     * throws when its length is read.
     */
    public static String toHexString(byte[] bytes) {
        char[] digits = upperHexDigits;
        int length = bytes.length;
        // A capacity of 2 × length is the final size, so the builder never has to grow while
        // appending.
        StringBuilder builder = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            // Masking with 240 before the unsigned shift keeps a negative byte's sign bits out of
            // the index. For byte -1, -1 & 240 is 240, and shifting right by 4 gives 15 ('F'); -1
            // & 15 is 15 ('F'), so the result is "FF". For 58, 48 >>> 4 is 3 and 58 & 15 is 10,
            // giving "3A".
            builder.append(digits[(bytes[i] & 240) >>> 4]).append(digits[bytes[i] & 15]);
        }
        return builder.toString();
    }

    /**
     * Suspends the calling coroutine for millis milliseconds, then resumes it with Unit. It
     * returns COROUTINE_SUSPENDED to the caller's state machine when it actually suspended, and
     * Unit when no wait was needed.
     */
    public static final Object delay(long millis, kotlin.coroutines.Continuation<? super Unit> frame) {
        // Zero or negative durations complete at once, without creating a continuation or
        // suspending; delay(0, frame) and delay(-5, frame) both return Unit.
        if (millis <= 0) {
            return Unit.INSTANCE;
        }
        // Wrapping the intercepted form of frame, rather than frame itself, makes the later resume
        // go through the context's dispatcher instead of resuming on whatever thread the
        // scheduler's timer fires on.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        // Connects the continuation to the job in its context, so cancelling that job also ends
        // the pending wait. This is done before any scheduling, so cancellation is observed from
        // the start.
        cancellableContinuationImpl.initCancellability();
        // Long.MAX_VALUE schedules no timer at all. The continuation stays pending, so the
        // coroutine remains suspended until its job is cancelled.
        if (millis < Long.MAX_VALUE) {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // The scheduler is the interceptor in the continuation's context when that interceptor
            // implements Delay. Otherwise DefaultExecutor.INSTANCE schedules the resume, so
            // changing the dispatcher changes which scheduler runs the timer.
            CoroutineContext.Element element = cancellableContinuationImpl.getContext().get(key);
            Delay delay = null;
            if (element instanceof Delay) {
                delay = (Delay) element;
            }
            if (delay == null) {
                delay = DefaultExecutor.INSTANCE;
            }
            delay.scheduleResumeAfterDelay(millis, cancellableContinuationImpl);
        }
        // getResult reports COROUTINE_SUSPENDED while the continuation has not yet been resumed,
        // which is the usual case right after scheduling. That marker is returned unchanged so the
        // caller's state machine suspends as well.
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Reached only when the continuation already had an outcome at this point, in which case
        // the call completes without suspending.
        return Unit.INSTANCE;
    }

    /**
     * Reads a float only when the XML element itself declares the attribute in the Android
     * namespace; otherwise it returns defaultValue without reading typedArray. Example: if name is
     * "alpha" and the tag lacks it, 1.0f passed as default comes back whatever index holds. When
     * the tag has it, typedArray.getFloat(index, 1.0f) decides. index must be the attribute's
     * position in the array that produced typedArray.
     */
    public static float getFloatAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int index, float defaultValue) {
        // Presence is checked in the XML parser, not in typedArray. An attribute that comes only
        // from a style or theme therefore counts as absent here, and the default wins.
        if (!hasAttribute(xmlPullParser, name)) {
            return defaultValue;
        }
        return typedArray.getFloat(index, defaultValue);
    }

    /**
     * True when the parser's current element carries an attribute with this local name in the
     * Android namespace. An attribute with the same name in any other namespace doesn't count,
     * since getAttributeValue returns null for it.
     */
    public static boolean hasAttribute(XmlPullParser xmlPullParser, String name) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * Returns an Iterator over the array's elements in index order. A null array fails the Kotlin
     * parameter check before any iterator is made, and an empty array yields an iterator whose
     * hasNext is false at once.
     */
    public static final Iterator asIterable(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return ArrayIteratorKt.iterator(array);
    }

    /**
     * Logs at DEBUG level a message naming obj's canonical class and the expected class cls, for
     * example "java.lang.String is not java.lang.Integer". A null obj is reported with the word
     * "Hint" in place of a class name.
     */
    public static void logNotInstance(final ILogger logger, Class<?> cls, Object obj) {
        io.sentry.SentryLevel warning = io.sentry.SentryLevel.DEBUG;
        String str = "Hint";
        // getCanonicalName can return null for anonymous or local classes, so the first format
        // argument may be null even when obj is not.
        if (obj != null) {
            str = obj.getClass().getCanonicalName();
        }
        // cls is dereferenced without a check, so a null cls throws here before anything is
        // logged.
        logger.log(warning, "%s is not %s", new Object[]{str, cls.getCanonicalName()});
    }

    // Holds nothing (null), a single item, or a list once a second item is added.
    public static final Object appendItem(Object obj, kotlinx.coroutines.internal.LockFreeLinkedListNode item) {
        // Trace: appendItem(null, a) returns a; appendItem(a, b) returns a new list [a, b];
        // appendItem([a, b], c) appends to that same list and returns it. Callers must store the
        // returned value, since the first two steps return a different object than the one passed
        // in. There is no duplicate check, so adding a twice stores it twice.
        if (obj == null) {
            obj = item;
        } else {
            // Once the holder is a list, the item is appended in place and the same list object is
            // returned.
            if (obj instanceof ArrayList) {
                ((ArrayList) obj).add(item);
            } else {
                // On the second item, the stored single item and the new one move into a new list
                // in insertion order. The capacity of 4 leaves room for two more items before the
                // list grows.
                ArrayList arrayList = new ArrayList(4);
                arrayList.add(obj);
                arrayList.add(item);
                obj = arrayList;
            }
        }
        return obj;
    }

    /**
     * Packs the varargs into a Koin ParametersHolder in argument order. Arrays.asList wraps objArr
     * without copying, so the list is fixed-size and later writes to objArr show through it. A
     * call with no arguments gives an empty list.
     */
    public static final ParametersHolder listOf(Object... objArr) {
        return new ParametersHolder(java.util.Arrays.asList(objArr), null);
    }
}
