/*
 * Renders the no_device_connected_message string through I2.b, or calls U() on the composer
 * instead of drawing.
 */
package app.device;

import J.I2;

import com.pd.earbuds2.R;

/**
 * Composable body showing a single text from resources.
 */
public final class ContentLambda extends R3.k_2 implements Q3.e_2 {

    public static final ContentLambda INSTANCE = new ContentLambda(2);

    public ContentLambda(int n) { super(n); }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.m_2 composer = (L.m_2) p1;
        // Draws unless p2 & 0xb equals 2 and G() is true; for example, p2 = 6 gives 6 & 0xb = 2,
        // so a true G() leads to U().
        if ((((Number) p2).intValue() & 0xb) != 2 || !((L.r_2) composer).G()) {
            I2.b(k2.v_2.A(composer, R.string.no_device_connected_message), null, 0L, 0L, null, F0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        } else {
            ((L.r_2) composer).U();
        }
        return D3.m_2.a;
    }
}
