/*
 * A collection of static helpers, most of them independent of each other. They cover composition
 * state (remembering and collecting flows into MutableState), navigation by menu item, image
 * loading requests, view lookup and small numeric checks. B and g both create their remembered
 * state through v, and h is a thin wrapper over g. y relies on s to confirm where navigation
 * ended. The stateless singleton A is the instance that serves as both the view holder factory and
 * the Provider.
 */
package androidx.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import adapter.BindingViewHolder;
import adapter.ViewHolderFactory;
import style.ComponentSize;
import app.newsfeed.cell.MemberViewHolder;
import collection.MutableVector;
import com.valbemex.client.R;
import com.seldevel.data.remote.response.styling.StyleSizeResponse;
import com.google.android.gms.internal.measurement.ha_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import decoding.SvgDecoder;
import kotlin.NoWhenBranchMatchedException;
import executor.TaskExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.Rect;
import app.recognition.ui.GiphyImageViewHolder;
import graphics.ImageBitmapWrapper;
import imageloading.ComponentRegistry;
import imageloading.ImageLoader;
import imageloading.ImageLoaders;
import input.TextFieldValueHolder;
import kotlin.jvm.internal.Intrinsics;
import layout.ContentScale;
import layout.MeasureScope;
import layout.OnSizeChangedModifier;
import modifier.Modifier;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import painting.BitmapPainter;
import app.activity.callbacks.NoItemsViewHolder;
import provider.ProviderConstants;
import com.google.firebase.inject.Provider;
import request.ImageRequest;
import runtime.CollectFlowEffect;
import runtime.CollectFlowState;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.DerivedSnapshotState;
import runtime.EffectsKt;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.RecomposeScopeImpl;
import runtime.SafeFlowBlock;
import runtime.SnapshotMutableState;
import runtime.SnapshotMutationPolicy;
import runtime.SnapshotStateKt;
import runtime.SnapshotThreadLocal;
import runtime.StateDefaults;
import runtime.StructuralEqualityPolicy;
import app.layout.sizing.FixedSizeResolver;
import app.layout.sizing.Size;
import strings.StringConcat;
import text.TextLayoutResult;
import kotlin.Pair;
import unit.Dimens;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class o_2 implements ViewHolderFactory, Provider {
    /**
     * Attribute ids in the order name, id, tag; z holds the same list without id.
     */
    public static final int[] y = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] z = {android.R.attr.name, android.R.attr.tag};
    /**
     * The class holds no instance state, so this single instance can back both interfaces for
     * every caller.
     */
    public static final o_2 A = new o_2();

    /**
     * Wraps the read in its own group and returns the composition locals visible at the caller's
     * position.
     */
    public static final CompositionLocalMap A(Composer composer) {
        composer.startGroup(-1165786124);
        ComposerImpl.LocalMapImpl compositionLocalMap = composer.getLocalMap();
        composer.endGroup();
        return compositionLocalMap;
    }

    /**
     * Remembers one MutableState per call site. The first composition creates it through v(obj),
     * and every later call writes obj into it. For example, calling with 1 and then with 2 returns
     * the same state object, which then holds 2.
     */
    public static final MutableState B(Object obj, Composer composer) {
        composer.startGroup(-1058319986);
        composer.startGroup(-492369756);
        Object cached = composer.nextSlot();
        // Empty means nothing is stored in this slot yet, which is the case only on the first
        // composition at this position.
        if (cached == Composer.Companion.Empty) {
            cached = v(obj);
            composer.updateValue(cached);
        }
        composer.endGroup();
        MutableState mutableState = (MutableState) cached;
        // The write happens on every call, not only on creation, so the state always tracks the
        // latest argument.
        mutableState.setValue(obj);
        composer.endGroup();
        return mutableState;
    }

    /**
     * Wraps the function in SafeFlowBlock inside a cold flow, so nothing runs until the flow is
     * collected.
     */
    public static final kotlinx.coroutines.flow.Flow C(Function0 function0) {
        return kotlinx.coroutines.flow.FlowKt.flow(new SafeFlowBlock(function0, null));
    }

    /**
     * Maps a 1-based kind to a scale: 1 gives FILL and 2 gives FIT (for example, 2 gives i3 = 1,
     * which is FIT). 0 throws NullPointerException through throw null, and any other value throws
     * NoWhenBranchMatchedException.
     */
    public static final ContentScale D(int i2) {
        ObjectUtils.checkEnumValue(i2, "<this>");
        if (i2 != 0) {
            int i3 = i2 - 1;
            if (i3 != 0) {
                if (i3 == 1) {
                    return ContentScale.Companion.FIT;
                }
                throw new NoWhenBranchMatchedException();
            }
            return ContentScale.Companion.FILL;
        }
        throw null;
    }

    // When z is set, the cursor is mirrored against the width i3.
    public static final Rect b(MeasureScope measureScope, int i2, TextFieldValueHolder textFieldValueHolder, TextLayoutResult textLayoutResult, boolean z, int i3) {
        Rect rect;
        if (textLayoutResult != null) {
            // The text offset is first mapped through the field's offset mapping, and only then is
            // the layout asked for the cursor rectangle. Without a layout the cursor starts from
            // Rect.ZERO.
            rect = textLayoutResult.getCursorRect(textFieldValueHolder.offsetMapping.mapOffset(i2));
        } else {
            rect = Rect.ZERO;
        }
        // The cursor width is the default padding, rounded to whole pixels.
        int x0 = measureScope.roundToPx(Dimens.DefaultPadding);
        float left = rect.left;
        // Example with left=10, x0=2, i3=100: unmirrored, the rectangle spans 10 to 12; mirrored,
        // it spans 88 to 90. Top and bottom stay unchanged.
        float f2 = z ? i3 - left - x0 : left;
        float f3 = z ? i3 - left : x0 + left;
        return new Rect(f2, rect.top, f3, rect.bottom);
    }

    public static CoroutineLiveData d(kotlinx.coroutines.flow.MutableStateFlow stateFlow) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        Intrinsics.checkNotNullParameter(stateFlow, "<this>");
        // A LiveData fed from the state flow through n_2.
        CoroutineLiveData result = new CoroutineLiveData<>(emptyCoroutineContext, 5000L, new n_2(stateFlow, null));
        // setValue is only called on the main thread; other threads go through postValue.
        if (TaskExecutor.getInstance().isMainThread()) {
            // Seeding with the flow's current value means the data already holds it on the main
            // thread. postValue delivers it asynchronously, so from other threads the value
            // arrives later.
            result.setValue(stateFlow.getValue());
        } else {
            result.postValue(stateFlow.getValue());
        }
        return result;
    }

    /**
     * Returns null when bitmap is null. Otherwise it wraps the bitmap and, if a size is given,
     * rescales it without filtering. Fractional widths and heights are truncated by the int casts,
     * so 120.7 becomes 120.
     */
    public static final BitmapPainter e(Context context, Bitmap bitmap, ComponentSize size) {
        BitmapPainter painter = null;
        if (bitmap != null) {
            Bitmap bitmap2 = new BitmapDrawable(context.getResources(), bitmap).getBitmap();
            if (size != null) {
                bitmap2 = Bitmap.createScaledBitmap(bitmap2, (int) size.width, (int) size.height, false);
            }
            Intrinsics.checkNotNullExpressionValue(bitmap2, "BitmapDrawable(resources\u2026else bitmap\n            }");
            painter = new BitmapPainter(new ImageBitmapWrapper(bitmap2));
        }
        return painter;
    }

    /**
     * Collects the flow into a remembered state that starts as obj. The flow and the context are
     * passed to LaunchedEffect as keys, and collection writes into the state through
     * CollectFlowEffect.
     */
    public static final MutableState g(kotlinx.coroutines.flow.Flow flow, Object obj, CoroutineContext coroutineContext, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        composer.startGroup(-606625098);
        // Bit 2 of the flags discards the passed context and uses EmptyCoroutineContext instead; h
        // passes 0, so its context is kept.
        if ((i2 & 2) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        CollectFlowState collectFlowState = new CollectFlowState(coroutineContext, flow, null);
        composer.startGroup(-1703169085);
        composer.startGroup(-492369756);
        Object cached = composer.nextSlot();
        if (cached == Composer.Companion.Empty) {
            // The initial value is used only when the state is first created; later calls with a
            // different obj do not reset it.
            cached = v(obj);
            composer.updateValue(cached);
        }
        composer.endGroup();
        MutableState mutableState = (MutableState) cached;
        EffectsKt.LaunchedEffect(flow, coroutineContext, new CollectFlowEffect(collectFlowState, mutableState, null), composer);
        composer.endGroup();
        composer.endGroup();
        return mutableState;
    }

    public static final MutableState h(kotlinx.coroutines.flow.StateFlow stateFlow, Composer composer) {
        Intrinsics.checkNotNullParameter(stateFlow, "<this>");
        composer.startGroup(-1439883919);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // The initial value is the flow's current value, so the first composition shows real data
        // rather than a placeholder.
        MutableState collectAsState = g(stateFlow, stateFlow.getValue(), emptyCoroutineContext, composer, 0);
        composer.endGroup();
        return collectAsState;
    }

    /**
     * Precondition check in which equality is allowed: i(5, 5) passes, while i(6, 5) throws
     * IndexOutOfBoundsException with both numbers in the message.
     */
    public static final void i(int i2, int i3) {
        if (i2 > i3) {
            throw new IndexOutOfBoundsException(StringConcat.concat("toIndex (", i2, ") is greater than size (", i3, ")."));
        }
    }

    public static final DerivedSnapshotState j(Function0 function0) {
        SnapshotThreadLocal nestedLevel = SnapshotStateKt.nestedLevel;
        Intrinsics.checkNotNullParameter(function0, "calculation");
        // A null calculation is rejected before the derived state is built.
        return new DerivedSnapshotState<>(function0);
    }

    /**
     * Searches each direct child's subtree in child order and returns the first match, which may
     * be the child itself. The view passed in is never matched. A non-ViewGroup gives null, and
     * the result is cast unchecked to T.
     */
    public static <T extends View> T l(View view, int i2) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            View findViewById = viewGroup.getChildAt(i3).findViewById(i2);
            if (findViewById != null) {
                return (T) findViewById;
            }
        }
        return null;
    }

    /**
     * Marks the current recompose scope as used and returns it. It throws IllegalStateException
     * when the composer has no current scope.
     */
    public static final RecomposeScope m(Composer composer) {
        RecomposeScopeImpl scope = composer.currentScope();
        if (scope != null) {
            composer.useScope(scope);
            return scope;
        }
        throw new IllegalStateException("no recompose scope found".toString());
    }

    public static final ImageLoader n(Context context) {
        ImageLoaders.Builder loaderBuilder = new ImageLoaders.Builder(context);
        ComponentRegistry.Builder builder = new ComponentRegistry.Builder();
        // From API 28 on, the platform ImageDecoder-based decoder handles animated images; older
        // versions get GifDecoder. The SVG factory is added in both cases, after the animated one.
        int sdkInt = Build.VERSION.SDK_INT;
        ArrayList factories = builder.decoderFactories;
        if (sdkInt >= 28) {
            factories.add(new ImageDecoderDecoder.Factory());
        } else {
            factories.add(new GifDecoder.Factory());
        }
        factories.add(new SvgDecoder.Factory(0));
        loaderBuilder.components = builder.build();
        return loaderBuilder.build();
    }

    /**
     * Builds an image request for the url with an undefined fixed size.
     */
    public static final ImageRequest o(Context context, String str, int i2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "url");
        ObjectUtils.checkEnumValue(i2, "contentMode");
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data = str;
        builder.reset();
        Size size = Size.UNDEFINED;
        builder.sizeResolver = new FixedSizeResolver(size);
        builder.resolvedLifecycle = null;
        builder.resolvedSizeResolver = null;
        builder.resolvedScale = 0;
        // contentMode 1 gives scale 1 and contentMode 2 gives scale 2. 0 throws
        // NullPointerException through throw null, and other values throw
        // NoWhenBranchMatchedException.
        if (i2 != 0) {
            int i3 = i2 - 1;
            int scale = 1;
            if (i3 != 0) {
                if (i3 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                scale = 2;
            }
            builder.scale = scale;
            return builder.build();
        }
        throw null;
    }

    /**
     * Builds a path string that starts with "$" from the first i2 entries of the three parallel
     * arrays, so each array needs at least i2 elements. For example, kinds {1, 3}, names {null,
     * "id"} and indices {0, 0} give "$[0].id".
     */
    public static String p(int i2, int[] iArr, String[] strArr, int[] iArr2) {
        StringBuilder sb = new StringBuilder("$");
        for (int i3 = 0; i3 < i2; i3++) {
            int i4 = iArr[i3];
            if (!(i4 == 1 || i4 == 2)) {
                // Kinds 3 to 5 append a dot even when the name is null, so the output can end in a
                // bare "."; kinds outside 1 to 5 append nothing.
                if (i4 == 3 || i4 == 4 || i4 == 5) {
                    sb.append('.');
                    String str = strArr[i3];
                    if (str != null) {
                        sb.append(str);
                    }
                }
            } else {
                sb.append('[');
                sb.append(iArr2[i3]);
                sb.append(']');
            }
        }
        return sb.toString();
    }

    /**
     * Never returns normally and always throws IllegalStateException.
     */
    public static final void q() {
        throw new IllegalStateException("Invalid applier".toString());
    }

    /**
     * A null response maps to null; otherwise width and height are copied as they are.
     */
    public static final ComponentSize r(StyleSizeResponse styleSizeResponse) {
        if (styleSizeResponse == null) {
            return null;
        }
        return new ComponentSize(styleSizeResponse.getWidth(), styleSizeResponse.getHeight());
    }

    /**
     * True when the destination or any ancestor in its hierarchy has id i2, checking from the
     * destination outward.
     */
    public static final boolean s(NavDestination navDestination, int i2) {
        Intrinsics.checkNotNullParameter(navDestination, "<this>");
        Iterator it = NavDestination.Companion.getHierarchy(navDestination).iterator();
        while (it.hasNext()) {
            if (((NavDestination) it.next()).getId() == i2) {
                return true;
            }
        }
        return false;
    }

    public static final boolean t(NavDestination navDestination, Set set) {
        Intrinsics.checkNotNullParameter(navDestination, "<this>");
        Intrinsics.checkNotNullParameter(set, "destinationIds");
        Iterator it = NavDestination.Companion.getHierarchy(navDestination).iterator();
        while (it.hasNext()) {
            // Ids are boxed to Integer so that they match the set's element type.
            if (set.contains(Integer.valueOf(((NavDestination) it.next()).getId()))) {
                return true;
            }
        }
        return false;
    }

    public static final SnapshotMutableState u(Object obj, SnapshotMutationPolicy snapshotMutationPolicy) {
        Intrinsics.checkNotNullParameter(snapshotMutationPolicy, "policy");
        int mode = StateDefaults.mode;
        return new SnapshotMutableState<>(obj, snapshotMutationPolicy);
    }

    public static SnapshotMutableState v(Object obj) {
        // Default state factory with a structural equality policy, shared by B and g.
        return u(obj, StructuralEqualityPolicy.INSTANCE);
    }

    // Registers the start/done pair for the duration of the block.
    public static final void x(Function0 function0, Function1 function1, Function1 function12) {
        SnapshotThreadLocal nestedLevel = SnapshotStateKt.nestedLevel;
        Intrinsics.checkNotNullParameter(function1, "start");
        Intrinsics.checkNotNullParameter(function12, "done");
        SnapshotThreadLocal observers = SnapshotStateKt.observers;
        MutableVector mutableVector = (MutableVector) observers.get();
        // The first use on a thread creates that thread's stack with room for 16 pairs.
        if (mutableVector == null) {
            mutableVector = new MutableVector<>(new Pair[16]);
            observers.set(mutableVector);
        }
        Pair pair = new Pair<>(function1, function12);
        try {
            mutableVector.add(pair);
            function0.invoke();
        } finally {
            // The finally block pops the last entry even when the block throws. Nested calls
            // therefore unwind in reverse order, provided the block leaves the stack balanced.
            mutableVector.removeAt(mutableVector.size - 1);
        }
    }

    public static final boolean y(MenuItem menuItem, NavController navController) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        boolean z = false;
        NavDestination g2 = navController.getCurrentDestination();
        // Fails when there is no current destination or when it has no parent graph.
        Intrinsics.checkNotNull(g2);
        NavGraph navGraph = g2.getParent();
        Intrinsics.checkNotNull(navGraph);
        int i2 = R.animator.nav_default_enter_anim;
        int i3 = R.animator.nav_default_exit_anim;
        int i4 = R.animator.nav_default_pop_enter_anim;
        int i5 = R.animator.nav_default_pop_exit_anim;
        // Activity destinations use view animation resources instead of animator resources.
        if (navGraph.findNode(menuItem.getItemId()) instanceof ActivityNavigator.Destination) {
            i2 = R.anim.nav_default_enter_anim;
            i3 = R.anim.nav_default_exit_anim;
            i4 = R.anim.nav_default_pop_enter_anim;
            i5 = R.anim.nav_default_pop_exit_anim;
        }
        int popUpTo;
        boolean hasPopUpTo;
        // When the order bits under this mask are zero, navigation pops up to the graph's start
        // destination. Otherwise no pop-up target is set (-1).
        if ((menuItem.getOrder() & 196608) == 0) {
            popUpTo = NavGraph.Companion.findStartDestination(navController.getGraph()).getId();
            hasPopUpTo = true;
        } else {
            hasPopUpTo = false;
            popUpTo = -1;
        }
        NavOptions navOptions = new NavOptions(true, true, popUpTo, false, hasPopUpTo, i2, i3, i4, i5);
        try {
            navController.navigate(menuItem.getItemId(), null, navOptions);
            NavDestination g3 = navController.getCurrentDestination();
            // The result is true only if navigation ended somewhere whose hierarchy contains the
            // item's id. An IllegalArgumentException from navigate leaves it false.
            if (g3 != null && s(g3, menuItem.getItemId())) {
                z = true;
            }
        } catch (IllegalArgumentException unused) {
        }
        return z;
    }

    public static final Modifier z(Modifier modifier, Function1 function1) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(function1, "onSizeChanged");
        // The size-change modifier is appended at the end of the chain.
        return modifier.then(new OnSizeChangedModifier(function1));
    }

    @Override
    public Object get() {
        List values = ProviderConstants.VALUES;
        // Each call evaluates the chain again; nothing is cached in this class.
        return ha_2.z.a().C();
    }

    @Override
    public BindingViewHolder createViewHolder(View view, int i2) {
        // The giphy tile layout gets GiphyImageViewHolder and the user list item gets
        // MemberViewHolder. Any other layout id falls back to NoItemsViewHolder.
        return i2 != R.layout.osiris_recognition_giphyimage_view_tile_cell ? i2 != R.layout.osiris_recognition_user_list_item ? new NoItemsViewHolder(view) : new MemberViewHolder(view) : new GiphyImageViewHolder(view);
    }

    /**
     * Closes quietly: null is ignored and IOException is swallowed, but other exceptions still
     * propagate.
     */
    public static void f(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Absolute tolerance of 1e-6: k(1.0, 1.0000005) is true, while k(1.0, 1.00001) is false.
     */
    public static final boolean k(double d2, double d3) {
        return Math.abs(d2 - d3) <= 1.0E-6d;
    }

    public static final boolean w(double d2) {
        // Nonzero only beyond the tolerance, so w(1e-7) is false and w(1e-5) is true.
        return Math.abs(d2 - 0.0d) > 1.0E-6d;
    }
}
