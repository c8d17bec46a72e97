/*
 * A two-argument Compose callback that runs MeetingAudioPlayerKt.renderRecord again with the
 * record, view model, modifier and changed flags captured when the callback was built. Both switch
 * branches do the same work, so the id does not change the result.
 */
package app.meeting.audio;

import app.minutes.MeetingRecord;
import app.minutes.MinutesViewModel;
import app.runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import functions.ComposeFunction2;

import kotlin.jvm.internal.Lambda;

import X.o_2;

public final class PlaybackControlLambda extends Lambda<Object> implements ComposeFunction2 {

    public final int id;
    public final MeetingRecord record;
    public final MinutesViewModel viewModel;
    public final o_2 modifier;
    /**
     * The flags from the original call; they are reused on every re-run.
     */
    public final int changed;

    public PlaybackControlLambda(MeetingRecord record, MinutesViewModel viewModel, o_2 modifier, int changed, int id) {
        super(2);
        this.id = id;
        this.record = record;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The lowest bit is set before updateChangedFlags; for example, changed 4 becomes
                // 5. Both branches do this, so every re-run receives flags with that bit on.
                int i = ComposeHelpers.updateChangedFlags(this.changed | 1);
                MeetingRecord meetingRecord = this.record;
                MinutesViewModel minutesViewModel = this.viewModel;
                o_2 modifier = this.modifier;
                // The Composer is cast to L.m_2 for renderRecord, so a composer of any other type
                // fails here with ClassCastException.
                MeetingAudioPlayerKt.renderRecord(meetingRecord, minutesViewModel, modifier, (L.m_2) composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int i = ComposeHelpers.updateChangedFlags(this.changed | 1);
                MeetingRecord meetingRecord = this.record;
                MinutesViewModel minutesViewModel = this.viewModel;
                o_2 modifier = this.modifier;
                MeetingAudioPlayerKt.renderRecord(meetingRecord, minutesViewModel, modifier, (L.m_2) composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
