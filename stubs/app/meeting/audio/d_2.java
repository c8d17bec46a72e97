// Stand-in for a minified app class of composable singletons (R8) as its one caller uses it: f, the label of the
// recording card's stop button (RecordingComposablesKt.RecordingStatusCard; written from that caller, its text a string
// named after its place).
package app.meeting.audio;

import app.util.PageBinder;

public final class d_2 {
    private d_2() {}

    public static final T.a_2 f = new T.a_2(new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object rowScope, Object composer, Object changedArg) {
            L.m_2 c = (L.m_2) composer;
            if ((((Number) changedArg).intValue() & 81) == 16 && ((L.r_2) c).G()) {
                ((L.r_2) c).U();
            } else {
                J.I2.b(PageBinder.stringResource(c, com.pd.earbuds2.R.string.minutes_stop), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            }
            return D3.m_2.a;
        }
    }, -1452640390, false);
}
