package app.meeting.audio;

import app.minutes.MeetingRecord;
import app.minutes.MinutesViewModel;

/**
 * The restart of MeetingAudioPlayerKt.renderRecord: kind 0 is registered when an unusable record
 * returns early, kind 1 at the end of the card; both run the card again with the same record, view
 * model, modifier and flags.
 */
public final class RenderRecordUpdate extends R3.k_2 implements Q3.e_2 {

    public final MeetingRecord record;
    public final MinutesViewModel viewModel;
    public final X.o_2 modifier;
    public final int flags;
    public final int kind;

    public RenderRecordUpdate(MeetingRecord record, MinutesViewModel viewModel, X.o_2 modifier, int flags, int kind) {
        super(2);
        this.record = record;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        MeetingAudioPlayerKt.renderRecord(this.record, this.viewModel, this.modifier, (L.m_2) obj, L.s_2.V(this.flags | 1));
        return D3.m_2.a;
    }
}
