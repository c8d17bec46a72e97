/*
 * Lays out a list of text ranges as composable nodes. renderActions walks the ranges, opens a
 * group and a layout node for each one, and calls the range's stored composable with the substring
 * that range covers. The whole loop runs inside one restart group. When that group returns a
 * scope, the scope gets an ActionsLambda with classId 0, so Compose can call renderActions again
 * with the same text, ranges and flags.
 */
package app.ui;

import androidx.fragment.app.W_2;

import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeApplier;
import app.runtime.ComposeHelpers;
import app.runtime.ComposeScopeUpdate;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import collections.EmptyContent;
import core.InfoIdentifierPair;
import focus.FocusModifier;
import functions.TextSpanStyle;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxFactory;
import modifier.ModifierBuilder;
import node.ComposeNode;
import node.ComposeNodeHost;
import node.LayoutMeasure;
import node.LayoutModifier;
import text.AnnotatedText;
import text.TextRange;

import java.util.List;

public abstract class ActionsRenderer {

    /**
     * A pair whose two halves are the same shared empty list.
     */
    public static final InfoIdentifierPair defaultScope;

    static {
        List emptyContent = EmptyContent.INSTANCE;
        defaultScope = new InfoIdentifierPair(emptyContent, emptyContent);
    }

    /**
     * Requires actions to hold only TextRange entries whose value is a TextSpanStyle; otherwise
     * the casts in the loop throw ClassCastException. An empty list emits no nodes but still ends
     * the restart group and registers the restart lambda.
     */
    public static final void renderActions(AnnotatedText text, List actions, Composer composer, int changedFlags) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1794596951);
        int size = actions.size();
        for (int i = 0; i < size; i++) {
            TextRange textRange = (TextRange) actions.get(i);
            TextSpanStyle content = (TextSpanStyle) textRange.value;
            VoiceUiState speedState = VoiceUiState.speedState;
            startRestartGroup.startGroup(-1323940314);
            ModifierBuilder modifierBuilder = ModifierBuilder.INSTANCE;
            // Captured before the node is created, so the check below can compare the composer's
            // current hash against this value.
            int currentCompoundKeyHash = startRestartGroup.compoundKeyHash;
            ComposeApplier applier = startRestartGroup.currentLocals();
            ComposeNodeHost.Companion.getClass();
            LayoutModifier layoutModifier = ComposeNode.defaultModifier;
            FocusModifier boxMeasurePolicy = BoxFactory.boxMeasurePolicy(modifierBuilder);
            // Node creation below requires an ApplyNode applier; with any other applier this
            // iteration ends at the throw.
            if (!(startRestartGroup.applier instanceof ApplyNode)) {
                ComposeHelpers.throwIllegalState();
                throw null;
            }
            startRestartGroup.createNode();
            // On first composition a new node is inserted with the default modifier; on
            // recomposition the existing node is reused instead.
            if (startRestartGroup.inserting) {
                startRestartGroup.insertNode(layoutModifier);
            } else {
                startRestartGroup.useNode();
            }
            ComposeHelpers.setValue(startRestartGroup, ComposeNode.setModifier, speedState);
            ComposeHelpers.setValue(startRestartGroup, ComposeNode.setApplier, applier);
            LayoutMeasure layoutMeasure = ComposeNode.setMeasurePolicy;
            // Update the stored key hash when inserting or when it no longer matches.
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.currentCompoundKeyHash(), Integer.valueOf(currentCompoundKeyHash))) {
                W_2.t(currentCompoundKeyHash, startRestartGroup, currentCompoundKeyHash, layoutMeasure);
            }
            W_2.u(0, boxMeasurePolicy, new ComposableSetter(startRestartGroup), startRestartGroup, 2058660585);
            // The stored composable receives only the covered slice, with 0 as its changed flags.
            // For example, a range from 0 to 5 over "Reply now" passes "Reply".
            content.invoke(text.subSequence(textRange.start, textRange.end).text, startRestartGroup, Integer.valueOf(0));
            // These three endGroup calls must stay paired with the groups this iteration opened,
            // so that each range leaves the composer at the nesting depth it started from.
            startRestartGroup.endGroup(false);
            startRestartGroup.endGroup(true);
            startRestartGroup.endGroup(false);
        }
        ComposeScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        // The scope is null when no restart scope exists. Only a present scope gets the update
        // block, which recomposes through ActionsLambda case 0.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ActionsLambda(text, actions, changedFlags, 0);
        }
    }
}
