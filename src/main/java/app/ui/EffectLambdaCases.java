package app.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.WindowManager;



import androidx.lifecycle.LifecycleOwner;

import app.dispatch2.CalendarViewModel;
import membership.ui.LifecycleObserverDisposable;
import app.minutes.MinutesViewModel;
import app.nav.graph.HistorySyncLifecycleObserver;

/**
 * The kinds of the merged EffectLambda other than 0 (the text field's cursor), 1 (NavController's restore-state callback), 2 (the NavHost's transition spec), 4 (an
 * activity-result launcher's registration), 5 (the minutes player's slider) and 6 (the history sync's lifecycle observer), moved out of EffectLambda.java, which keeps those.
 * A one-argument callback whose behavior depends on kind. The five captured objects mean different
 * things in each case, and some cases return a handle that is built from what they set up.
 */
public final class EffectLambdaCases extends R3.k_2 implements Q3.c_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;
    public final Object fourth;

    public final Object fifth;

    public EffectLambdaCases(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        D3.m_2 unit = D3.m_2.a;
        Object first = this.first;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        switch (this.kind) {
            case 3: {
                L.I_2 effectScope = (L.I_2) obj;
                Q0.x_2 popupWindowHost = (Q0.x_2) first;
                WindowManager.LayoutParams params = popupWindowHost.p;
                // The view is added to the window manager before i(...) is called. The returned
                // handle is built on the same host.
                popupWindowHost.o.addView(popupWindowHost, params);
                popupWindowHost.i((Q3.a_2) second, (Q0.B_2) third, (String) fourth, (M0.l_2) fifth);
                return new DisposeHandle(popupWindowHost, 2);
            }
            default:
                // Kind 7 (the voice chat's failure callback) moved out to app.speech2.FailAndCancelAction.
                return unit;
        }
    }
}
