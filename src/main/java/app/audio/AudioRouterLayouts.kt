/*
 * Hand-written Compose functions for a vertical lazy list. lazyColumnLayout checks its parameters
 * against the composer's change bits and either skips or does a full pass. On a full pass it
 * remembers an item provider, a semantic state, two coroutine scopes, a measure policy, a
 * semantics modifier and a beyond-bounds element, each in its own replaceable group keyed on what
 * it depends on. It chains these onto the caller's modifier and calls lazyLayout with the
 * provider, the state's prefetch state and the policy. lazyLayout runs the same kind of check for
 * its four parameters, and both functions register a restart block after endRestartGroup.
 */
package app.audio

// Moved out of AudioRouter: the members R8 merged into it from Compose lazy layouts (lazyLayout,
// lazyColumnLayout); the others (packHigh, emptyLayout, the LiveData, semantics and header helpers
// and the hint walk) went back.

import android.app.Application
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.Log
import app.speech2.DeviceDescriber
import app.flow.PrefetchState
import app.foundation.ScrollDefaults
import app.gestures.FlingPolicy
import app.gestures.Overscroll
import app.gestures.ScrollOrientation
import app.interop.FactoryLambda
import app.items.ItemCountLambda
import app.lambdas.ComposableLambdas
import app.layout.ContentPadding
import app.layout.EmptyMeasurePolicy
import app.layout.HorizontalArrangement
import app.layout.VerticalArrangement
import app.lazylayout.BeyondBoundsElement
import app.lazylayout.LazySemanticsBlock
import app.lazylayout.ScrollByLambda
import app.lazylayout.ScrollOffsetLambda
import app.lazylist.ItemScope
import app.lazylist.ListBeyondBoundsState
import app.lazylist.ListMeasurePolicyLambda
import app.lazylist.ListRestartBlock
import app.lazylist.ListSemanticState
import app.lazylist.ListState
import app.modifier.EmptyModifier
import app.modifier.HorizontalAlignment
import app.modifier.ModifierMaterializer
import app.modifier.UiModifier
import app.modifier.VerticalAlignment
import app.node.NodeSetters
import app.platform.PlatformLocals
import app.reflect.StatePropertyReference
import app.runtime.ComposeApplier
import app.runtime.ComposeHelpers
import app.runtime.ComposeStateHolder
import app.runtime.ComposerApi
import app.runtime.ComposerCompanion
import app.runtime.ComposerImpl
import app.runtime.CompositionScopeHolder
import app.runtime.DerivedState
import app.runtime.DerivedStateTracking
import app.runtime.ProviderLambda
import app.runtime.RuntimeConstants
import app.scope.RestartBlock
import app.semantics.GridInfo
import app.semantics.ScrollRange
import app.semantics.SemanticsModifiers
import app.support.ContentWrapper
import app.ui.ContentLambda
import app.ui.LayoutContentLambda
import app.ui.ScrollToIndexLambda
import app.unit.Direction
import com.pd.earbuds2.bluetooth.BluetoothManager2

object AudioRouterLayouts {

    /**
     * Builds a lazy layout from an item provider, a modifier, a prefetch state and a measure
     * policy. When all four compare as same and the composer can skip, the earlier output stays.
     * Otherwise the content is rebuilt around the latest provider. changed carries what the caller
     * already knows for each parameter, and lazyColumnLayout passes 0, so here every parameter
     * gets compared.
     */
    @JvmStatic
    fun lazyLayout(
        itemProvider: StatePropertyReference,
        modifier: UiModifier,
        prefetchState: PrefetchState,
        measurePolicy: Function2<*, *, *>,
        composer: ComposerApi,
        changed: Int
    ) {
        // The cast ties this function to ComposerImpl. Any other ComposerApi fails with
        // ClassCastException before a group opens.
        val composerImpl = composer as ComposerImpl
        // This restart group is closed by endRestartGroup at the bottom on both branches, so
        // skipping and composing leave the same group structure.
        composerImpl.startRestartGroup(2002163445)
        // Compose change-tracking bits for each parameter
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.changedInstance(itemProvider)) 4 else 2) or changed
        } else {
            // A non-zero caller slot means its state is already known, so changed() is not called
            // for it. With changed = 0 all four are compared: an unchanged itemProvider sets 2 and
            // a new one sets 4.
            changed
        }
        // Each parameter owns a 3-bit slot (modifier 0x70, prefetchState 0x380, measurePolicy
        // 0x1c00). The lower value of each pair, 16, 128 or 1024, means same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(prefetchState)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(measurePolicy)) 2048 else 1024)
        }
        // Skip only when every parameter is "same" and the composer allows skipping. 0x16db keeps
        // bit 0 plus the two low bits of four 3-bit slots. 1170 is 2 + 16 + 128 + 1024, the "same"
        // pattern in each slot, with bit 0 clear.
        if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
            // Skipping keeps the content emitted by the earlier pass, and no new lambdas are
            // created.
            composerImpl.skipToGroupEnd()
        } else {
            // The content reads the provider through this updated-state holder, so it sees the
            // itemProvider of the latest composition.
            val currentItemProvider = ComposeHelpers.rememberUpdatedState(itemProvider, composerImpl)
            // LayoutContentLambda gets the prefetch state, the modifier, the measure policy and
            // the provider holder, and it is what renders on a non-skipped pass.
            ContentWrapper.wrap(
                ComposableLambdas.create(
                    composerImpl,
                    -1488997347,
                    LayoutContentLambda(prefetchState, modifier, measurePolicy, currentItemProvider, 2)
                ),
                composerImpl,
                6
            )
        }
        // endRestartGroup returns null when nothing in this scope can be invalidated. Otherwise
        // the block re-invokes with the caller's original changed, not dirty.
        composerImpl.endRestartGroup()?.block =
            RestartBlock(itemProvider, modifier, prefetchState, measurePolicy, changed, 8)
    }

    /**
     * Orientation is fixed to Vertical, and the semantics scroll actions and the beyond-bounds
     * element depend on userScrollEnabled. changed holds slot bits for the first ten parameters
     * and changed1 for the last three, and the restart block passes both back.
     */
    @JvmStatic
    fun lazyColumnLayout(
        modifier: UiModifier,
        state: ListState,
        contentPadding: ContentPadding,
        reverseLayout: Boolean,
        flingBehavior: FlingPolicy,
        userScrollEnabled: Boolean,
        beyondBoundsItemCount: Int,
        horizontalAlignment: HorizontalAlignment?,
        verticalArrangement: VerticalArrangement?,
        verticalAlignment: VerticalAlignment?,
        horizontalArrangement: HorizontalArrangement?,
        content: Function1<*, *>,
        composer: ComposerApi,
        changed: Int,
        changed1: Int
    ) {
        // As in lazyLayout, only a ComposerImpl is accepted.
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(620764179)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(state)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(reverseLayout)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            // This slot is compared against the constant true rather than a parameter, so its
            // outcome depends only on what the composer stored for it earlier.
            dirty = dirty or (if (composerImpl.changed(true)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(flingBehavior)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.changed(userScrollEnabled)) 1048576 else 524288)
        }
        // Sets both low bits of the slot for beyondBoundsItemCount, so it is never passed to
        // changed() and never blocks skipping.
        dirty = dirty or 0xc00000
        // Slots 8 and 9 hold horizontalAlignment and verticalArrangement. The largest value used,
        // 536870912, is bit 29, so all ten slots fit in one Int below the sign bit.
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(horizontalAlignment)) 67108864 else 33554432)
        }
        if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(verticalArrangement)) 536870912 else 268435456)
        }
        // 0x36 does the same for verticalAlignment (0x6) and horizontalArrangement (0x30); only
        // content, in slot 0x380, is compared.
        var dirty1 = changed1 or 0x36
        // changed1 is read the same way for content, which is compared with changedInstance.
        if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 256 else 128)
        }
        // These three hold what the restart block will pass back, and they differ between the
        // skipped and the composed path.
        var restartItemCount = beyondBoundsItemCount
        val restartVerticalAlignment: VerticalAlignment?
        val restartHorizontalArrangement: HorizontalArrangement?
        if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && composerImpl.skipping) {
            // Reached when dirty masks to 306783378, the sum of the ten same values 2, 16, 128,
            // 1024, 8192, 65536, 524288, 4194304, 33554432 and 268435456. The forced 0xc00000
            // already supplies 4194304. dirty1 must mask to 146 = 2 + 16 + 128, with 2 and 16 set
            // by 0x36. A changed slot leaves its same bit clear and breaks the equality.
            composerImpl.skipToGroupEnd()
            // A skipped pass forwards the caller's own alignment and arrangement to the restart
            // block.
            restartVerticalAlignment = verticalAlignment
            restartHorizontalArrangement = horizontalArrangement
        } else {
            // Each remembered value below sits in its own replaceable group, so its slot position
            // stays fixed across recompositions.
            composerImpl.startReplaceableGroup(-343736148)
            // latestContent is the path by which a new content lambda reaches the existing
            // provider without rebuilding it.
            val latestContent = ComposeHelpers.rememberUpdatedState(content, composerImpl)
            composerImpl.startReplaceableGroup(1157296644)
            val stateChanged = composerImpl.changed(state)
            // On the first pass rememberedValue yields ComposerCompanion.Empty, and the check
            // below reads that as nothing stored yet.
            var itemProviderValue = composerImpl.rememberedValue()
            val empty = ComposerCompanion.Empty
            // The provider is rebuilt only when state changes or on first composition. New content
            // lambdas arrive through latestContent, so they do not force a rebuild.
            if (stateChanged || itemProviderValue === empty) {
                // The item scope starts with Int.MAX_VALUE as both its max width and its max
                // height.
                val itemScope = ItemScope()
                itemScope.maxWidthState = ComposeHelpers.mutableIntStateOf(Int.MAX_VALUE)
                itemScope.maxHeightState = ComposeHelpers.mutableIntStateOf(Int.MAX_VALUE)
                val policy = RuntimeConstants.referentialPolicy
                val contentLambda = ContentLambda(latestContent, 6)
                @Suppress("UNUSED_VARIABLE")
                val nestingLevel = DerivedStateTracking.nestingLevel
                val stateClass = ComposeStateHolder::class.java
                // Two derived states are chained. intervalContent recomputes from the latest
                // content lambda, and itemProviderState recomputes from intervalContent, the list
                // state and the item scope.
                val intervalContent = DerivedState(policy, contentLambda)
                val providerLambda = ProviderLambda(intervalContent, state, itemScope, 12)
                val itemProviderState = DerivedState(policy, providerLambda)
                // The provider handed to lazyLayout is a property reference whose getter is
                // getValue() on itemProviderState, so every read goes through the derived state.
                itemProviderValue = StatePropertyReference(
                    0,
                    1,
                    stateClass,
                    itemProviderState,
                    "value",
                    "getValue()Ljava/lang/Object;"
                )
                composerImpl.updateRememberedValue(itemProviderValue)
            }
            // Every startReplaceableGroup must be closed by end(false) in reverse order. A missing
            // or extra end misaligns the slot table for everything after it.
            composerImpl.end(false)
            // Read after the if, so a freshly built provider and a remembered one take the same
            // path.
            val itemProvider = itemProviderValue as StatePropertyReference
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(596174919)
            // verticalFlag is the constant true, boxed once and used as a key. Being constant, it
            // only ever meets its own earlier value.
            val verticalFlag: Any = true
            composerImpl.startReplaceableGroup(511388516)
            // Both changed() calls must run every time for the same slot-alignment reason, hence
            // `or`.
            val semanticKeyChanged = composerImpl.changed(state) or composerImpl.changed(verticalFlag)
            var semanticStateValue = composerImpl.rememberedValue()
            if (semanticKeyChanged || semanticStateValue === empty) {
                // The semantic state wraps the list state and supplies the scroll offsets and the
                // isVertical check used for semantics.
                semanticStateValue = ListSemanticState(state)
                composerImpl.updateRememberedValue(semanticStateValue)
            }
            composerImpl.end(false)
            val semanticState = semanticStateValue as ListSemanticState
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(773894976)
            composerImpl.startReplaceableGroup(-492369756)
            // This remember has no key, so the holder and its scope are created once and kept
            // while this slot stays in the composition.
            var scopeHolderValue = composerImpl.rememberedValue()
            if (scopeHolderValue === empty) {
                val context = ComposeHelpers.createCompositionCoroutineContext(composerImpl)
                val holder = CompositionScopeHolder(context)
                composerImpl.updateRememberedValue(holder)
                scopeHolderValue = holder
            }
            composerImpl.end(false)
            val coroutineScope = (scopeHolderValue as CompositionScopeHolder).coroutineScope
            composerImpl.end(false)
            // The scope is reassigned on every full composition, so state always holds the
            // remembered one.
            state.coroutineScope = coroutineScope
            composerImpl.startReplaceableGroup(183156450)
            // Eight keys in a fixed order, with positions 5 and 6 null on every pass. A new
            // contentPadding, for example, makes one changed() return true, and a new
            // ListMeasurePolicyLambda is built on the same pass.
            val policyKeys = arrayOf<Any?>(
                state, contentPadding, reverseLayout, verticalFlag, horizontalAlignment, null, null, verticalArrangement
            )
            composerImpl.startReplaceableGroup(-568225417)
            var policyChanged = false
            // Uses `or`, not `||`, so changed() runs for every key. Each call consumes a slot, and
            // short-circuiting would shift the slots read by later recompositions.
            for (i in 0 until 8) {
                policyChanged = policyChanged or composerImpl.changed(policyKeys[i])
            }
            var measurePolicyValue = composerImpl.rememberedValue()
            if (policyChanged || measurePolicyValue === empty) {
                // itemProvider is not among the keys. A new provider is built only with a new
                // state, and state is key 0, so the policy is rebuilt then too.
                val policy = ListMeasurePolicyLambda(
                    state, contentPadding, reverseLayout, itemProvider, verticalArrangement, null, 0, horizontalAlignment, null
                )
                composerImpl.updateRememberedValue(policy)
                measurePolicyValue = policy
            }
            composerImpl.end(false)
            val measurePolicy = measurePolicyValue as Function2<*, *, *>
            composerImpl.end(false)
            // The overscroll effect is used twice: as the last modifier in the chain and as an
            // argument to the scrollable modifier.
            val overscrollEffect = Overscroll.remember(composerImpl)
            val orientation = ScrollOrientation.Vertical
            // The list state's remeasurement and await-layout modifiers follow the caller's
            // modifier directly, so they sit outside semantics, clip and scrolling.
            val baseModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)
            composerImpl.startReplaceableGroup(1070136913)
            composerImpl.startReplaceableGroup(773894976)
            // This second scope holder lives in its own group, apart from the one assigned to
            // state.coroutineScope, and it is the scope handed to the semantics scroll actions.
            composerImpl.startReplaceableGroup(-492369756)
            var semanticsScopeValue = composerImpl.rememberedValue()
            if (semanticsScopeValue === empty) {
                val context = ComposeHelpers.createCompositionCoroutineContext(composerImpl)
                val holder = CompositionScopeHolder(context)
                composerImpl.updateRememberedValue(holder)
                semanticsScopeValue = holder
            }
            composerImpl.end(false)
            val semanticsScope = (semanticsScopeValue as CompositionScopeHolder).coroutineScope
            composerImpl.end(false)
            // Toggling userScrollEnabled changes a key here and rebuilds the semantics with or
            // without the scroll actions.
            val semanticsKeys = arrayOf<Any?>(itemProvider, semanticState, orientation, userScrollEnabled)
            composerImpl.startReplaceableGroup(-568225417)
            var semanticsChanged = false
            for (i in 0 until 4) {
                semanticsChanged = semanticsChanged or composerImpl.changed(semanticsKeys[i])
            }
            var semanticsValue = composerImpl.rememberedValue()
            if (semanticsChanged || semanticsValue === empty) {
                val itemCount = ItemCountLambda(itemProvider, 5)
                // The range reads two offsets from the semantic state and takes reverseLayout into
                // account.
                val scrollRange = ScrollRange(
                    ScrollOffsetLambda(semanticState, 0),
                    ScrollOffsetLambda(semanticState, 1),
                    reverseLayout
                )
                // Scroll actions are exposed to semantics only when user scrolling is enabled;
                // null leaves them out.
                val scrollBy = if (userScrollEnabled) ScrollByLambda(true, semanticsScope, semanticState) else null
                val scrollToIndex =
                    if (userScrollEnabled) ScrollToIndexLambda(itemProvider, semanticsScope, semanticState, 27) else null
                // Orientation swaps which axis is -1 and which is 1 in the collection info.
                val collectionInfo = if (semanticState.isVertical) GridInfo(-1, 1) else GridInfo(1, -1)
                semanticsValue = SemanticsModifiers.semantics(
                    EmptyModifier.INSTANCE,
                    false,
                    LazySemanticsBlock(itemCount, true, scrollRange, scrollBy, scrollToIndex, collectionInfo)
                )
                composerImpl.updateRememberedValue(semanticsValue)
            }
            composerImpl.end(false)
            val withSemantics = baseModifier.then(semanticsValue as UiModifier)
            composerImpl.end(false)
            // Modifiers apply outer to inner. Reordering the semantics, clip, beyond-bounds and
            // overscroll steps changes which node clips and which one sees semantics.
            var withClip = withSemantics.then(ScrollDefaults.clipModifier)
            composerImpl.startReplaceableGroup(-1877443446)
            // zero is a boxed constant key, like verticalFlag.
            val zero: Any = 0
            composerImpl.startReplaceableGroup(511388516)
            val stateKeyChanged = composerImpl.changed(state)
            // changed(zero) is evaluated on every pass, before combining, to keep the slot
            // sequence fixed.
            val beyondKeyChanged = composerImpl.changed(zero) or stateKeyChanged
            var beyondBoundsValue = composerImpl.rememberedValue()
            if (beyondKeyChanged || beyondBoundsValue === empty) {
                beyondBoundsValue = ListBeyondBoundsState(state, 0)
                composerImpl.updateRememberedValue(beyondBoundsValue)
            }
            composerImpl.end(false)
            val beyondBoundsState = beyondBoundsValue as ListBeyondBoundsState
            composerImpl.end(false)
            // The direction is read before the conditional group, so it is consumed whether or not
            // scrolling is enabled.
            val layoutDirection = composerImpl.consume(PlatformLocals.layoutDirection) as Direction
            // This group opens and closes on every pass, even when userScrollEnabled is false, so
            // the slots inside it can appear or vanish without shifting the groups that follow.
            composerImpl.startReplaceableGroup(1331498025)
            // The beyond-bounds modifier is added only when user scrolling is enabled.
            if (userScrollEnabled) {
                val beyondBoundsInfo = state.beyondBoundsInfo
                // A new beyondBoundsInfo object from the state, or a change of direction or
                // reverseLayout, rebuilds the element.
                val beyondKeys = arrayOf<Any?>(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
                composerImpl.startReplaceableGroup(-568225417)
                var beyondChanged = false
                for (i in 0 until 5) {
                    beyondChanged = beyondChanged or composerImpl.changed(beyondKeys[i])
                }
                var beyondModifier = composerImpl.rememberedValue()
                if (beyondChanged || beyondModifier === empty) {
                    beyondModifier = BeyondBoundsElement(
                        beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation
                    )
                    composerImpl.updateRememberedValue(beyondModifier)
                }
                composerImpl.end(false)
                withClip = withClip.then(beyondModifier as UiModifier)
            }
            composerImpl.end(false)
            // Overscroll comes after semantics, clip and beyond-bounds in the chain, so it is
            // inner to all of them.
            val withOverscroll = withClip.then(overscrollEffect.effectModifier())
            @Suppress("UNUSED_VARIABLE")
            val currentDirection = composerImpl.consume(PlatformLocals.layoutDirection) as Direction
            // lazyLayout gets changed = 0 and compares its four parameters itself. The scrollable
            // modifier takes the list state, Vertical, the overscroll effect, userScrollEnabled,
            // !reverseLayout, the fling behaviour and the state's interaction source.
            lazyLayout(
                itemProvider,
                androidx.compose.foundation.gestures.a_2.b(
                    withOverscroll,
                    state,
                    orientation,
                    overscrollEffect,
                    userScrollEnabled,
                    !reverseLayout,
                    flingBehavior,
                    state.interactionSource
                ),
                state.prefetchState,
                measurePolicy,
                composerImpl,
                0
            )
            // After a full pass, the restart block gets null alignment and arrangement and a count
            // of 0 instead of the caller's values.
            restartVerticalAlignment = null
            restartHorizontalArrangement = null
            restartItemCount = 0
        }
        // restartItemCount fills the beyondBoundsItemCount position, and the original changed and
        // changed1 are passed back rather than the computed dirty words.
        composerImpl.endRestartGroup()?.block = ListRestartBlock(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            flingBehavior,
            userScrollEnabled,
            restartItemCount,
            horizontalAlignment,
            verticalArrangement,
            restartVerticalAlignment,
            restartHorizontalArrangement,
            content,
            changed,
            changed1
        )
    }
}
