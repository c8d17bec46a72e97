/*
 * Sets the b field on one of two R3.p_2 flags, then asks ResponseAwaiter.tryComplete to finish the
 * request with the shared socket, segment lists and callbacks. The two constructors take the same
 * types with socket and other swapped, so the order of the arguments alone decides between mode 0
 * and mode 1. The listener builds mode 0 with onSpeakStart as self and mode 1 with onSpeakEnd as
 * self. Both branches then pass the pair to tryComplete in the same order, with onSpeakEnd first.
 */
package app.speech2;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.Y_2;

public final class FlagAndFinishAction extends R3.k_2 implements Q3.a_2 {

    // 0: finish only once the other flag is set as well, otherwise finish at once
    public final int mode;

    public final R3.p_2 other;

    public final Y_2 socket;

    public final R3.t_2 onError;

    public final Handler handler;

    public final R3.t_2 onText;

    public final R3.t_2 onComplete;

    public final AsrClient protocol;

    public final AtomicBoolean cancelled;

    public final R3.p_2 self;

    public final List textSegments;

    public final List audioSegments;

    public final R3.t_2 onSentence;

    public final b4.f_2 callback;

    /**
     * This is the mode 0 overload: other is the second argument and socket the third.
     */
    public FlagAndFinishAction(
            R3.p_2 self,
            R3.p_2 other,
            x4.f_2 socket,
            R3.t_2 onError,
            Handler handler,
            ArrayList textSegments,
            ArrayList audioSegments,
            R3.t_2 onSentence,
            AsrClient protocol,
            R3.t_2 onText,
            R3.t_2 onComplete,
            AtomicBoolean cancelled,
            b4.g_2 callback) {
        // Each constructor fixes mode, and mode is final, so an instance keeps the same branch for
        // its whole life.
        super(0);
        this.mode = 0;
        this.self = self;
        this.other = other;
        this.socket = socket;
        this.onError = onError;
        this.handler = handler;
        this.textSegments = textSegments;
        this.audioSegments = audioSegments;
        this.onSentence = onSentence;
        this.protocol = protocol;
        this.onText = onText;
        this.onComplete = onComplete;
        this.cancelled = cancelled;
        this.callback = callback;
    }

    /**
     * This is the mode 1 overload: socket is the second argument and other the third. Every other
     * field is filled exactly as in mode 0.
     */
    public FlagAndFinishAction(
            R3.p_2 self,
            x4.f_2 socket,
            R3.p_2 other,
            R3.t_2 onError,
            Handler handler,
            ArrayList textSegments,
            ArrayList audioSegments,
            R3.t_2 onSentence,
            AsrClient protocol,
            R3.t_2 onText,
            R3.t_2 onComplete,
            AtomicBoolean cancelled,
            b4.g_2 callback) {
        super(0);
        this.mode = 1;
        this.self = self;
        this.socket = socket;
        this.other = other;
        this.onError = onError;
        this.handler = handler;
        this.textSegments = textSegments;
        this.audioSegments = audioSegments;
        this.onSentence = onSentence;
        this.protocol = protocol;
        this.onText = onText;
        this.onComplete = onComplete;
        this.cancelled = cancelled;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                R3.p_2 self = this.self;
                // b is set before other is checked. If the mode 1 action has already set its flag,
                // this call completes the request. If it has not, nothing further happens here,
                // because mode 1 calls tryComplete without checking.
                self.b = true;
                R3.p_2 other = this.other;
                if (other.b) {
                    // The arguments go in the order other, self, which reverses the mode 1 branch,
                    // so tryComplete gets the same pair in the same order from both branches.
                    ResponseAwaiter.tryComplete(
                            other, self,
                            (x4.f_2) this.socket,
                            this.onError, this.handler,
                            (ArrayList) this.textSegments,
                            (ArrayList) this.audioSegments,
                            this.onSentence,
                            this.protocol,
                            this.onText,
                            this.onComplete,
                            this.cancelled,
                            (b4.g_2) this.callback);
                }
                // The return value is always the fixed D3.m_2.a, and the listener ignores it.
                return D3.m_2.a;
            }
            default: {
                R3.p_2 self = this.self;
                // This branch sets its own flag and calls tryComplete whether or not other.b is
                // set.
                self.b = true;
                ResponseAwaiter.tryComplete(
                        self, this.other,
                        (x4.f_2) this.socket,
                        this.onError, this.handler,
                        (ArrayList) this.textSegments,
                        (ArrayList) this.audioSegments,
                        this.onSentence,
                        this.protocol,
                        this.onText,
                        this.onComplete,
                        this.cancelled,
                        (b4.g_2) this.callback);
                return D3.m_2.a;
            }
        }
    }
}
