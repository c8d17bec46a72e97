/*
 * Implements L.H with an a() that does nothing when called.
 */
package app.ui;

import L.H;

public final class EmptyResult implements H {
    @Override
    public final void a() {
    }
}
