/*
 * Runs one placement step chosen by caseIndex. Only case 10 exists, and any other index throws
 * IllegalStateException carrying the index. The receiver and payload are cast without checks, so
 * the constructor's arguments must be a J_2 and an H for case 10.
 */
package app.dispatch2;

import app.ui.ActionTask;
import app.throttle.Throttle;

import L.a0_2;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.ViewModelKt;

import com.pd.earbuds2.todo.Todo;


import java.io.File;


import q0.M_2;

import s0.H;
import s0.J_2;
import s0.L_2;



/**
 * The kind of the merged DispatchLambda that cannot compile yet (the library kind 10), moved out of
 * DispatchLambda.java.
 */
public final class DispatchLambdaCases extends R3.k_2 implements Q3.a_2 {
    public final int caseIndex;
    public final Object receiver;
    public final Object payload;

    public DispatchLambdaCases(final int caseIndex, final Object receiver, final Object payload) {
        super(0);
        this.caseIndex = caseIndex; this.receiver = receiver; this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 10: {
                J_2 ref = (J_2) receiver;
                final L_2 lookaheadDelegate = ref.a().l;
                M_2 scope;
                // The placement scope comes from the lookahead delegate when it and its i_2 are
                // set; otherwise it comes from getPlacementScope on the result of
                // s0.f_2.z(ref.a_5).
                if (lookaheadDelegate == null || (scope = lookaheadDelegate.i_2) == null) {
                    scope = ((t0.s_2) s0.f_2.z(ref.a_5)).getPlacementScope();
                }
                final H l = (H) payload;
                Q3.c_2 block = l.A;
                // A null block calls M_2.e with the payload's B and C; otherwise M_2.k receives
                // the block as well.
                if (block == null) {
                    // getClass() makes a null scope fail here with a NullPointerException before
                    // the static call.
                    scope.getClass();
                    M_2.e(ref.a(), l.B, l.C);
                } else {
                    scope.getClass();
                    M_2.k(ref.a(), l.B, l.C, block);
                }
                return D3.m_2.a;
            }
        }
        throw new IllegalStateException(String.valueOf(caseIndex));
    }
}
