/*
 * Shared one-argument function that unboxes its argument as a Boolean, discards it and returns
 * m_2.a; a non-Boolean argument throws ClassCastException and null throws NullPointerException.
 */
package membership.ui;

import D3.m_2;

import Q3.c_2;

import R3.k_2;

public final class IgnoreBooleanLambda extends k_2 implements c_2 {

    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda(1);

    public IgnoreBooleanLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return m_2.a;
    }
}
