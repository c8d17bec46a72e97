// Stand-in for an invented facade name of androidx.compose.runtime.ComposerImpl (Compose runtime): the
// minified stand-in L.r_2 (which wraps the real composer and forwards every call) under its readable
// names: the fields applier/inserting/compoundKeyHash, endGroup(isNode) (also as endReplaceableGroup(isNode); endReplaceGroup(isNode) closes a replace group),
// end(isNode), changedBoolean, currentLocals, skipping and isSkipping (getSkipping), nextSlot (rememberedValue),
// consume(ProvidableKey), and endRestartGroup giving a ComposeScopeUpdate.
package app.runtime;

import androidx.compose.runtime.ScopeUpdateScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerImpl extends L.r_2 implements Composer {
    /** getApplier(), seen as ApplyNode. */
    public ApplyNode applier;
    /** getInserting(), kept in step after every group or node call. */
    public boolean inserting;
    /** getCompoundKeyHash(), kept in step after every group or node call. */
    public int compoundKeyHash;

    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
        this.applier = new ApplyNode(real.getApplier());
        sync();
    }

    /** The composer seen as ComposerImpl: the composer itself when it already is one. */
    public static ComposerImpl wrap(androidx.compose.runtime.Composer composer) {
        return (ComposerImpl) L.r_2.wrap(composer);
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
    }

    /** end(isNode): endNode when true, endReplaceableGroup when false */
    public void endGroup(boolean isNode) {
        t(isNode);
    }

    /** end(isNode), as endGroup */
    public void endReplaceableGroup(boolean isNode) {
        t(isNode);
    }

    /** end(isNode), under its own name */
    public void end(boolean isNode) {
        t(isNode);
    }

    /** endReplaceGroup, for the group startReplaceGroup opened (endNode when isNode) */
    public void endReplaceGroup(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    /** getSkipping */
    public boolean skipping() {
        return getSkipping();
    }

    /** getSkipping, under its Java bean name */
    public boolean isSkipping() {
        return getSkipping();
    }

    /** rememberedValue: the next slot's value */
    public Object nextSlot() {
        return rememberedValue();
    }

    /** changed(boolean) */
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** startReplaceableGroup(key), as foundation's InlineChildren copy names it */
    public void startGroup(int key) {
        startReplaceableGroup(key);
    }

    /** startNode, as the same copy names it (its insertNode is createNode) */
    public void createNode() {
        startNode();
    }

    /** createNode(factory) */
    public void insertNode(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    /** rememberedValue, as nextSlot */
    public Object currentCompoundKeyHash() {
        return rememberedValue();
    }

    /** getCurrentCompositionLocalMap, as AudioRouter.emptyLayout names it */
    public ComposeApplier currentCompositionLocalMap() {
        return currentLocals();
    }

    /** getCurrentCompositionLocalMap */
    public ComposeApplier currentLocals() {
        return new ComposeApplier(real.getCurrentCompositionLocalMap());
    }

    /** consume(local) */
    public Object consume(ProvidableKey key) {
        return real.consume(key.real);
    }

    @Override
    public ComposeScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = super.endRestartGroup();
        return scope == null ? null : new ComposeScopeUpdate(scope);
    }
}
