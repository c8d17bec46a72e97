/*
 * Record mapper that marks a record SUCCESS, sets its minutes result and replaces its title with
 * the string given as recordId.
 */
package app.minutes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessTransform extends Lambda implements Function1 {
    public final int $resultInfo;
	public final MinutesResult resultInfo;
    public final String recordId;

	public SuccessTransform(String str, MinutesResult minutesResult, int i) {
		super(1);
		this.$resultInfo = i;
		this.recordId = str;
		this.resultInfo = minutesResult;
	}

	@Override
	public final Object invoke(Object obj) {
		// Both branches are identical, so every $resultInfo value yields the same copy.
		switch (this.$resultInfo) {
			case 0: {
				MeetingRecord meetingRecord = (MeetingRecord) obj;
				Intrinsics.checkNotNullParameter(meetingRecord, "it");
				RecordingStatus string = RecordingStatus.SUCCESS;
				MinutesResult resultInfo = this.resultInfo;
				// Mask 429 (0x1AD) leaves bits 0x2, 0x10 and 0x40 clear, so only title, status and
				// result come from these arguments.
				return MeetingRecord.copyWith(meetingRecord, this.recordId, 0L, string, null, resultInfo, null, null, 429);
			}
			default: {
				MeetingRecord meetingRecord = (MeetingRecord) obj;
				Intrinsics.checkNotNullParameter(meetingRecord, "it");
				RecordingStatus string = RecordingStatus.SUCCESS;
				MinutesResult resultInfo = this.resultInfo;
				return MeetingRecord.copyWith(meetingRecord, this.recordId, 0L, string, null, resultInfo, null, null, 429);
			}
		}
	}
}
