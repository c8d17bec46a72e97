package app.minutes;

import com.pd.earbuds2.todo.TodoStore;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended upsertTodos call, so the call can pick up where it stopped.
 */
public final class SyncTodosContinuation extends ContinuationImpl {
	public final MinutesViewModel store;
	public int resumeState;
	public Object result;
	public Iterator iterator;
	public String recordId;
	public TodoStore todoStore;
	public List pending;
	public List items;
	public MeetingRecord current;

	public SyncTodosContinuation(MinutesViewModel store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so upsertTodos continues from these saved fields instead of
        // starting over.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.upsertTodos(null, null, this);
    }
}
