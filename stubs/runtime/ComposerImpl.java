package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.runtime.ComposerImpl under an invented name; the top of the composer
 * classes ({@link q0.ComposerImpl}, {@link q0.j_2}, the one that is made). It wraps the real
 * composer {@link #real} and is itself a real Composer, every member handed on to {@link #real};
 * the minified members hand on the same way. The fields the code reads and writes directly, under
 * minified names ({@link #a_5} applier, {@link #L} inserting, {@link #x} reusing) and real ones
 * ({@code applier}, {@code inserting}, {@code reusing}, {@code skipping}, {@code nodeExpected}),
 * are read afresh from {@link #real} when a node is started, and false written to a reusing field
 * disables reusing on {@link #real} before the node is next updated ({@link #syncReusing}).
 * Written in Java: Kotlin may not implement the (sealed) Composer.
 */
public abstract class ComposerImpl implements q0.i_2 {
    /** the real composer */
    public final androidx.compose.runtime.Composer real;

    /** the applier, wrapped so that it is a {@link d_2} */
    public q0.d_2<?> a_5;

    /** inserting, as of the last node started */
    public boolean L;

    /** reusing: the code writes false here to disable reusing */
    public boolean x = true;

    public runtime.Applier<?> applier;
    public boolean inserting;
    public boolean reusing = true;
    public boolean skipping;
    public boolean nodeExpected;

    /**
     * Unlike the real ComposerImpl, whose applier, inserting, reusing, skipping and nodeExpected
     * fields are its live state, the mirrored fields here are copies. Writing them changes nothing
     * in the real composer. Of them, only inserting, reusing and skipping are read again, and only
     * by startNode and startReusableNode. skipping stays false until then, and nodeExpected is
     * never set here.
     */
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        this.real = real;
        // The applier fields hold a wrapper around the real applier, not the Applier object
        // itself, so they are not the same instance that getApplier returns.
        this.a_5 = new ApplierRef<>(real.getApplier());
        this.applier = a_5;
        this.L = real.getInserting();
        this.inserting = L;
    }

    /** Hands a write of false to {@link #x} or {@code reusing} on to {@link #real}. */
    public void syncReusing() {
        if (!x || !reusing) {
            real.disableReusing();
            x = true;
            reusing = true;
        }
    }

    /** Reads the mirrored fields afresh from {@link #real}. */
    protected void refresh() {
        L = real.getInserting();
        inserting = L;
        x = true;
        reusing = true;
        skipping = real.getSkipping();
    }

    // The minified members.

    @Override
    public void e(int key) {
        real.startReplaceableGroup(key);
    }

    @Override
    public void G() {
        real.endReplaceableGroup();
    }

    @Override
    public void U(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
    }

    @Override
    public void H() {
        real.endNode();
    }

    @Override
    public boolean u() {
        return real.getSkipping();
    }

    @Override
    public void y() {
        real.skipToGroupEnd();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object v(Object local) {
        if (local instanceof q0.e3_2) {
            return ((q0.e3_2) local).consume(real);
        }
        return real.consume((CompositionLocal<Object>) local);
    }

    @Override
    public boolean I(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean l(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public boolean c(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean g(float value) {
        return real.changed(value);
    }

    @Override
    public boolean i(int value) {
        return real.changed(value);
    }

    @Override
    public boolean j(long value) {
        return real.changed(value);
    }

    @Override
    public void t() {
        startReusableNode();
    }

    @Override
    public void J(Function0<?> factory) {
        real.createNode(factory);
    }

    @Override
    public void B() {
        real.useNode();
    }

    @Override
    public q0.d_2<?> x() {
        return a_5;
    }

    @Override
    public boolean m() {
        return real.getInserting();
    }

    @Override
    public void w() {
        real.disableReusing();
    }

    @Override
    public void h() {
        real.enableReusing();
    }

    @Override
    public Object f() {
        Object value = real.rememberedValue();
        // Unlike Composer.rememberedValue, an empty slot comes back here as q0.i_2.a_2.a rather
        // than Composer.Empty, so callers must compare against that. nextSlot and rememberedValue
        // below still return the real Empty.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? q0.i_2.a_2.a : value;
    }

    @Override
    public Object e0() {
        return f();
    }

    @Override
    public void C(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public void J0(Object value) {
        real.updateRememberedValue(value);
    }

    // The ComposerImpl members under their real names.

    @Override
    public void end(boolean isNode) {
        // The real ComposerImpl's end(isNode) closes whatever kind of group is open. Here false
        // always ends a replaceable group, so it pairs only with startReplaceableGroup.
        U(isNode);
    }

    @Override
    public void endGroup(boolean isNode) {
        U(isNode);
    }

    @Override
    public void startGroup(int key) {
        real.startReplaceableGroup(key);
    }

    @Override
    public void endGroup() {
        real.endReplaceableGroup();
    }

    @Override
    public Object nextSlot() {
        return real.rememberedValue();
    }

    @Override
    public void updateValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public void skipToGroupEnding() {
        real.skipToGroupEnd();
    }

    /** Called where the compiled layout starts its node (before createNode or useNode): startReusableNode. */
    @Override
    public void validateNodeExpected() {
        // The real ComposerImpl's validateNodeExpected only checks that a node was started,
        // throwing if not, and then clears nodeExpected. This one starts a reusable node itself
        // and never touches nodeExpected.
        startReusableNode();
    }

    // androidx.compose.runtime.Composer, handed on to the real composer.

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(
            List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        real.startNode();
        refresh();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        refresh();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
    }

    @Override
    public void useNode() {
        real.useNode();
    }

    @Override
    public void endNode() {
        real.endNode();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
    }

    @Override
    public void endProviders() {
        real.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
    }

    @Override
    public void endProvider() {
        real.endProvider();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }

    @Override
    public String toString() {
        return "q0.j_2(" + real + ")";
    }

    /** The applier under the minified type, handing on to the real one. */
    /** ComposerImpl's composition local map, around the real one */
    public static final class LocalMapImpl implements runtime.CompositionLocalMap {
        public final CompositionLocalMap real;

        public LocalMapImpl(CompositionLocalMap real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }
    }

    private static final class ApplierRef<N> implements q0.d_2<N> {
        private final Applier<N> applier;

        ApplierRef(Applier<N> applier) {
            this.applier = applier;
        }

        @Override
        public N getCurrent() {
            return applier.getCurrent();
        }

        @Override
        public void down(N node) {
            applier.down(node);
        }

        @Override
        public void up() {
            applier.up();
        }

        @Override
        public void insertTopDown(int index, N instance) {
            applier.insertTopDown(index, instance);
        }

        @Override
        public void insertBottomUp(int index, N instance) {
            applier.insertBottomUp(index, instance);
        }

        @Override
        public void remove(int index, int count) {
            applier.remove(index, count);
        }

        @Override
        public void move(int from, int to, int count) {
            applier.move(from, to, count);
        }

        @Override
        public void clear() {
            applier.clear();
        }

        @Override
        public void onBeginChanges() {
            applier.onBeginChanges();
        }

        @Override
        public void onEndChanges() {
            applier.onEndChanges();
        }
    }
}
