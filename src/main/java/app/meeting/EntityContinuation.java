/*
 * Holds the suspended state of MeetingRepository.ensureCloudId between resumes. On resume it
 * stores the delivered value in result and sets the sign bit of label. It then calls ensureCloudId
 * again with a null entity and itself, so the entity and step it needs come from these fields.
 */
package app.meeting;

import com.pd.earbuds2.meeting.MeetingEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntityContinuation extends ContinuationImpl {
    public MeetingEntity entity;
    public int label;
    public final MeetingRepository repository;
    public Object result;

    public EntityContinuation(MeetingRepository meetingRepository, Continuation continuation) {
        super(continuation);
        this.repository = meetingRepository;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.ensureCloudId((MeetingEntity) null, this);
    }
}
