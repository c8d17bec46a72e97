/*
 * Maps a fixed integer selector to one route value and passes it to the stored handler when
 * invoked, so one class serves many click targets.
 */
package app.avatar;

import app.graphics.G;

import s0.W_2;

/**
 * Shared click action: the selector picks the value passed to the handler.
 */
public final class NavRouteAction extends R3.k_2 implements Q3.a_2 {
    public final int selector;
    public final Q3.c_2 handler;

    public NavRouteAction(int selector, Q3.c_2 handler) {
        super(0);
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 9 pass route strings, with 7 and 9 both passing "devices"; every branch
        // returns D3.m_2.a.
        switch (this.selector) {
            case 0:
                this.handler.invoke("lingce_history");
                return D3.m_2.a;
            case 1:
                this.handler.invoke("membership");
                return D3.m_2.a;
            case 2:
                this.handler.invoke("points");
                return D3.m_2.a;
            case 3:
                this.handler.invoke("meetings");
                return D3.m_2.a;
            case 4:
                this.handler.invoke("tasks");
                return D3.m_2.a;
            case 5:
                this.handler.invoke("translate");
                return D3.m_2.a;
            case 6:
                this.handler.invoke("agents");
                return D3.m_2.a;
            case 7:
                this.handler.invoke("devices");
                return D3.m_2.a;
            case 8:
                this.handler.invoke("profile");
                return D3.m_2.a;
            case 9:
                this.handler.invoke("devices");
                return D3.m_2.a;
            default:
                // Any selector outside 0 to 9, negatives included, passes W_2.C instead of a
                // string, so the handler must accept a non-string argument.
                G g = W_2.C;
                this.handler.invoke(g);
                return D3.m_2.a;
        }
    }
}
