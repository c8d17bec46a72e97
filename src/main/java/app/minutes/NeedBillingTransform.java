/*
 * Record mapper that marks a record FAILED and stores the message from the
 * AiAccessResult.NeedBilling it was built with.
 */
package app.minutes;

import com.pd.earbuds2.membership.AiAccessResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NeedBillingTransform extends Lambda implements Function1 {
    public final AiAccessResult $billing;

    public NeedBillingTransform(AiAccessResult.NeedBilling needBilling) {
		super(1);
		this.$billing = needBilling;
	}

	@Override
	public final Object invoke(Object obj) {
		MeetingRecord meetingRecord = (MeetingRecord) obj;
		Intrinsics.checkNotNullParameter(meetingRecord, "it");
		// Mask 463 keeps every field except status and errorMessage, so the null and zero
		// arguments here are ignored.
		return MeetingRecord.copyWith(meetingRecord, null, 0L, RecordingStatus.FAILED, ((AiAccessResult.NeedBilling) this.$billing).getMessage(), null, null, null, 463);
	}
}
