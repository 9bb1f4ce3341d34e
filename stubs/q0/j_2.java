package q0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.runtime.ComposerImpl under its minified name. It wraps the real
 * composer {@link #real} (one wrapper for each, see {@link #of}) and is itself a real Composer,
 * every member handed on to {@link #real}; the minified members hand on the same way. The fields
 * {@link #a_5} (applier), {@link #L} (inserting) and {@link #x} (reusing) are the ones the code
 * reads and writes directly: they are read afresh from {@link #real} when a node is started, and
 * false written to {@link #x} disables reusing on {@link #real} before the node is next updated
 * ({@link #syncReusing}). Written in Java: Kotlin may not implement the (sealed) Composer.
 */
public abstract class j_2 implements i_2 {
    private static final Map<androidx.compose.runtime.Composer, ComposerImpl> WRAPPERS = new WeakHashMap<>();

    /** The wrapper of {@code composer} (itself when it is one already). */
    public static ComposerImpl of(androidx.compose.runtime.Composer composer) {
        if (composer instanceof ComposerImpl) {
            return (ComposerImpl) composer;
        }
        synchronized (WRAPPERS) {
            return WRAPPERS.computeIfAbsent(composer, ComposerImpl::new);
        }
    }

    /** the real composer */
    public final androidx.compose.runtime.Composer real;

    /** the applier, wrapped so that it is a {@link d_2} */
    public d_2<?> a_5;

    /** inserting, as of the last node started */
    public boolean L;

    /** reusing: the code writes false here to disable reusing */
    public boolean x = true;

    protected j_2(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.a_5 = new ApplierRef<>(real.getApplier());
        this.L = real.getInserting();
    }

    /** Hands a write of false to {@link #x} on to {@link #real}. */
    public void syncReusing() {
        if (!x) {
            real.disableReusing();
            x = true;
        }
    }

    /** Reads the mirrored fields afresh from {@link #real}. */
    protected void refresh() {
        L = real.getInserting();
        x = true;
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
        if (local instanceof e3_2) {
            return ((e3_2) local).consume(real);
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
    public d_2<?> x() {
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
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? i_2.a_2.a : value;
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

    /** Starts the group on the real composer and goes on with this wrapper. */
    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        return this;
    }

    /** The real scope, whose restart block gets this wrapper's kind of composer. */
    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        if (scope == null) {
            return null;
        }
        return block -> scope.updateScope((composer, changed) -> block.invoke(of(composer), changed));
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
    private static final class ApplierRef<N> implements d_2<N> {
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
