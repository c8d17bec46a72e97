/*
 * A two-argument Compose lambda whose id picks one of five pieces of content, each drawn with a
 * Composer and a changed-flags number. Cases 0 and 1 draw a plain label from a string resource,
 * case 3 draws a bold label in AppColors.accent, and the default draws a label in
 * AppColors.secondary. Case 2 builds a row layout node by hand through ComposerImpl calls, then
 * draws an icon, a layout node and a bold label inside it. Each case skips when the flags show no
 * change and the composer is skipping.
 */
package app.meeting.audio;

import app.audio.AudioRouterKt;
import app.device2.AppUtils;
import app.flow.IconButtonComponent;
import app.flow.TextComponent;
import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeApplier;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.ui.compose.MathUtils;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.fragment.app.W_2;

import composable.ComposableBlock;

import kotlin.Unit;

import font.TextWeight;

import app.functions.ComposeFunction2;

import kotlin.jvm.internal.Lambda;

import app.ui.layout.BoxLayouts;
import app.ui.layout.LayoutAlignments;

import app.ui.measure.BoxFactory;
import app.ui.measure.MeasurePolicy;

import app.ui.node.ComposeFunction0;
import app.ui.node.ComposeNode;
import app.ui.node.NodeUpdateBlock;

import theme.AppColors;

import app.ui.modifier.AlignmentCompanion;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierBuilder;
import app.ui.modifier.VerticalAlignment;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackLabelLambda extends Lambda implements ComposeFunction2 {

    /**
     * The five shared instances differ only by id, and arity 2 matches invoke; id 4 falls to the
     * default branch.
     */
    public static final PlaybackLabelLambda LAMBDA_0 = new PlaybackLabelLambda(2, 0);
    public static final PlaybackLabelLambda LAMBDA_1 = new PlaybackLabelLambda(2, 1);
    public static final PlaybackLabelLambda LAMBDA_2 = new PlaybackLabelLambda(2, 2);
    public static final PlaybackLabelLambda LAMBDA_3 = new PlaybackLabelLambda(2, 3);
    public static final PlaybackLabelLambda LAMBDA_4 = new PlaybackLabelLambda(2, 4);

    public final int id;

    public PlaybackLabelLambda(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result;
        switch (this.id) {
            case 0: {
                Composer $composer = (Composer) p1;
                int n = ((Number) p2).intValue();
                // Masking with 0xb keeps bits 0, 1 and 3, and only the result 2 with a skipping
                // composer leads to a skip. For example, n = 2 gives 2 and may skip, while n = 3
                // and n = 10 give 3 and 10 and always redraw.
                if ((n & 0xb) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // No colour or weight is set, so the label keeps the values behind the zero
                    // and null slots; case 1 does the same with another string resource.
                    TextComponent.text(
                            AppUtils.stringResource($composer, 2131755501),
                            null,
                            0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            $composer, 0, 0, 131070
                    );
                }
                result = Unit.INSTANCE;
                break;
            }

            case 1: {
                Composer $composer = (Composer) p1;
                int n = ((Number) p2).intValue();
                if ((n & 0xb) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    TextComponent.text(
                            AppUtils.stringResource($composer, 2131755500),
                            null,
                            0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            $composer, 0, 0, 131070
                    );
                }
                result = Unit.INSTANCE;
                break;
            }

            case 2: {
                Composer $composer = (Composer) p1;
                int n = ((Number) p2).intValue();
                if ((n & 0xb) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Row holding an icon, a spacer and a bold label
                    ModifierBuilder base = ModifierBuilder.INSTANCE;
                    // The row's modifier comes from b_2.i with 12, 0.0f and 2.
                    // BoxFactory.materializerOf turns it into the block that is run on the node
                    // further down.
                    Modifier modifier = b_2.i(base, 12, 0.0f, 2);
                    VerticalAlignment alignment = AlignmentCompanion.centerVertically;
                    ComposerImpl impl = (ComposerImpl) $composer;
                    impl.startReplaceableGroup(693286680);
                    // The measure policy combines LayoutAlignments.start with the vertical centre
                    // alignment. It is built before the node is started, so it can be set on that
                    // node.
                    MeasurePolicy policy = BoxLayouts.rowMeasurePolicy(
                            LayoutAlignments.start,
                            alignment,
                            impl
                    );
                    // Together with the group started above and startReusableNode below, this call
                    // opens the nesting that the row's content runs inside.
                    impl.startReplaceableGroup(-1323940314);
                    // The compound key hash and the current locals are read before the node is
                    // started, so they can be stored on the node created or reused below.
                    int localP = impl.compoundKeyHash;
                    ComposeApplier p = impl.currentLocals();
                    ComposeFunction0 layout =
                            ComposeNode.constructorRef;
                    ComposableBlock callable =
                            BoxFactory.materializerOf(modifier);
                    // The node is built only when the applier is an ApplyNode. Otherwise
                    // invalidApplier runs, and if it returns, throw null raises a
                    // NullPointerException, so nothing below runs.
                    if (!(impl.applier instanceof ApplyNode)) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // On first insertion the node is created from ComposeNode.constructorRef; on
                    // later passes the existing node is reused, and the setters below apply to it
                    // in both cases.
                    if (impl.inserting) {
                        impl.createNode(layout);
                    } else {
                        impl.useNode();
                    }
                    // The measure policy and the locals are handed to ComposeHelpers.set on every
                    // pass through this branch, after the node is created or reused.
                    ComposeHelpers.set(
                            impl,
                            ComposeNode.setMeasurePolicy,
                            policy
                    );
                    ComposeHelpers.set(
                            impl,
                            ComposeNode.setLocalMap,
                            p
                    );
                    NodeUpdateBlock layoutMeasure =
                            ComposeNode.setCompositeKeyHash;
                    // The key hash goes through W_2.t only on insertion or when the remembered
                    // value no longer equals localP. For example, a reused node whose remembered
                    // value still equals localP skips the call.
                    if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), localP)) {
                        W_2.t(
                                localP,
                                impl,
                                localP,
                                layoutMeasure
                        );
                    }
                    // The materialised modifier block runs with a ComposableSetter around the
                    // composer and flags 0, before any child is emitted.
                    callable.invoke(new ComposableSetter(impl), impl, 0);
                    impl.startReplaceableGroup(2058660585);
                    // Children follow in call order: the MathUtils icon with no modifier, a node
                    // from c_2.p with 6, then the label in TextWeight.bold. Any new child of the
                    // row belongs between this group start and the W_2.w call.
                    IconButtonComponent.icon(
                            MathUtils.icon(),
                            null, null, 0L, impl, 48, 12
                    );
                    AudioRouterKt.ComposeLayoutNode(
                            impl,
                            c_2.p(base, 6)
                    );
                    TextComponent.text(
                            AppUtils.stringResource(impl, 2131755192),
                            null,
                            0L, 0L, null,
                            TextWeight.bold,
                            null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            impl, 196608, 0, 131038
                    );
                    // Runs last, after all children, with the fixed arguments false, true, false,
                    // false.
                    W_2.w(
                            impl,
                            false, true, false, false
                    );
                }
                result = Unit.INSTANCE;
                break;
            }

            case 3: {
                Composer $composer = (Composer) p1;
                int n = ((Number) p2).intValue();
                if ((n & 0xb) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    String text = AppUtils.stringResource($composer, 2131755506);
                    app.font.FontWeight style = TextWeight.bold;
                    // Both the colour slot and the weight slot are filled here; the colour is
                    // AppColors.accent and the weight is the bold style read above.
                    TextComponent.text(
                            text,
                            null,
                            AppColors.accent,
                            0L, null, style, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            $composer, 196608, 0, 131034
                    );
                }
                result = Unit.INSTANCE;
                break;
            }

            default: {
                Composer $composer = (Composer) p1;
                int n = ((Number) p2).intValue();
                if ((n & 0xb) == 2 && ((ComposerImpl) $composer).getSkipping()) {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                } else {
                    // Id 4 lands here; the label uses AppColors.secondary, and the weight slot
                    // stays null.
                    TextComponent.text(
                            AppUtils.stringResource($composer, 2131755505),
                            null,
                            AppColors.secondary,
                            0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null,
                            $composer, 0, 0, 131066
                    );
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
