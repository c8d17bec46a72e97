/*
 * Renders a string as body text inside a vertically scrolling column, as a two-argument composable
 * lambda called with a composer and change flags. invoke may return early, depending on those
 * flags and the composer. Otherwise it emits a column node, sets its measure policy, locals and
 * key hash, applies the modifier chain, and then emits the text as the column's content.
 */
package membership.ui;

import app.core.Unit;
import app.flow.TextComponent;
import app.functions.ComposeFunction2;
import app.lambda.ComposableLambda;
import app.layout.Arrangements;
import app.layout.ColumnMeasure;
import app.measure.LayoutPolicy;
import app.measure.Layouts;
import app.modifier.Alignments;
import app.modifier.UiModifier;
import app.modifier.ModifierBuilder;
import app.node.NodeConstructor;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.runtime.ApplyNode;
import app.runtime.ComposableSetter;
import app.runtime.ComposeApplier;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.widgets.ScrollSupport;
import app.theme.Palette;
import kotlin.jvm.internal.Intrinsics;

/**
 * TextBlock's default variant (the scrollable body text), moved out of TextBlock.java, where variants 0
 * and 1 stay; TextBlock hands any other variant on to it.
 *
 * Three layouts are selected by variant. Variant 0 shows emphasis-weight text at packInt(17).
 * Variant 1 shows Palette.TEXT_BODY text at packInt(14). Any other value shows body text inside a
 * scrollable column built below.
 */
public final class TextBlockCases extends ComposableLambda implements ComposeFunction2 {
    public final int variant;
    public final String text;

    /**
     * super(2) makes this a two-parameter lambda: the composer first, then the change flags that
     * invoke reads.
     */
    public TextBlockCases(String text, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
    }

    @Override // ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps only the tested bits. Flags 2 or 6 both give 2 and end early,
        // after U(), when G() holds. Flags 3 give 3 and always build the column.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.G()) {
                impl.U();
                return Unit.a;
            }
        }
        // Vertical scrolling over a scroll state remembered in this composition, wrapped by c_2.e
        // with 1.0f and then by b_2.g with 16. The materializer below applies this chain to the
        // column.
        UiModifier modifier = androidx.compose.foundation.layout.b_2.g(ScrollSupport.verticalScroll(androidx.compose.foundation.layout.c_2.e(ModifierBuilder.Companion, 1.0f), ScrollSupport.rememberScrollState(composer)), 16);
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        composerImpl3.Z(-483455358);
        LayoutPolicy measurePolicy = ColumnMeasure.columnPolicy(Arrangements.TOP, Alignments.START, composerImpl3);
        composerImpl3.Z(-1323940314);
        // The key hash is read before the node is emitted, so it can be compared against the
        // node's stored value below.
        int compositeKeyHash = composerImpl3.compoundKeyHash;
        ComposeApplier applier = composerImpl3.currentLocals();
        NodeFactory.COMPANION.getClass();

        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
        app.lambda.ContentLambda boxContent = Layouts.materializer(modifier);
        // If composerImpl3.applier is not an ApplyNode, nothing is built. Should invalidApplier return,
        // throw null still ends the call with a NullPointerException.
        if (!(composerImpl3.applier instanceof ApplyNode)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composerImpl3.c0();
        if (composerImpl3.O) {
            composerImpl3.o(constructor);
        } else {
            composerImpl3.o0();
        }
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ComposeHelpers.setNodeValue(composerImpl3, setMeasurePolicy, measurePolicy);
        NodeSetter setApplier = NodeSetters.SET_LOCALS;
        // Although the local is named applier, it holds currentLocals(), which the SET_LOCALS
        // setter stores on the node.
        ComposeHelpers.setNodeValue(composerImpl3, setApplier, applier);
        NodeSetter setCompositeKeyHash = NodeSetters.SET_HASH;
        // The hash setter runs on the O branch or when the stored P() differs, e.g. stored 7
        // against current 9. Equal values skip the write.
        if (composerImpl3.O || !Intrinsics.areEqual(composerImpl3.P(), Integer.valueOf(compositeKeyHash))) {
            androidx.fragment.app.W_2.t(compositeKeyHash, composerImpl3, compositeKeyHash, setCompositeKeyHash);
        }
        androidx.fragment.app.W_2.u(0, boxContent, new ComposableSetter(composerImpl3), composerImpl3, 2058660585);
        long color = Palette.TEXT_BODY;
        long packInt = app.ui.compose.UiHelpers.packInt(14);
        long packInt2 = app.ui.compose.UiHelpers.packInt(22);
        // Drawn in Palette.TEXT_BODY at packInt(14), with packInt(22) as the eleventh argument.
        // The trailing 3072, 6 and 130034 are passed through unchanged.
        TextComponent.text(text, null, color, packInt, null, null, null, 0L, null, null, packInt2, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
        androidx.fragment.app.W_2.w(composerImpl3, false, true, false, false);
        return Unit.a;
    }
}
