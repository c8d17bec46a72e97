// Stand-in for minified androidx.compose.runtime.ComposerImpl (Compose runtime): wraps the real
// Composer, forwards every Composer call to it, and adds the minified members callers use. Every
// wrapped composer is an app.runtime.ComposerImpl (the same class under its invented facade name).
package L;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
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
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class r_2 implements m_2 {
    /** The real composer every call goes to. */
    public final Composer real;
    /** The applier (field `a`), wrapped so that `a instanceof L.d_2` holds as it does for the real one. */
    public final d_2 a;
    /** inserting (field `O`), kept in step after every group or node call. */
    public boolean O;
    /** currentCompositeKeyHash (field `P`), kept in step after every group or node call. */
    public int P;

    protected r_2(Composer real) {
        this.real = real;
        // The applier wrapper is built once per composer wrapper, so B() keeps returning the same
        // d_2. getApplier() still hands back the real applier rather than this d_2, whereas the
        // real composer gives one applier for both.
        this.a = new d_2(real.getApplier());
        sync();
    }

    /** The minified view of a composer: the composer itself when it already is one. */
    public static r_2 wrap(Composer composer) {
        // A composer that is not already an r_2 gets a new wrapper on each call, and a restart
        // through L.r0_2 makes such a call every time. The equals below is what lets these
        // separate wrappers stand for one composer.
        return composer instanceof r_2 ? (r_2) composer : new app.runtime.ComposerImpl(composer);
    }

    // O and P are copies refreshed only here: at construction and after the group, node and
    // provider calls made through this wrapper. ComposerImpl reads inserting and compoundKeyHash
    // live, so these copies go stale if the real composer moves by calls that do not pass through
    // the wrapper.
    protected void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    // ── minified members ──────────────────────────────────────────────
    /** startReplaceableGroup */
    public void Z(int key) { startReplaceableGroup(key); }
    /** end(isNode): endNode when true, endReplaceableGroup when false */
    public void t(boolean isNode) { if (isNode) endNode(); else endReplaceableGroup(); }
    /** endReplaceableGroup */
    public void w() { endReplaceableGroup(); }
    /** endNode */
    public void v() { endNode(); }
    /** startRestartGroup */
    public r_2 a0(int key) { startRestartGroup(key); return this; }
    /** endRestartGroup; the returned scope's field `d` takes the restart lambda. */
    public r0_2 x() { ScopeUpdateScope s = endRestartGroup(); return s == null ? null : new r0_2(s); }
    /** getSkipping */
    public boolean G() { return real.getSkipping(); }
    /** skipToGroupEnd */
    public void U() { skipToGroupEnd(); }
    /** startDefaults */
    public void W() { startDefaults(); }
    /** endDefaults */
    public void u() { endDefaults(); }
    /** getDefaultsInvalid */
    public boolean E() { return real.getDefaultsInvalid(); }
    /** rememberedValue */
    public Object P() { return real.rememberedValue(); }
    /** updateRememberedValue */
    public void l0(Object value) { real.updateRememberedValue(value); }
    /** changed(Object) */
    public boolean g(Object value) { return real.changed(value); }
    /** changed(boolean) */
    public boolean h(boolean value) { return real.changed(value); }
    /** changedInstance */
    public boolean i(Object value) { return real.changedInstance(value); }
    /** changed(long) */
    public boolean f(long value) { return real.changed(value); }
    /** changed(int) */
    public boolean e(int value) { return real.changed(value); }
    /** startReusableNode */
    public void c0() { startReusableNode(); }
    /** createNode */
    public void o(Function0 factory) { createNode(factory); }
    /** useNode */
    public void o0() { useNode(); }
    /** getInserting */
    public boolean F() { return real.getInserting(); }
    /** getApplier */
    public d_2 B() { return a; }
    /** getCurrentCompositionLocalMap */
    public m0_2 p() { return new m0_2(real.getCurrentCompositionLocalMap()); }
    /** getCurrentCompositionLocalMap */
    public m0_2 C() { return p(); }
    /** consume */
    public Object m(CompositionLocal local) { return real.consume(local); }

    // ── Composer, forwarded (group and node calls bring O and P up to date) ──
    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = real.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }

    // Wrappers are equal when they share the real composer, whereas ComposerImpl keeps Object
    // identity. Two wrap calls on one composer therefore compare equal here and hash alike through
    // the real composer's hashCode.
    @Override public boolean equals(Object other) { return other instanceof r_2 && ((r_2) other).real == real; }
    @Override public int hashCode() { return real.hashCode(); }
}
