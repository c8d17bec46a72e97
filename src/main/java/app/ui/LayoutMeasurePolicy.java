/*
 * Measures a text field by reusing the previous layout's paragraphs when every layout input still
 * matches, or building new paragraphs otherwise. The previous result is read from the shared state
 * without recording reads. A changed result is published to the state, the onTextLayout callback
 * and m0_2.r, while the baseline in dp is stored on each measure. The intrinsic width query and a
 * fresh layout both first update the delegate with the layout direction, since its j intrinsics
 * must exist then.
 */
package app.ui;

import java.util.List;

import C.Z0_2;
import C.a1_2;
import C.m0_2;
import C.y0_2;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutMeasurePolicy extends q0.MeasurePolicyAdapter implements q0.G {

    public final Z0_2 state;

    public final Q3.c_2 onTextLayout;

    public final G0.u_2 textValue;

    public final G0.p_2 offsetMapper;
    public final M0.b_2 density;

    /**
     * A value of 1 makes measuring use the first line's baseline from layoutResult.d(0); any other
     * value uses 0.
     */
    public final int baselineMode;

    public LayoutMeasurePolicy(Z0_2 state, Q3.c_2 onTextLayout, G0.u_2 textValue, G0.p_2 offsetMapper, M0.b_2 density, int baselineMode) {
        this.state = state;
        this.onTextLayout = onTextLayout;
        this.textValue = textValue;
        this.offsetMapper = offsetMapper;
        this.density = density;
        this.baselineMode = baselineMode;
    }

    @Override
    public final int c(q0.n_2 intrinsicMeasureScope, List list, int height) {
        Z0_2 state = this.state;
        // The layout direction is applied first because the intrinsics in j are read right after,
        // and a null j throws.
        state.a.a(intrinsicMeasureScope.getLayoutDirection());
        A0.m_2 intrinsics = state.a.j;
        if (intrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
        }
        return m0_2.l(intrinsics.c());
    }

    @Override
    public final q0.H e(q0.I_2 measureScope, List list, long constraints) {
        Z0_2 state = this.state;
        V.g_2 current = (V.g_2) V.m_2.a.w();
        // the previous layout is read inside a snapshot that does not record reads
        V.g_2 snapshot = V.m_2.h(current, null, false);
        A0.y_2 previousResult;
        try {
            V.g_2 previous = snapshot.j();
            try {
                a1_2 selectedItem = state.d();
                previousResult = selectedItem != null ? selectedItem.a : null;
            } finally {
                // The previous snapshot is restored in a finally, and the read-only snapshot is
                // disposed in the outer finally, so a throw from state.d() leaves neither current.
                V.g_2.p(previous);
            }
        } finally {
            snapshot.c();
        }
        y0_2 delegate = state.a;
        M0.l_2 layoutDirection = measureScope.getLayoutDirection();
        int overflow = delegate.f;
        boolean softWrap = delegate.e;
        int maxLines = delegate.c;
        A0.y_2 layoutResult;
        reuse: {
            if (previousResult != null) {
                A0.k_2 previousParagraphs = previousResult.b;
                // Reuse is skipped whenever previousParagraphs.a_5.b() returns true.
                if (!previousParagraphs.a_5.b()) {
                    A0.x_2 previousInput = previousResult.a_5;
                    // Each input must match: text, style through c, placeholders, max lines, soft
                    // wrap, overflow, density, direction and font resolver.
                    if (Intrinsics.areEqual(previousInput.a, delegate.a) && previousInput.b.c(delegate.b) && Intrinsics.areEqual(previousInput.c, delegate.i) && previousInput.d == maxLines
                            && previousInput.e == softWrap && s4.d_2.o(previousInput.f, overflow) && Intrinsics.areEqual(previousInput.g, delegate.g)
                            && previousInput.h == layoutDirection && Intrinsics.areEqual(previousInput.i, delegate.h)) {
                        int currentMinWidth = M0.a_2.j(constraints);
                        long previousConstraints = previousInput.j_2;
                        // Minimum widths must match; when soft wrap is on or overflow equals 2,
                        // the h and g values of both constraints must match as well.
                        if (currentMinWidth == M0.a_2.j(previousConstraints) && (!softWrap && !s4.d_2.o(overflow, 2)
                                || M0.a_2.h(constraints) == M0.a_2.h(previousConstraints) && M0.a_2.g(constraints) == M0.a_2.g(previousConstraints))) {
                            // the measured paragraphs of the previous layout are reused
                            int previousOverflow = previousInput.f;
                            M0.b_2 previousDensity = previousInput.g;
                            A0.g_2 previousText = previousInput.a;
                            A0.A_2 currentStyle = delegate.b;
                            List previousPlaceholders = previousInput.c;
                            int previousMaxLines = previousInput.d;
                            boolean previousSoftWrap = previousInput.e;
                            M0.l_2 previousDirection = previousInput.h;
                            F0.d_2 previousResolver = previousInput.i;
                            // All other fields equal the current ones by the check above, so the
                            // input keeps the current style and the new constraints.
                            A0.x_2 reusedInput = new A0.x_2(previousText, currentStyle, previousPlaceholders, previousMaxLines, previousSoftWrap, previousOverflow, previousDensity, previousDirection, previousResolver, constraints);
                            long reusedSize = a.a_2.s(constraints, l0.c_2.c(m0_2.l(previousParagraphs.d), m0_2.l(previousParagraphs.e)));
                            layoutResult = new A0.y_2(reusedInput, previousParagraphs, reusedSize);
                            break reuse;
                        }
                    }
                }
            }
            // A fresh layout updates the delegate with the direction before reading j, as the
            // intrinsic query does.
            delegate.a(layoutDirection);
            int minWidth = M0.a_2.j(constraints);
            int maxWidth;
            // Width is unbounded when neither soft wrap nor overflow 2 applies, or when M0.a_2.d
            // rejects the constraints; otherwise the constraints' h is used.
            if (!softWrap && !s4.d_2.o(overflow, 2) || !M0.a_2.d(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = M0.a_2.h(constraints);
            }
            // Without soft wrap, overflow 2 limits the layout to one line whatever maxLines says.
            int lineLimit = !softWrap && s4.d_2.o(overflow, 2) ? 1 : maxLines;
            // When min and max differ, the width is set by s4.l_2.s from the intrinsic c() with
            // minWidth and maxWidth as bounds.
            if (minWidth != maxWidth) {
                A0.m_2 widthIntrinsics = delegate.j;
                if (widthIntrinsics == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
                maxWidth = s4.l_2.s(m0_2.l(widthIntrinsics.c()), minWidth, maxWidth);
            }
            A0.m_2 intrinsics = delegate.j;
            if (intrinsics == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            long paragraphConstraints = a.a_2.d(maxWidth, M0.a_2.g(constraints), 5);
            boolean ellipsis = s4.d_2.o(overflow, 2);
            A0.k_2 paragraphs = new A0.k_2(intrinsics, paragraphConstraints, lineLimit, ellipsis);
            long layoutSize = a.a_2.s(constraints, l0.c_2.c(m0_2.l(paragraphs.d), m0_2.l(paragraphs.e)));
            int currentOverflow = delegate.f;
            M0.b_2 currentDensity = delegate.g;
            A0.g_2 text = delegate.a;
            A0.A_2 style = delegate.b;
            List placeholders = delegate.i;
            int currentMaxLines = delegate.c;
            boolean currentSoftWrap = delegate.e;
            F0.d_2 fontFamilyResolver = delegate.h;
            A0.x_2 textLayoutInput = new A0.x_2(text, style, placeholders, currentMaxLines, currentSoftWrap, currentOverflow, currentDensity, layoutDirection, fontFamilyResolver, constraints);
            layoutResult = new A0.y_2(textLayoutInput, paragraphs, layoutSize);
        }
        long size = layoutResult.c;
        // Width sits in the high 32 bits and height in the low 32; example: 0x0000006400000032
        // gives width 100 and height 50.
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        // The state, the callback and m0_2.r run only when Intrinsics.areEqual reports a changed result, so an
        // equal layout does not notify again.
        if (!Intrinsics.areEqual(previousResult, layoutResult)) {
            a1_2 layoutResultHolder = new a1_2(layoutResult);
            state.i.setValue(layoutResultHolder);
            // The flag p is cleared in the same step that publishes the new result.
            state.p = false;
            this.onTextLayout.invoke(layoutResult);
            m0_2.r(state, this.textValue, this.offsetMapper);
        }
        int baseline = this.baselineMode == 1 ? m0_2.l(layoutResult.d(0)) : 0;
        // The pixel baseline becomes dp through density.u0 and is stored on every measure, even
        // when the layout result is unchanged.
        float baselineDp = this.density.u0(baseline);
        M0.e_2 dp = new M0.e_2(baselineDp);
        state.g.setValue(dp);
        D3.g_2[] alignmentLines = new D3.g_2[2];
        q0.m_2 firstLine = q0.c_2.a;
        // The first and last alignment lines take the values from layoutResult.d and e, passed
        // through T3.a_2.T.
        Integer firstBaseline = T3.a_2.T(layoutResult.d);
        alignmentLines[0] = new D3.g_2(firstLine, firstBaseline);
        q0.m_2 lastLine = q0.c_2.b;
        Integer lastBaseline = T3.a_2.T(layoutResult.e);
        alignmentLines[1] = new D3.g_2(lastLine, lastBaseline);
        // The measure result carries the width, the height, both alignment lines and
        // MinutesUiState.placement.
        return measureScope.t(width, height, E3.B_2.f0(alignmentLines), MinutesUiState.placement);
    }
}
