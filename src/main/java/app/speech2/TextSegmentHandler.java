/*
 * Adapts ResponseAwaiter.collectUrl to a one-argument callback. It forwards onSegment and the
 * shared segment lists together with either a bare url or a TtsSegment's url and text.
 */
package app.speech2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextSegmentHandler extends R3.k_2 implements Q3.c_2 {
    // 0: argument is a bare url, otherwise a TtsSegment
    public final int mode;
    public final R3.t_2 onSegment;
    public final List textSegments;
    public final List audioSegments;

    public TextSegmentHandler(R3.t_2 segmentRef, ArrayList textSegments, ArrayList audioSegments, int mode) {
        super(1);
        this.mode = mode;
        this.onSegment = segmentRef;
        this.textSegments = textSegments;
        this.audioSegments = audioSegments;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                String u = (String) obj;
                // A null url is rejected with an exception before collectUrl is reached. In this
                // mode the text argument is always null.
                Intrinsics.checkNotNullParameter(u, "u");
                ResponseAwaiter.collectUrl(onSegment, (ArrayList) this.textSegments, (ArrayList) this.audioSegments, u, null);
                return D3.m_2.a;
            }
            // Any mode other than 0 lands here. The listener builds one handler with 0 and one
            // with 1.
            default: {
                TtsSegment seg = (TtsSegment) obj;
                Intrinsics.checkNotNullParameter(seg, "seg");
                // Both the url and its accompanying text go to collectUrl.
                ResponseAwaiter.collectUrl(onSegment, (ArrayList) this.textSegments, (ArrayList) this.audioSegments, seg.url, seg.text);
                return D3.m_2.a;
            }
        }
    }

}
