/*
 * Provides two one-argument functions, chosen by mode. PAIR_FORMATTER (mode 0) joins a text and an
 * id, and COPY_MAPPER (mode 1, like any non-zero mode) copies a MeetingRecord.
 */
package app.minutes;

import D3.g_2;
import Q3.c_2;
import R3.k_2;
import kotlin.jvm.internal.Intrinsics;

public final class RecordFunction extends k_2 implements c_2 {
    public static final RecordFunction PAIR_FORMATTER = new RecordFunction(1, 0);
    public static final RecordFunction COPY_MAPPER = new RecordFunction(1, 1);
    public final int mode;

    public RecordFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                g_2 pair = (g_2) o;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                String info = (String) pair.a;
                long id = ((Number) pair.b).longValue();
                // An id of 0 drops the suffix: ("abc", 42) gives "abc|42", and ("abc", 0) gives
                // "abc".
                return id != 0 ? info + '|' + id : info;
            }
            default: {
                MeetingRecord state = (MeetingRecord) o;
                Intrinsics.checkNotNullParameter(state, "it");
                // Passes mask 255 with null and zero arguments to copyWith.
                return MeetingRecord.copyWith(state, null, 0L, null, null, null, null, null, 255);
            }
        }
    }
}
