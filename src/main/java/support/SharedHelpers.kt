/*
 * Collects helpers that share one class, split between instance overrides and companion functions.
 * The instance methods fill four interface roles: an analytics storage provider, an
 * error-reporting transport gate, a view holder factory and a feature support hook. The companion
 * holds standalone functions that share no state with each other. Their areas are ViewModel
 * coroutine scopes, coroutine context handling, Compose modifiers and node lookup,
 * ConstraintLayout chain solving, Kotlin reflection package lookups, cursor column lookup, okio
 * directory deletion and reshaping of server response trees. applyChainConstraints reads and
 * updates chain heads that its container has already gathered, and reorderSticky fills
 * caller-owned lists as it rebuilds a response tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST") // library internals R8 merged here (ConstraintLayout solver fields, Compose nodes, coroutine internals, NavOptions.Builder state)
package support

import android.content.Context
import android.content.res.TypedArray
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.i0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.widgets.ChainHead
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import app.announcement.AnnouncementViewHolder
import okio.FileSystem as FileSystemCache
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import app.activity.callbacks.NoItemsViewHolder
import app.footer.FooterViewHolder
import app.functions.CombinedFunctions
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import adapter.BindingViewHolder as ViewHolder
import adapter.ViewHolderFactory
import app.measurement.FeatureSupport
import model.ItemContent as ViewBuilderGroup
import style.ImageStyle as ItemStyle
import com.valbemex.client.R
import com.amplitude.android.Configuration
import com.amplitude.android.storage.AndroidStorageContextV3
import com.amplitude.core.Storage
import com.amplitude.core.Amplitude
import com.amplitude.core.StorageProvider
import com.seldevel.data.remote.response.step.primitive.PrimitiveResponse
import com.google.android.gms.internal.measurement.ha_2
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.sentry.transport.ITransportGate
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.internal.StackFrameContinuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import okio.Path

/**
 * Declares no properties, so every instance behaves the same; the interface methods either forward
 * to library or app objects or answer with a constant.
 */
class SharedHelpers
    : StorageProvider
    , ITransportGate
    , ViewHolderFactory
    , FeatureSupport
{
    override fun getDelegate(): Any? {
        return ha_2.z.a().d()
    }

    // Reports a connection unconditionally, so this gate never holds back sending on connectivity
    // grounds.
    override fun isConnected(): Boolean {
        return true
    }

    override fun createViewHolder(
        parent: View,
        viewType: Int
    ): ViewHolder<*> {
        // Layout resource ids double as view types here: the footer and announcement layouts get
        // their own holders, and any other id, including an unknown one, falls through to
        // NoItemsViewHolder.
        when(viewType) {
            R.layout.footer_cell -> return FooterViewHolder(parent)
            R.layout.osiris_announcement_list_item_cell -> return AnnouncementViewHolder(parent)
            else -> return NoItemsViewHolder(parent)
        }
    }

    override fun getStorage(
        amplitude: Amplitude,
        prefix: String?
    ): Storage {
        // Amplitude's identify-intercept store, kept apart for each instance (the library's own
        // provider builds it from the Android configuration).
        return AndroidStorageContextV3.identifyInterceptStorageProvider.getStorage(amplitude, prefix)
    }

    companion object {
        /**
         * Two separate instances exist, but since the class holds no state either one can be
         * handed to any of the interfaces it implements.
         */
        @JvmField
        val ALTERNATE_INSTANCE: SharedHelpers = SharedHelpers()

        @JvmField
        val INSTANCE: SharedHelpers = SharedHelpers()

        fun viewModelCoroutineScope(
            viewModel: ViewModel
        ): CoroutineScope {
            // Looks up a scope already stored under the fixed key, so repeated calls for the same
            // view model return one scope and every coroutine launched through it shares a single
            // parent job.
            val scope: CoroutineScope? = viewModel.getCloseable<CloseableCoroutineScope>("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY")
            if (scope != null) {
                return scope
            }
            // The new scope is kept among the view model's closeables under the key, so it is
            // cancelled when the view model is cleared. SupervisorJob keeps a failing child from cancelling its
            // siblings. Main.immediate skips a redispatch when already on the main thread.
            return CloseableCoroutineScope(
                SupervisorJob() + Dispatchers.Main.immediate
            ).also {
                viewModel.addCloseable(
                    "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                    it
                )
            }
        }

        fun isRecognisedUrl(
            url: String?
        ): Boolean {
            var host: String? = null
            if (url != null) {
                val uri = Uri.parse(url)
                if (uri != null) {
                    host = uri.host
                }
            }
            // host stays null when url is null or the parsed URI has no host, and a null host
            // always yields false.
            return isRecognisedTld(host)
        }

        fun applyIntrinsicSize(
            mod: Modifier,
            intrinsicSize: Int
        ): Modifier {
            // Only 1 (minimum intrinsic width) and 2 (maximum intrinsic width) produce a modifier;
            // 0 and every other value end in an exception, so callers must pass one of those two
            // codes.
            if (intrinsicSize == 0) {
                throw NullPointerException()
            }
            if (intrinsicSize == 1) {
                return mod.width(IntrinsicSize.Min)
            }
            if (intrinsicSize == 2) {
                return mod.width(IntrinsicSize.Max)
            }
            throw NoWhenBranchMatchedException()
        }

        fun intercepted(
            continuation: Continuation<Any?>
        ): Continuation<Any?> {
            // Only a ContinuationImpl has an interceptor-aware form to return; any other
            // continuation is handed back unchanged.
            val continuationImpl = continuation as? ContinuationImpl
            return if (continuationImpl != null) continuationImpl.intercepted() else continuation
        }

        fun isRecognisedTld(
            url: String?
        ): Boolean {
            // Compares the text after the last dot with "recognise": "a.b.recognise" and plain
            // "recognise" give true, "recognise.com" gives false, and a trailing dot as in
            // "a.recognise." leaves an empty last part, so false.
            return url?.split(".")?.lastOrNull() == "recognise"
        }

        fun isPackageEmpty(
            fragmentProvider: PackageFragmentProvider,
            fqName: FqName
        ): Boolean {
            // An optimized provider can answer emptiness directly; other providers fall back to
            // building the full fragment list and checking whether it has any entries.
            return if (fragmentProvider is PackageFragmentProviderOptimized) {
                val bvalue = fragmentProvider.isEmpty(fqName)
                bvalue
            } else {
                val packageFragments = getPackageFragments(fragmentProvider, fqName)
                packageFragments.isEmpty()
            }
        }

        fun isMediaStoreUri(
            uri: Uri?
        ): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        fun interleave(
            a: String?,
            b: String?
        ): String {
            // Both inputs must be non-null (the !! throws otherwise), and a must be as long as b
            // or exactly one character longer; any other length difference is rejected.
            val diff: Int = a!!.length - b!!.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(a.length + b.length)
            // Alternates characters starting with a: "ace" and "bd" give "abcde", and "ab" with
            // "cd" gives "acbd".
            for (i in a.indices) {
                sb.append(a[i])
                // When a is one longer, its final character has no partner in b and is appended
                // alone.
                if (b.length > i) {
                    sb.append(b[i])
                }
            }
            return sb.toString()
        }

        fun buildConfig(
            block: Function1<NavOptionsBuilder, Unit>
        ): NavOptions {
            val optionsBuilder = NavOptionsBuilder()
            // The block configures the builder first; build reads whatever state the block left on
            // it, and the builder is not kept afterwards.
            block.invoke(optionsBuilder)
            // The builder's own build: single top, the pop-up target (route or id), inclusive and
            // save state, and the four animations.
            return optionsBuilder.build()
        }

        fun getPackageFragments(
            fragmentProvider: PackageFragmentProvider,
            fqName: FqName
        ): ArrayList<PackageFragmentDescriptor> {
            val arrayList = ArrayList<PackageFragmentDescriptor>()
            // Fills a fresh list through collectPackageFragments, so optimized and plain providers
            // give the same kind of result.
            collectPackageFragments(fragmentProvider, fqName, arrayList)
            return arrayList
        }

        // Converts an unsigned 64-bit value to a double.
        fun toUnitDouble(
            value: Long
        ): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 2047)
        }

        fun requireNonNull(
            l: Any?,
            msg: String
        ) {
            // Rejects only null with an IllegalArgumentException carrying msg; any non-null value,
            // including an empty string, passes.
            if (l == null) {
                throw IllegalArgumentException(msg)
            }
        }

        fun applyIntrinsicSizeMax(
            mod: Modifier
        ): Modifier {
            // Sizes height by the content's maximum intrinsic height, the height counterpart of
            // intrinsicSize code 2 above.
            return mod.height(IntrinsicSize.Max)
        }

        fun withThreadContext(
            context: CoroutineContext,
            oldState: Any?,
            newState: Any?,
            block: Function2<Any?, Continuation<Any?>, Any?>,
            continuation: Continuation<Any?>
        ): Any? {
            // Installs the thread context for newState and keeps the value returned, which is
            // needed to undo the change afterwards.
            val oldValue = updateThreadContext(
                context,
                newState
            )
            try {
                // The block receives oldState as its first argument and a StackFrameContinuation
                // that wraps the real continuation together with context.
                return block.invoke(oldState, StackFrameContinuation(continuation, context))
            } finally {
                // Runs in finally so the thread's previous context is restored whether the block
                // returns, suspends or throws.
                restoreThreadContext(
                    context,
                    oldValue
                )
            }
        }

        fun equalsOrBothNull(
            a: Any?,
            b: Any?
        ): Boolean {
            var result = true
            // Walks the cases: the same reference or both null gives true; a non-null a gives
            // a.equals(b); a null a with a non-null b gives false. The results match objectsEqual
            // case by case.
            if (a !== b) {
                if (a != null) {
                    if (!a.equals(b)) {
                        return false
                    }
                } else {
                    result = false
                }
            }
            return result
        }

        fun objectsEqual(
            a: Any?,
            b: Any?
        ): Boolean {
            // Identity first, so two nulls are equal; otherwise a must be non-null and equal b by
            // its own equals.
            return a === b || a != null && a.equals(b)
        }

        // Orders null before any value.
        fun compareNullsFirst(
            a: Comparable<Any?>?,
            b: Comparable<Any?>?
        ): Int {
            // The identity check also makes two nulls compare as 0 before either null branch is
            // reached.
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            // Reached only with both non-null, so a's own compareTo decides, and its sign
            // convention carries through unchanged.
            return a.compareTo(b)
        }

        // Packs two ints into one long, the first in the high 32 bits.
        fun packInts(
            v1: Int,
            v2: Int
        ): Long {
            // The mask is needed because a negative v2 would sign-extend into the high half:
            // packInts(1, -1) gives 0x00000001FFFFFFFF, and without the mask it would be -1.
            return (v2.toLong() and 4294967295L) or (v1.toLong() shl 32)
        }

        // Packs the bits of two floats into one long, the first in the high 32 bits.
        fun packFloats(
            v1: Float,
            v2: Float
        ): Long {
            // Stores the raw IEEE bit patterns, so NaN payloads and -0.0 versus 0.0 stay distinct;
            // v2's bits are masked for the same sign-extension reason as in packInts.
            return (java.lang.Float.floatToIntBits(v2).toLong() and 4294967295L) or (java.lang.Float.floatToIntBits(v1).toLong() shl 32)
        }

        fun rectFromOriginAndSize(
            origin: Offset,
            size: Size
        ): Rect {
            val left = origin.x
            val top = origin.y
            // Right and bottom are the origin plus the size: origin (10, 20) with size (30, 40)
            // gives Rect(10, 20, 40, 60); a negative size gives a rectangle whose right lies left
            // of its left.
            return Rect(left, top, origin.x + size.width, origin.y + size.height)
        }

        fun buildPrimitiveGroup(
            foldersToDelete: ArrayList<PrimitiveResponse>
        ): ViewBuilderGroup? {
            val secondArray = foldersToDelete
            // One element is converted and returned on its own, an empty list gives null, and two
            // or more are each converted and wrapped in a VerticalStack.
            if (secondArray.size == 1) {
                val primitive = i0_2.w(secondArray.last())
                return primitive
            }
            if (secondArray.size <= 1) {
                return null
            }
            // A new random id is made on every call, so the same input never yields groups with
            // equal ids.
            val id = UUID.randomUUID()
            val style = ItemStyle(null)
            val items = secondArray.map { i0_2.w(it) }
            val group = ViewBuilderGroup.VerticalStack(id, style, items, 0.0)
            return group
        }

        // Defines the chains of the container (once per chain) and adds their constraints to the solver.
        fun applyChainConstraints(
            constraintWidgetContainer: ConstraintWidgetContainer,
            system: LinearSystem,
            widgets: ArrayList<ConstraintWidget>?,
            orientation: Int
        ) {
            // Each chain head is walked once to gather its widgets, then, if selected, its
            // constraints are added to the solver. The delta offset 0 or 2 picks the begin and end
            // anchor pair of mListAnchors for horizontal or vertical.
            val delta: Int
            val chains: Array<ChainHead>
            val chainsSize: Int
            if (orientation == 0) {
                val horizontalChainsSize = constraintWidgetContainer.mHorizontalChainsSize
                chainsSize = horizontalChainsSize
                val horizontalChainsArray = constraintWidgetContainer.mHorizontalChainsArray
                chains = horizontalChainsArray
                delta = 0
            } else {
                val verticalChainsSize = constraintWidgetContainer.mVerticalChainsSize
                chainsSize = verticalChainsSize
                val verticalChainsArray = constraintWidgetContainer.mVerticalChainsArray
                chains = verticalChainsArray
                delta = 2
            }
            for (i in 0 until chainsSize) {
                val chainRun = chains[i]
                val first = chainRun.mFirst
                // The walk runs only for heads not yet marked defined, because its counters such
                // as mWidgetsCount and mTotalWeight only add up and would double if a chain were
                // walked twice.
                if (!chainRun.mDefined) {
                    val chainOrientation = chainRun.mOrientation
                    val anchorOffset = chainOrientation * 2
                    var widget = first
                    var lastVisited = widget
                    var done = false
                    while (!done) {
                        // Every widget is counted, including GONE ones, and its next-widget links
                        // are cleared before being rebuilt below.
                        chainRun.mWidgetsCount++
                        widget.mNextChainWidget[chainOrientation] = null
                        widget.mListNextMatchConstraintsWidget[chainOrientation] = null
                        val anchors = widget.mListAnchors
                        // GONE widgets are left out of the visible and match-constraint
                        // bookkeeping but still stay linked in the chain list.
                        if (widget.visibility != ConstraintWidget.GONE) {
                            widget.getLength(chainOrientation)
                            anchors[anchorOffset].margin
                            anchors[anchorOffset + 1].margin
                            anchors[anchorOffset].margin
                            anchors[anchorOffset + 1].margin
                            if (chainRun.mFirstVisibleWidget == null) {
                                chainRun.mFirstVisibleWidget = widget
                            }
                            chainRun.mLastVisibleWidget = widget
                            val behaviour = widget.mListDimensionBehaviors[chainOrientation]
                            if (behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                                val matchDefault = widget.mResolvedMatchConstraintDefault[chainOrientation]
                                // Match defaults 0, 3 and 2 all raise mWidgetsMatchCount and join
                                // the match-constraint linked list; only 0 and 3 go further into
                                // the weighted list.
                                if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                    chainRun.mWidgetsMatchCount++
                                    val weight = widget.mWeight[chainOrientation]
                                    // Only positive weights add to the total; a weight of 0 adds
                                    // nothing, and a negative weight marks the widget as having no
                                    // weight set.
                                    if (weight > 0.0f) {
                                        chainRun.mTotalWeight += weight
                                    }
                                    if (widget.visibility != ConstraintWidget.GONE
                                        && behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                                        && (matchDefault == 0 || matchDefault == 3)
                                    ) {
                                        // A negative weight sets mHasUndefinedWeights and any
                                        // other weight sets mHasDefinedWeights; a chain with both
                                        // kinds becomes a complex chain below.
                                        if (weight < 0.0f) {
                                            chainRun.mHasUndefinedWeights = true
                                        } else {
                                            chainRun.mHasDefinedWeights = true
                                        }
                                        if (chainRun.mWeightedMatchConstraintsWidgets == null) {
                                            chainRun.mWeightedMatchConstraintsWidgets = ArrayList()
                                        }
                                        chainRun.mWeightedMatchConstraintsWidgets.add(widget)
                                    }
                                    if (chainRun.mFirstMatchConstraintWidget == null) {
                                        chainRun.mFirstMatchConstraintWidget = widget
                                    }
                                    val lastMatch = chainRun.mLastMatchConstraintWidget
                                    if (lastMatch != null) {
                                        lastMatch.mListNextMatchConstraintsWidget[chainOrientation] = widget
                                    }
                                    chainRun.mLastMatchConstraintWidget = widget
                                }
                            }
                        }
                        // Links the previously visited widget forward to this one, so
                        // mNextChainWidget forms a singly linked list of the chain in order.
                        if (lastVisited !== widget) {
                            lastVisited.mNextChainWidget[chainOrientation] = widget
                        }
                        // A neighbour belongs to the chain only if the links go both ways: this
                        // widget's end anchor targets it, and its begin anchor targets this widget
                        // back. A one-way link ends the chain.
                        val nextTarget = anchors[anchorOffset + 1].mTarget
                        var next: ConstraintWidget? = null
                        if (nextTarget != null) {
                            val owner = nextTarget.mOwner
                            val backTarget = owner.mListAnchors[anchorOffset].mTarget
                            if (backTarget != null && backTarget.mOwner === widget) {
                                next = owner
                            }
                        }
                        // With no further neighbour the current widget is the last; setting next
                        // to it keeps widget pointing at that last widget after the loop for
                        // mLast.
                        if (next == null) {
                            next = widget
                            done = true
                        }
                        lastVisited = widget
                        widget = next
                    }
                    val firstVisibleWidget = chainRun.mFirstVisibleWidget
                    if (firstVisibleWidget != null) {
                        firstVisibleWidget.mListAnchors[anchorOffset].margin
                    }
                    val lastVisibleWidget = chainRun.mLastVisibleWidget
                    if (lastVisibleWidget != null) {
                        lastVisibleWidget.mListAnchors[anchorOffset + 1].margin
                    }
                    chainRun.mLast = widget
                    // In a horizontal right-to-left chain the last widget becomes the head, which
                    // then supplies the chain style and bias; otherwise the first widget is the
                    // head.
                    if (chainOrientation == 0 && chainRun.mIsRtl) {
                        chainRun.mHead = widget
                    } else {
                        chainRun.mHead = first
                    }
                    chainRun.mHasComplexMatchWeights = chainRun.mHasDefinedWeights && chainRun.mHasUndefinedWeights
                }
                chainRun.mDefined = true

                // A null list selects every chain; otherwise only chains whose first widget is in
                // the list get constraints, while all chains are still marked defined.
                if (widgets == null || widgets.contains(first)) {
                    val last = chainRun.mLast
                    val firstVisibleWidget = chainRun.mFirstVisibleWidget
                    val lastVisibleWidget = chainRun.mLastVisibleWidget
                    val head = chainRun.mHead
                    var totalWeights = chainRun.mTotalWeight
                    val isWrapContent = constraintWidgetContainer.mListDimensionBehaviors[orientation] ==
                        ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                    // The head's style value picks one of three layouts: 0 spread, 1 spread inside
                    // and 2 packed; any other value matches none of the three flags.
                    val chainStyle = if (orientation == 0) head.mHorizontalChainStyle else head.mVerticalChainStyle
                    val isChainSpread = chainStyle == 0
                    val isChainSpreadInside = chainStyle == 1
                    val isChainPacked = chainStyle == 2
                    val containerAnchors = constraintWidgetContainer.mListAnchors

                    // Connect every widget of the chain to its predecessor.
                    var widget = first
                    var done = false
                    while (!done) {
                        val begin = widget.mListAnchors[delta]
                        // The default equality strength is 1 for packed chains and 4 otherwise; it
                        // rises to 8 for packed widgets after the first visible one and to 5 for
                        // spread-only widgets in a non-packed chain.
                        var strength = if (isChainPacked) 1 else 4
                        var margin = begin.margin
                        val behaviours = widget.mListDimensionBehaviors
                        val isSpreadOnly = behaviours[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                            widget.mResolvedMatchConstraintDefault[orientation] == 0
                        val beginTarget = begin.mTarget
                        // For widgets after the first, the begin target is the previous widget's
                        // end anchor, so both margins add up: a begin margin of 8 and a previous
                        // end margin of 4 give a gap of 12.
                        if (beginTarget != null && widget !== first) {
                            margin += beginTarget.margin
                        }
                        if (isChainPacked && widget !== first && widget !== firstVisibleWidget) {
                            strength = 8
                        }
                        // Each begin is bounded from below by its target plus margin (strength 6
                        // for the first visible widget, 8 for the rest) and pulled toward equality
                        // at the chosen strength.
                        if (beginTarget != null) {
                            if (widget === firstVisibleWidget) {
                                system.addGreaterThan(begin.mSolverVariable, beginTarget.mSolverVariable, margin, 6)
                            } else {
                                system.addGreaterThan(begin.mSolverVariable, beginTarget.mSolverVariable, margin, 8)
                            }
                            if (isSpreadOnly && !isChainPacked) {
                                strength = 5
                            }
                            val equalityStrength =
                                if (widget === firstVisibleWidget && isChainPacked && widget.mIsInBarrier[orientation]) 5 else strength
                            system.addEquality(begin.mSolverVariable, beginTarget.mSolverVariable, margin, equalityStrength)
                        }
                        val anchors = widget.mListAnchors
                        // When the container wraps its content, each visible match-constraint
                        // widget gets a non-negative size and every widget must start at or after
                        // the container's begin.
                        if (isWrapContent) {
                            if (widget.visibility != ConstraintWidget.GONE &&
                                behaviours[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            ) {
                                system.addGreaterThan(anchors[delta + 1].mSolverVariable, anchors[delta].mSolverVariable, 0, 5)
                            }
                            system.addGreaterThan(anchors[delta].mSolverVariable, containerAnchors[delta].mSolverVariable, 0, 8)
                        }
                        val nextTarget = anchors[delta + 1].mTarget
                        var next: ConstraintWidget? = null
                        if (nextTarget != null) {
                            val owner = nextTarget.mOwner
                            val backTarget = owner.mListAnchors[delta].mTarget
                            if (backTarget != null && backTarget.mOwner === widget) {
                                next = owner
                            }
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = true
                        }
                    }

                    // The last visible widget's end may not pass the last widget's end target,
                    // less its margin; an equality is added too when that target is the container
                    // and the chain is spread-only or packed.
                    if (lastVisibleWidget != null) {
                        val lastAnchors = last.mListAnchors
                        if (lastAnchors[delta + 1].mTarget != null) {
                            val end = lastVisibleWidget.mListAnchors[delta + 1]
                            val isSpreadOnly = lastVisibleWidget.mListDimensionBehaviors[orientation] ==
                                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                                lastVisibleWidget.mResolvedMatchConstraintDefault[orientation] == 0
                            if (isSpreadOnly && !isChainPacked && end.mTarget.mOwner === constraintWidgetContainer) {
                                system.addEquality(end.mSolverVariable, end.mTarget.mSolverVariable, -end.margin, 5)
                            } else if (isChainPacked) {
                                val endTarget = end.mTarget
                                if (endTarget.mOwner === constraintWidgetContainer) {
                                    system.addEquality(end.mSolverVariable, endTarget.mSolverVariable, -end.margin, 4)
                                }
                            }
                            system.addLowerThan(end.mSolverVariable, last.mListAnchors[delta + 1].mTarget.mSolverVariable, -end.margin, 6)
                        }
                    }

                    // A wrapping container must reach at least the last widget's end plus its
                    // margin, so it grows to hold the chain.
                    if (isWrapContent) {
                        val end = last.mListAnchors[delta + 1]
                        system.addGreaterThan(containerAnchors[delta + 1].mSolverVariable, end.mSolverVariable, end.margin, 8)
                    }

                    // Distribute the space between the weighted match-constraint widgets.
                    val matchWidgets = chainRun.mWeightedMatchConstraintsWidgets
                    // Weights matter only with two or more weighted widgets; each is tied to the
                    // previous one with a non-zero weight so that their sizes keep the weights'
                    // proportion.
                    if (matchWidgets != null) {
                        val count = matchWidgets.size
                        if (count > 1) {
                            // When no weight is set on any widget, each counts as weight 1 and the
                            // total becomes the number of match-constraint widgets.
                            if (chainRun.mHasUndefinedWeights && !chainRun.mHasComplexMatchWeights) {
                                totalWeights = chainRun.mWidgetsMatchCount.toFloat()
                            }
                            var lastMatch: ConstraintWidget? = null
                            var lastWeight = 0.0f
                            for (j in 0 until count) {
                                val match = matchWidgets[j]
                                var currentWeight = match.mWeight[orientation]
                                val matchAnchors = match.mListAnchors
                                // In a complex chain a widget without weight is pushed to zero
                                // size at strength 4 and left out of the proportion links;
                                // otherwise it counts as weight 1.
                                if (currentWeight < 0.0f) {
                                    if (chainRun.mHasComplexMatchWeights) {
                                        system.addEquality(matchAnchors[delta + 1].mSolverVariable, matchAnchors[delta].mSolverVariable, 0, 4)
                                        continue
                                    }
                                    currentWeight = 1.0f
                                }
                                // A zero weight fixes the widget's size to zero at strength 8, and
                                // the widget does not become the reference for the next one.
                                if (currentWeight == 0.0f) {
                                    system.addEquality(matchAnchors[delta + 1].mSolverVariable, matchAnchors[delta].mSolverVariable, 0, 8)
                                } else {
                                    if (lastMatch != null) {
                                        val lastAnchors = lastMatch.mListAnchors
                                        val begin = lastAnchors[delta].mSolverVariable
                                        val end = lastAnchors[delta + 1].mSolverVariable
                                        val nextBegin = matchAnchors[delta].mSolverVariable
                                        val nextEnd = matchAnchors[delta + 1].mSolverVariable
                                        // The row says (begin - end) + ratio * (nextEnd -
                                        // nextBegin) = 0, so the previous size equals ratio times
                                        // the current size, where ratio reduces to lastWeight /
                                        // currentWeight. With weights 1 and 2 the ratio is 0.5 and
                                        // the first widget gets half the second's size; equal
                                        // weights make the sizes equal.
                                        val row = system.createRow()
                                        row.mConstantValue = 0.0f
                                        if (totalWeights != 0.0f && lastWeight != currentWeight) {
                                            if (lastWeight == 0.0f) {
                                                row.variables.put(begin, 1.0f)
                                                row.variables.put(end, -1.0f)
                                            } else if (currentWeight == 0.0f) {
                                                row.variables.put(nextBegin, 1.0f)
                                                row.variables.put(nextEnd, -1.0f)
                                            } else {
                                                val ratio = lastWeight / totalWeights / (currentWeight / totalWeights)
                                                row.variables.put(begin, 1.0f)
                                                row.variables.put(end, -1.0f)
                                                row.variables.put(nextEnd, ratio)
                                                row.variables.put(nextBegin, -ratio)
                                            }
                                        } else {
                                            row.variables.put(begin, 1.0f)
                                            row.variables.put(end, -1.0f)
                                            row.variables.put(nextEnd, 1.0f)
                                            row.variables.put(nextBegin, -1.0f)
                                        }
                                        system.addConstraint(row)
                                    }
                                    lastWeight = currentWeight
                                    lastMatch = match
                                }
                            }
                        }
                    }

                    // A single visible widget or a packed chain is placed as one block: its outer
                    // begin and end are centered between the chain's bounds using the head's bias,
                    // at strength 7.
                    if (firstVisibleWidget != null && (firstVisibleWidget === lastVisibleWidget || isChainPacked)) {
                        val begin = first.mListAnchors[delta]
                        var end = last.mListAnchors[delta + 1]
                        val beginTarget = begin.mTarget?.mSolverVariable
                        val endTarget = end.mTarget?.mSolverVariable
                        val beginAnchor = firstVisibleWidget.mListAnchors[delta]
                        if (lastVisibleWidget != null) {
                            end = lastVisibleWidget.mListAnchors[delta + 1]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val bias = if (orientation == 0) head.mHorizontalBiasPercent else head.mVerticalBiasPercent
                            val beginMargin = beginAnchor.margin
                            val endMargin = end.margin
                            system.addCentering(beginAnchor.mSolverVariable, beginTarget, beginMargin, bias, endTarget, end.mSolverVariable, endMargin, 7)
                        }
                    } else if (isChainSpread && firstVisibleWidget != null) {
                        // If every widget in the chain is match-constraint, the spacing strength
                        // is raised from 5 to 8.
                        val matchCount = chainRun.mWidgetsMatchCount
                        val applyFixedEquality = matchCount > 0 && chainRun.mWidgetsCount == matchCount
                        var previousVisibleWidget: ConstraintWidget = firstVisibleWidget
                        var current: ConstraintWidget? = firstVisibleWidget
                        // Visits the visible widgets in order and centers each one between its
                        // neighbours with bias 0.5, which keeps the gaps before and after each
                        // widget equal.
                        while (current != null) {
                            var next: ConstraintWidget? = current.mNextChainWidget[orientation]
                            // GONE widgets are skipped when looking for the next neighbour, so
                            // they take no share of the spacing.
                            while (next != null && next.visibility == ConstraintWidget.GONE) {
                                next = next.mNextChainWidget[orientation]
                            }
                            if (next != null || current === lastVisibleWidget) {
                                val currentAnchors = current.mListAnchors
                                val beginAnchor = currentAnchors[delta]
                                val begin = beginAnchor.mSolverVariable
                                var beginTarget = beginAnchor.mTarget?.mSolverVariable
                                // The gap before a widget is measured from the previous visible
                                // widget's end; for the first visible widget it is measured from
                                // the chain's outer begin target instead.
                                if (previousVisibleWidget !== current) {
                                    beginTarget = previousVisibleWidget.mListAnchors[delta + 1].mSolverVariable
                                } else if (current === firstVisibleWidget) {
                                    beginTarget = first.mListAnchors[delta].mTarget?.mSolverVariable
                                }
                                val beginMargin = beginAnchor.margin
                                var nextMargin = currentAnchors[delta + 1].margin
                                val beginNextAnchor: ConstraintAnchor?
                                val beginNext: SolverVariable?
                                if (next != null) {
                                    beginNextAnchor = next.mListAnchors[delta]
                                    beginNext = beginNextAnchor.mSolverVariable
                                } else {
                                    beginNextAnchor = last.mListAnchors[delta + 1].mTarget
                                    beginNext = beginNextAnchor?.mSolverVariable
                                }
                                val beginNextTarget = currentAnchors[delta + 1].mSolverVariable
                                if (beginNextAnchor != null) {
                                    nextMargin += beginNextAnchor.margin
                                }
                                var totalBeginMargin = previousVisibleWidget.mListAnchors[delta + 1].margin + beginMargin
                                if (begin != null && beginTarget != null && beginNext != null && beginNextTarget != null) {
                                    if (current === firstVisibleWidget) {
                                        totalBeginMargin = firstVisibleWidget.mListAnchors[delta].margin
                                    }
                                    if (current === lastVisibleWidget) {
                                        nextMargin = current.mListAnchors[delta + 1].margin
                                    }
                                    // The first visible widget uses only its own begin margin and
                                    // the last visible widget only its own end margin, so the gaps
                                    // at the chain's outer edges do not add a neighbour's margin.
                                    system.addCentering(
                                        begin, beginTarget, totalBeginMargin, 0.5f, beginNext, beginNextTarget, nextMargin,
                                        if (applyFixedEquality) 8 else 5
                                    )
                                }
                            }
                            if (current.visibility != ConstraintWidget.GONE) {
                                previousVisibleWidget = current
                            }
                            current = next
                        }
                    } else if (isChainSpreadInside && firstVisibleWidget != null) {
                        // Spread inside centers only the interior widgets; the first and last
                        // visible widgets are pinned to the chain's ends after the loop.
                        val matchCount = chainRun.mWidgetsMatchCount
                        val applyFixedEquality = matchCount > 0 && chainRun.mWidgetsCount == matchCount
                        var current: ConstraintWidget? = firstVisibleWidget
                        var previousVisibleWidget: ConstraintWidget = firstVisibleWidget
                        while (current != null) {
                            var next: ConstraintWidget? = current.mNextChainWidget[orientation]
                            while (next != null && next.visibility == ConstraintWidget.GONE) {
                                next = next.mNextChainWidget[orientation]
                            }
                            // When the next neighbour is the last visible widget, next is cleared
                            // so the gap is measured against that widget's begin directly, and the
                            // loop ends after this widget.
                            if (current !== firstVisibleWidget && current !== lastVisibleWidget && next != null) {
                                if (next === lastVisibleWidget) {
                                    next = null
                                }
                                val currentAnchors = current.mListAnchors
                                val beginAnchor = currentAnchors[delta]
                                val begin = beginAnchor.mSolverVariable
                                val beginTarget = previousVisibleWidget.mListAnchors[delta + 1].mSolverVariable
                                val beginMargin = beginAnchor.margin
                                val nextMargin = currentAnchors[delta + 1].margin
                                val beginNextAnchor: ConstraintAnchor?
                                val beginNext: SolverVariable?
                                val beginNextTarget: SolverVariable?
                                if (next != null) {
                                    beginNextAnchor = next.mListAnchors[delta]
                                    beginNext = beginNextAnchor.mSolverVariable
                                    beginNextTarget = beginNextAnchor.mTarget?.mSolverVariable
                                } else {
                                    beginNextAnchor = lastVisibleWidget!!.mListAnchors[delta]
                                    beginNext = beginNextAnchor?.mSolverVariable
                                    beginNextTarget = currentAnchors[delta + 1].mSolverVariable
                                }
                                val totalNextMargin = if (beginNextAnchor != null) beginNextAnchor.margin + nextMargin else nextMargin
                                val totalBeginMargin = previousVisibleWidget.mListAnchors[delta + 1].margin + beginMargin
                                val strength = if (applyFixedEquality) 8 else 4
                                if (begin != null && beginTarget != null && beginNext != null && beginNextTarget != null) {
                                    system.addCentering(begin, beginTarget, totalBeginMargin, 0.5f, beginNext, beginNextTarget, totalNextMargin, strength)
                                }
                            }
                            if (current.visibility != ConstraintWidget.GONE) {
                                previousVisibleWidget = current
                            }
                            current = next
                        }
                        // With two or more visible widgets both ends are pinned to the chain's
                        // bounds at strength 5; a single visible widget is centered between the
                        // bounds instead.
                        val begin = firstVisibleWidget.mListAnchors[delta]
                        val beginTarget = first.mListAnchors[delta].mTarget
                        val end = lastVisibleWidget!!.mListAnchors[delta + 1]
                        val endTarget = last.mListAnchors[delta + 1].mTarget
                        if (beginTarget != null) {
                            if (firstVisibleWidget !== lastVisibleWidget) {
                                system.addEquality(begin.mSolverVariable, beginTarget.mSolverVariable, begin.margin, 5)
                            } else if (endTarget != null) {
                                system.addCentering(
                                    begin.mSolverVariable, beginTarget.mSolverVariable, begin.margin, 0.5f,
                                    end.mSolverVariable, endTarget.mSolverVariable, end.margin, 5
                                )
                            }
                        }
                        if (endTarget != null && firstVisibleWidget !== lastVisibleWidget) {
                            system.addEquality(end.mSolverVariable, endTarget.mSolverVariable, -end.margin, 5)
                        }
                    }

                    // For spread and spread-inside chains with at least two visible widgets, the
                    // first visible begin and the chain's end target are centered with bias 0.5 at
                    // strength 5, balancing the space at both outer edges.
                    if ((isChainSpread || isChainSpreadInside) && firstVisibleWidget != null && firstVisibleWidget !== lastVisibleWidget) {
                        val firstAnchors = firstVisibleWidget.mListAnchors
                        val begin = firstAnchors[delta]
                        val lastWidget = lastVisibleWidget ?: firstVisibleWidget
                        var end = lastWidget.mListAnchors[delta + 1]
                        val beginTarget = begin.mTarget?.mSolverVariable
                        val lastEndTarget = end.mTarget?.mSolverVariable
                        var endTarget: SolverVariable? = null
                        if (last !== lastWidget) {
                            val lastTarget = last.mListAnchors[delta + 1].mTarget
                            if (lastTarget != null) {
                                endTarget = lastTarget.mSolverVariable
                            }
                        } else {
                            endTarget = lastEndTarget
                        }
                        if (firstVisibleWidget === lastWidget) {
                            end = firstAnchors[delta + 1]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val beginMargin = begin.margin
                            val endMargin = lastWidget.mListAnchors[delta + 1].margin
                            system.addCentering(begin.mSolverVariable, beginTarget, beginMargin, 0.5f, endTarget, end.mSolverVariable, endMargin, 5)
                        }
                    }
                }
            }
        }

        fun requireAttribute(
            typedArray: TypedArray,
            index: Int
        ) {
            // Fails when the attribute at index has no value in the set; a value that is present
            // but empty still passes.
            if (!typedArray.hasValue(index)) {
                throw IllegalArgumentException("Attribute not defined in set.")
            }
        }

        fun requirePositiveParallelism(
            parallelism: Int
        ) {
            // Any value below 1, including 0 and negatives, is rejected; 1 and above pass.
            if (parallelism < 1) {
                throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
            }
        }

        fun checkScrollConstraints(
            constraints: Constraints,
            orientation: Orientation
        ) {
            if (orientation == Orientation.Vertical) {
                val maxHeight = constraints.maxHeight
                // Int.MAX_VALUE is how Constraints encodes an unbounded maximum, and a scrolling
                // container cannot size itself against that.
                if (maxHeight == 2147483647) {
                    throw IllegalStateException(
                        "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
                    )
                }
            } else {
                val maxWidth = constraints.maxWidth
                if (maxWidth == 2147483647) {
                    throw IllegalStateException(
                        "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
                    )
                }
            }
        }

        fun collectPackageFragments(
            fragmentProvider: PackageFragmentProvider,
            fqName: FqName,
            packageFragments: ArrayList<PackageFragmentDescriptor>
        ) {
            // An optimized provider adds its fragments straight into the caller's list; other
            // providers return a collection that is appended with addAll.
            if (fragmentProvider is PackageFragmentProviderOptimized) {
                fragmentProvider.collectPackageFragments(fqName, packageFragments)
            } else {
                packageFragments.addAll(fragmentProvider.getPackageFragments(fqName))
            }
        }

        fun combineAll(
            vararg transformations: Function1<Any?, Any?>
        ): CombinedFunctions {
            // At least one transformation is required; an empty argument list fails with the same
            // message as require.
            if (!transformations.isNotEmpty()) {
                throw IllegalArgumentException("Failed requirement.")
            }
            val combined = CombinedFunctions(transformations)
            return combined
        }

        fun createCoroutine(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            // A block that is already a BaseContinuationImpl builds its coroutine through create;
            // any other function is wrapped (the restricted wrapper when completion carries the
            // empty context): the standard library's createCoroutineUnintercepted.
            return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
        }

        fun deleteRecursively(
            fileSystem: FileSystemCache,
            dir: Path
        ) {
            var firstException: IOException? = null
            // Only the entries inside dir are deleted, not dir itself, so callers delete the
            // directory afterwards if they want it gone.
            val entries = try {
                fileSystem.list(dir)
            } catch (e: FileNotFoundException) {
                // A directory that does not exist counts as already empty and is not an error.
                return
            }
            for (path in entries) {
                try {
                    // Subdirectories are emptied before their own delete, since a non-empty
                    // directory cannot be deleted; if emptying one fails, its delete is skipped
                    // along with it.
                    if (fileSystem.metadata(path).isDirectory) {
                        deleteRecursively(fileSystem, path)
                    }
                    fileSystem.delete(path)
                } catch (e2: IOException) {
                    // Deletion carries on past failures and only the first IOException is kept,
                    // then thrown once every entry has been tried.
                    if (firstException == null) {
                        firstException = e2
                    }
                }
            }
            if (firstException != null) {
                throw firstException
            }
        }

        // Moves stacks marked sticky "top" or "bottom" out of the tree into the given lists.
        fun reorderSticky(
            parentItem: PrimitiveResponse,
            top: ArrayList<Any>,
            bottom: ArrayList<Any>
        ): PrimitiveResponse {
            // Non-container nodes are returned unchanged. Box nodes are rebuilt with each child
            // processed but lift nothing out at their own level; only the direct children of a
            // stack are checked for sticky markers.
            if (parentItem !is PrimitiveResponse.StackPrimitiveResponse) {
                if (parentItem !is PrimitiveResponse.BoxPrimitiveResponse) {
                    return parentItem
                }
                val items = parentItem.items
                val mapped = items.map { item ->
                    SharedHelpers.reorderSticky(item, top, bottom)
                }
                val copy = parentItem.copy(mapped)
                return copy
            }
            val items2 = ArrayList<PrimitiveResponse>(parentItem.items)
            val copiedItems = items2
            // The marker is compared in lowercase using Locale.ROOT, so "TOP" and "Top" both
            // match; stacks with a null marker stay in place.
            val topItems = copiedItems.filterIsInstance<PrimitiveResponse.StackPrimitiveResponse>().filter { it.sticky?.lowercase(Locale.ROOT) == "top" }
            val bottomItems = copiedItems.filterIsInstance<PrimitiveResponse.StackPrimitiveResponse>().filter { it.sticky?.lowercase(Locale.ROOT) == "bottom" }
            copiedItems.removeAll(topItems)
            copiedItems.removeAll(bottomItems)
            // The lists receive this level's sticky stacks before the recursion runs, so outer
            // sticky stacks come before deeper ones; the lifted stacks are not searched
            // themselves.
            top.addAll(topItems)
            bottom.addAll(bottomItems)
            val updatedItems = copiedItems.map { child: PrimitiveResponse ->
                SharedHelpers.reorderSticky(child, top, bottom)
            }
            val copy2 = parentItem.copy(updatedItems)
            return copy2
        }

        fun collectLayoutNodes(
            nodes: LayoutNode,
            list: MutableList<Any>
        ) {
            // Visits children in z order and records the first matching node of each child; a
            // child without one is searched further down, but the descendants of a child that
            // matched are not visited.
            val children = nodes.zSortedChildren
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    val child = content[i] as LayoutNode
                    val node = findDelegateNode(child)
                    if (node != null) {
                        list.add(node)
                    } else {
                        collectLayoutNodes(child, list)
                    }
                } while (++i < size)
            }
        }

        fun resolveComponent(
            componentType: Class<*>,
            component: Any
        ): Any {
            // Component managers are unwrapped recursively until a generated component is found;
            // cast throws a ClassCastException when that component is not of componentType.
            if (component is GeneratedComponent) {
                return componentType.cast(component)
            }
            if (component is GeneratedComponentManager<*>) {
                val generatedComponent = component.generatedComponent()
                return resolveComponent(componentType, generatedComponent)
            }
            val message = String.format("Given component holder %s does not implement %s or %s", component.javaClass, GeneratedComponent::class.java, GeneratedComponentManager::class.java)
            throw IllegalStateException(message)
        }

        fun getColumnIndexOrThrow(
            cursor: Cursor,
            name: String?
        ): Int {
            // Tries the exact name first; -1 (not found) triggers the fallbacks below.
            val index = cursor.getColumnIndex(name)
            if (index < 0) {
                // Also accepts the name wrapped in backticks, as in "`id`".
                val index2 = cursor.getColumnIndex("`${name}`")
                if (index2 >= 0) {
                    return index2
                }
                val sdkInt = Build.VERSION.SDK_INT
                // Only up to API 25 and for non-empty names: a column qualified with a prefix,
                // such as "t.id" for "id", matches by suffix; the length check requires room for
                // at least one character plus the dot.
                if (sdkInt <= Build.VERSION_CODES.N_MR1 && name!!.length > 0) {
                    val result = cursor.getColumnNames()
                    val format: String = String.format(".%s", *arrayOf<Any>(name))
                    val format2: String = String.format(".%s`", *arrayOf<Any>(name))
                    var i = 0
                    for (columnName in result) {
                        if (columnName.length >= name.length + 2) {
                            val endsWith = columnName.endsWith(format)
                            // The backticked form needs a leading backtick and a ".name`" ending,
                            // so "`t.id`" also matches "id".
                            if (endsWith || (columnName.get(0) == '`' && columnName.endsWith(format2))) {
                                return i
                            }
                        }
                        i++
                    }
                }
            }
            // An exact match found earlier is returned here; reaching the throw means every lookup
            // failed.
            if (index >= 0) {
                return index
            }
            var columnNames: String
            // Reading the column names can itself fail, and "unknown" keeps the error message
            // buildable.
            try {
                 columnNames = cursor.getColumnNames().joinToString()
            } catch (e: Exception) {
                 columnNames = "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $columnNames")
        }

        fun getHorizontalPosition(
            layoutResult: TextLayoutResult,
            offset: Int,
            usePrimaryDirection: Boolean,
            isRtl: Boolean
        ): Float {
            var cursorOffset: Int
            var rightIsPrimary: Boolean
            // The character that decides direction sits after the offset when the primary
            // direction is left to right or the secondary one is right to left, and before it
            // otherwise, clamped at 0; for example offset 5, primary and right-to-left gives
            // character 4.
            cursorOffset = if (usePrimaryDirection && !isRtl || !usePrimaryDirection && isRtl) offset else Math.max(offset - 1, 0)
            // A run running the same way as the paragraph means the primary position is wanted; a
            // run against it asks for the secondary position.
            rightIsPrimary = if (layoutResult.getBidiRunDirection(cursorOffset) == layoutResult.getParagraphDirection(offset)) {
                true
            } else {
                false
            }
            return layoutResult.getHorizontalPosition(offset, rightIsPrimary)
        }

        // Finds the first semantics node of the layout node that merges its descendants.
        fun findFocusableNode(
            layoutNode: LayoutNode
        ): SemanticsModifierNode? {
            val head = layoutNode.nodes.head
            // The head's aggregate set covers every node in the chain, so when it lacks bit 8 no
            // search is needed.
            if ((head.aggregateChildKindSet and 8) != 0) {
                var node: Modifier.Node? = head
                while (node != null) {
                    if ((node.kindSet and 8) != 0 && node is SemanticsModifierNode &&
                        node.shouldMergeDescendantSemantics
                    ) {
                        return node
                    }
                    // Stops as soon as no later node in the chain carries bit 8, skipping the rest
                    // of the walk.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            return null
        }

        // Finds the first semantics node of the layout node.
        fun findDelegateNode(
            layoutNode: LayoutNode
        ): SemanticsModifierNode? {
            // Works like findFocusableNode but accepts the first matching semantics node even if
            // it does not merge its descendants.
            val head = layoutNode.nodes.head
            if ((head.aggregateChildKindSet and 8) != 0) {
                var node: Modifier.Node? = head
                while (node != null) {
                    if ((node.kindSet and 8) != 0 && node is SemanticsModifierNode) {
                        return node
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            return null
        }

        // Property delegate access: returns the lazily computed value.
        fun getLazyValue(
            value: NotNullLazyValue<Any?>,
            property: KProperty<*>
        ): Any? {
            // The property argument is not used; the lazy value computes on first access and every
            // later call returns that first result.
            return value.invoke()
        }
    }
}
