/*
 * Three-argument composable lambda for conversation section headers, with the branch picked by
 * kind. Kind 0 and every kind other than 1 draw label in an item scope with packInt(11), regular
 * weight and the tertiary color, using a modifier built from values 20 and 12. Kind 1 instead
 * takes an inner composable, builds a centered box layout node, writes its measure policy, locals
 * and compound key, draws an extra string resource text when label is empty, then composes inner
 * inside the box. Each branch skips to the group end when the flags show no change and the
 * composer is skipping.
 */
package app.ui.conversation;

import androidx.fragment.app.W_2;

import app.flow.TextComponent;

import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposeApplier;

import app.ui.compose.UiHelpers;

import app.util.PageBinder;

import app.runtime.lambda.FocusModifier;

import app.font.FontWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.layout.BoxMeasure;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.measure.BoxFactory;
import app.measure.LayoutPolicy;

import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeHost;
import app.ui.node.NodeUpdateBlock;
import app.ui.node.ComposeFunction0;

import theme.ColorPalette;

import app.modifier.Alignments;
import app.ui.modifier.ModifierBuilder;

public final class SectionHeaderContent extends Lambda implements Function3 {
    public final int kind;
    public final String label;

    /**
     * ConversationListBuilder passes 0 or 2; kind 1 expects p1 to be a Function2 rather than an
     * item scope, so callers must pair kind and arguments.
     */
    public SectionHeaderContent(String str, int i) {
        super(3);
        this.kind = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i;
        Unit unit = Unit.INSTANCE;
        ModifierBuilder modifierBuilder = ModifierBuilder.Companion;
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                // Throws if the item scope passed as p1 is null.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skip recomposition when the inputs are unchanged
                if ((flags & 81) != 16 || !((ComposerImpl) composer).isSkipping()) {
                    long packInt = UiHelpers.packInt(11);
                    FontWeight textWeight = FontWeight.Regular;
                    long color = ColorPalette.textTertiary;
                    // The three trailing integers tell text which arguments carry change
                    // information and which take defaults; they must change together with the
                    // argument list.
                    TextComponent.text(this.label, androidx.compose.foundation.layout.b_2.h(modifierBuilder, 20, 12), color, packInt, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Function2 inner = (Function2) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(inner, "inner");
                // With no incoming change bits for inner, the composer decides: a changed instance
                // gives 4, else 2. For example, flags 0 and an unchanged inner give i = 2.
                if ((flags & 14) == 0) {
                    if (((ComposerImpl) composer).changedInstance(inner)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    i |= flags;
                } else {
                    i = flags;
                }
                // Skips only when i masked with 91 equals 18 and the composer is skipping; i = 2
                // masks to 2, so that case composes.
                if ((i & 91) != 18 || !((ComposerImpl) composer).isSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Every group and node opened from here on must be matched by the five
                    // endGroup calls after inner.invoke; changing one side without the other
                    // unbalances the composer's groups.
                    composerImpl.startReplaceGroup(733328855);
                    LayoutPolicy measurePolicy = BoxMeasure.boxPolicy(Alignments.CENTER, false, composerImpl);
                    composerImpl.startReplaceGroup(-1323940314);
                    // The compound key hash and current locals are captured before startNode and
                    // written into the node below.
                    int groupIndex = composerImpl.compoundKeyHash;
                    ComposeApplier localValues = composerImpl.currentLocals();
                    ComposeNodeHost.Companion.getClass();
                    ComposeFunction0 layoutModifier = ComposeNode.constructorBlock;
                    FocusModifier box = BoxFactory.create(modifierBuilder);
                    // A node can only be built on an ApplyNode applier. Any other applier ends in
                    // composeRuntimeError.
                    if (composerImpl.applier instanceof ApplyNode) {
                        composerImpl.startNode();
                        // While inserting, a new node is created from
                        // ComposeNode.constructorBlock; on recomposition the existing node is
                        // reused.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(layoutModifier);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers.set(composerImpl, ComposeNode.SetMeasurePolicy, measurePolicy);
                        ComposeHelpers.set(composerImpl, ComposeNode.SetDensity, localValues);
                        NodeUpdateBlock layoutMeasure = ComposeNode.UpdateBlock;
                        // The compound key is written only on first insertion or when the stored
                        // slot no longer holds groupIndex, so an unchanged key needs no update.
                        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.nextSlot(), Integer.valueOf(groupIndex))) {
                            W_2.t(groupIndex, composerImpl, groupIndex, layoutMeasure);
                        }
                        W_2.u(0, box, new ComposableSetter(composerImpl), composerImpl, 2058660585);
                        composerImpl.startReplaceGroup(-2105707871);
                        // Extra text while the label is empty, drawn before the inner content
                        if (this.label.length() == 0) {
                            // Drawn before inner, with packInt(14) and the tertiary color, so an
                            // empty label still shows text in the box.
                            TextComponent.text(PageBinder.stringResource(composerImpl, 2131755162), null, ColorPalette.textTertiary, UiHelpers.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                        }
                        composerImpl.endGroup(false);
                        // inner gets only i & 14, the change bits computed for it above.
                        inner.invoke(composerImpl, i & 14);
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(false);
                        break;
                    } else {
                        // throw null ends the branch if composeRuntimeError ever returns, raising
                        // a NullPointerException instead.
                        ComposeHelpers.composeRuntimeError();
                        throw null;
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            default: {
                // Identical to kind 0; ConversationListBuilder kind 1 reaches it by passing kind
                // 2.
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags & 81) != 16 || !((ComposerImpl) composer).isSkipping()) {
                    long packInt = UiHelpers.packInt(11);
                    FontWeight textWeight = FontWeight.Regular;
                    long color = ColorPalette.textTertiary;
                    TextComponent.text(this.label, androidx.compose.foundation.layout.b_2.h(modifierBuilder, 20, 12), color, packInt, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
