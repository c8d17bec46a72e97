/*
 * Holds two callbacks in one class, and the constructor that is used sets which one runs. In mode
 * 0 it draws a badge figure into a canvas draw scope. It scales a 330 by 405 design layout to the
 * real size. It then opens nested rotation, scale, offset and tilt blocks driven by the stored
 * state values, draws shapes and a bar whose height follows progress, and closes the blocks in
 * reverse order. Any other mode takes a long argument and forwards it, with the stored progress
 * and state objects, to s.d_2.l.
 */
package app.avatar;

import app.theme.ThemeColors;

import L.Y0_2;

import app.state.F;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeProgressCanvas extends R3.k_2 implements Q3.c_2 {
    /**
     * Chooses the invoke branch. The five-state constructor sets 0 and the other constructor sets
     * 1, and the shared fields below hold different objects in each mode.
     */
    public final int mode;
    public final float progress;
    /**
     * In mode 1 this holds an R3.t_2. In mode 0 it holds the rotation state, whose e value sets
     * both the angle and the horizontal offset.
     */
    public final Object state;
    public final Object pulseState;
    public final Y0_2 alphaState;
    public final Object glowState;

    /**
     * Constructor for mode 1. invoke later reads the b field of state and calls checkNotNull on
     * it, so a null b throws instead of being forwarded.
     */
    public BadgeProgressCanvas(R3.t_2 state, float progress, s.h_2 pulseState, s.l_2 alphaState, Q3.c_2 glowState) {
        super(1);
        this.mode = 1;
        this.state = state;
        this.progress = progress;
        this.pulseState = pulseState;
        this.alphaState = alphaState;
        this.glowState = glowState;
    }

    /**
     * Constructor for mode 0. scaleState is stored in pulseState and offsetState in alphaState,
     * and the drawing code reads them from those fields.
     */
    public BadgeProgressCanvas(F rotationState, F scaleState, F offsetState, float progress, F glowState) {
        super(1);
        this.mode = 0;
        this.state = rotationState;
        this.pulseState = scaleState;
        this.alphaState = offsetState;
        this.progress = progress;
        this.glowState = glowState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException for any other argument type, and the Kotlin
                // parameter check then throws on null.
                f0.d_2 drawScope = (f0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = c0.f_2.d(drawScope.d());
                float height = c0.f_2.b(drawScope.d());
                // Proportions are relative to a 330 x 405 design canvas
                float scaleX = width / 330.0f;
                // Example: a 660 by 810 canvas gives scaleX 2 and scaleY 2, so a design point at
                // (78, 16) is drawn at (156, 32).
                float scaleY = height / 405.0f;
                F rotationState = (F) (Y0_2) this.state;
                // The angle is the rotation value times 2.4, so a value of 5 gives 12. It is
                // paired with a pivot at the horizontal center and 92 percent of the height.
                float rotation = ((Number) rotationState.e.getValue()).floatValue() * 2.4f;
                float centerX = width / 2.0f;
                long rotationPivot = t3.a_2.c(centerX, 0.92f * height);
                k2.u_2 rotationContext = drawScope.K();
                // Each of the three blocks keeps the value from r() and passes it back to x()
                // after its closing call. The blocks close tilt first, then scale, then rotation,
                // which is the reverse of the order they were opened in.
                long savedSize = rotationContext.r();
                rotationContext.q().o();
                ((e4.y_2) rotationContext.b).H(rotation, rotationPivot);
                float scale = ((Number) ((Y0_2) pulseState).getValue()).floatValue();
                long scalePivot = t3.a_2.c(centerX, 0.55f * height);
                k2.u_2 scaleContext = drawScope.K();
                long savedSize2 = scaleContext.r();
                scaleContext.q().o();
                ((e4.y_2) scaleContext.b).I(scale, scale, scalePivot);
                // The same rotation value also sets the sideways shift. With value 1 on a 330-wide
                // canvas (scaleX 1), offsetX is 6 + 16.5 = 22.5. The negated pair is applied again
                // after the last shape.
                float offsetX = ((Number) rotationState.e.getValue()).floatValue() * 6.0f * scaleX + width * 0.05f;
                float offsetY = ((Number) alphaState.getValue()).floatValue() * 5.0f * scaleY + height * 0.02f;
                ((e4.y_2) drawScope.K().b).K(offsetX, offsetY);
                // Passes -10 and the design pivot (160, 245) to the same call that took the
                // rotation angle.
                long tiltPivot = t3.a_2.c(160.0f * scaleX, 245.0f * scaleY);
                k2.u_2 tiltContext = drawScope.K();
                long savedSize3 = tiltContext.r();
                tiltContext.q().o();
                ((e4.y_2) tiltContext.b).H(-10.0f, tiltPivot);
                long shapeColor = ThemeColors.shapePrimary;
                // Each shape gets a design position, a design size and a third design pair, all
                // multiplied by the axis scale factors. shapePrimary is read once and used for
                // three of the four shapes.
                f0.d_2.N(drawScope, shapeColor, t3.a_2.c(78.0f * scaleX, 16.0f * scaleY), b2.z_2.n(144.0f * scaleX, 106.0f * scaleY), s4.d_2.c(scaleX * 70.0f, 70.0f * scaleY), null, 240);
                f0.d_2.N(drawScope, shapeColor, t3.a_2.c(67.0f * scaleX, 62.0f * scaleY), b2.z_2.n(166.0f * scaleX, 282.0f * scaleY), s4.d_2.c(scaleX * 80.0f, 80.0f * scaleY), null, 240);
                f0.d_2.N(drawScope, ThemeColors.shapeSecondary, t3.a_2.c(95.0f * scaleX, 54.0f * scaleY), b2.z_2.n(113.0f * scaleX, 191.0f * scaleY), s4.d_2.c(scaleX * 56.0f, 56.0f * scaleY), null, 240);
                f0.d_2.N(drawScope, shapeColor, t3.a_2.c(108.0f * scaleX, 61.0f * scaleY), b2.z_2.n(88.0f * scaleX, 48.0f * scaleY), s4.d_2.c(scaleX * 40.0f, 40.0f * scaleY), null, 240);
                float barY = scaleY * 118.0f;
                float barWidth = scaleX * 6.0f;
                Y0_2 glow = (Y0_2) this.glowState;
                // Both bars share one width and sit at design y 118, 55 design units apart. The
                // first reads the e field of glow and the second reads the value of glow itself,
                // and each value is passed along with 0.1 and 1.0.
                f0.d_2.a0(drawScope, app.graphics.E_2.c(4283121744L), barWidth, t3.a_2.c(120.0f * scaleX, barY), s4.l_2.r(((Number) ((F) glow).e.getValue()).floatValue(), 0.1f, 1.0f), null, 112);
                f0.d_2.a0(drawScope, app.graphics.E_2.c(4283121744L), barWidth, t3.a_2.c(175.0f * scaleX, barY), s4.l_2.r(((Number) glow.getValue()).floatValue(), 0.1f, 1.0f), null, 112);
                // This shape and the next keep a fixed 8 by 8 third pair, which is not multiplied
                // by the scale factors.
                f0.d_2.N(drawScope, ThemeColors.shapeHighlight, t3.a_2.c(121.0f * scaleX, 137.0f * scaleY), b2.z_2.n(36.0f * scaleX, 10.0f * scaleY), s4.d_2.c(8.0f, 8.0f), null, 240);
                // The height is progress in design units, starting at design y 150. For example,
                // progress 40 with scaleY 2 gives a height of 80.
                f0.d_2.N(drawScope, app.graphics.E_2.c(4293827756L), t3.a_2.c(130.0f * scaleX, 150.0f * scaleY), b2.z_2.n(24.0f * scaleX, progress * scaleY), s4.d_2.c(8.0f, 8.0f), null, 240);
                tiltContext.q().l();
                tiltContext.x(savedSize3);
                // Drawn after the tilt block closes and before the offset is undone, so it is
                // outside the -10 tilt but inside the offset, scale and rotation blocks.
                f0.d_2.m0(drawScope, Y1.j.w(E3.o_2.i0(new d0.s_2[]{new d0.s_2(d0.s_2.c), new d0.s_2(app.graphics.E_2.c(4294507519L)), new d0.s_2(app.graphics.E_2.c(4292469747L))})), t3.a_2.c(41.0f * scaleX, 240.0f * scaleY), b2.z_2.n(220.0f * scaleX, 165.0f * scaleY), s4.d_2.c(scaleX * 90.0f, scaleY * 90.0f), null, 240);
                ((e4.y_2) drawScope.K().b).K(-offsetX, -offsetY);
                scaleContext.q().l();
                scaleContext.x(savedSize2);
                rotationContext.q().l();
                rotationContext.x(savedSize);
                return D3.m_2.a;
            default:
                // Every mode except 0 lands here. The argument must be a Number, and its long
                // value becomes the second argument of s.d_2.l.
                long longValue = ((Number) obj).longValue();
                Object holder = this.state;
                Object target = ((R3.t_2) holder).b;
                // Throws NullPointerException if the b field of the holder is null, before the
                // forwarding call runs.
                Intrinsics.checkNotNull(target);
                s.d_2.l((s.j) target, longValue, this.progress, (s.h_2) this.pulseState, (s.l_2) this.alphaState, (Q3.c_2) this.glowState);
                return D3.m_2.a;
        }
    }
}
