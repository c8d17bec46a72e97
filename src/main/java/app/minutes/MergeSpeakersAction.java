package app.minutes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import worker.CoroutineResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import text.StringUtils;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;

/**
 * Replaces the record list with incoming records while keeping local records that are still in
 * progress, or that have moved on from the in-progress state their incoming copy holds.
 */
public final class MergeSpeakersAction extends SuspendLambda
		implements Function2<Object, Object, Object> {
	public final List records;
	public final boolean includeAnalyzing;
	public final String recordId;
	public final MinutesViewModel store;

	public MergeSpeakersAction(MinutesViewModel minutesViewModel, ArrayList records,
			String str, boolean z, Continuation continuation) {
		super(2, continuation);
		this.store = minutesViewModel;
		this.records = records;
		this.recordId = str;
		this.includeAnalyzing = z;
	}

	@Override
	public final Continuation create(Object obj,
			Continuation completion) {
		ArrayList records = (ArrayList) this.records;
		return new MergeSpeakersAction(this.store, records, this.recordId, this.includeAnalyzing, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		MergeSpeakersAction action = (MergeSpeakersAction) create((CoroutineScope) p1, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		MutableStateFlow mutableUiState;
		Object value;
		MinutesUiState minutesUiStateCopy;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineResult.throwOnFailure(obj);

		MinutesViewModel store = this.store;
		String str = this.recordId;
		boolean z = this.includeAnalyzing;
		HashMap incomingStatus = new HashMap<>();
		for (Object element : this.records) {
			incomingStatus.put(((MeetingRecord) element).id, ((MeetingRecord) element).status);
		}
		ArrayList newRecords;
		do {
			mutableUiState = store.state;
			value = mutableUiState.getValue();
			Iterable currentRecords = (Iterable) ((MinutesUiState) value).records;
			ArrayList busyRecords = new ArrayList<>();
			for (Object element : currentRecords) {
				MeetingRecord it = (MeetingRecord) element;
				RecordingStatus incoming = (RecordingStatus) incomingStatus.get(it.id);
				// A record counts as busy if it is ANALYZING, or if it is RECORDING with recordId
				// while includeAnalyzing is set. Local copies of busy records win over incoming ones.
				// So does a record that has left the RECORDING or ANALYZING state its incoming copy
				// still holds: the copy was read before the record moved on.
				if (it.status == RecordingStatus.ANALYZING || (it.status == RecordingStatus.RECORDING && Intrinsics.areEqual(it.id, str) && z)
						|| (incoming != null && incoming.compareTo(RecordingStatus.ANALYZING) <= 0 && incoming.compareTo(it.status) < 0)) {
					busyRecords.add(element);
				}
			}
			ArrayList busyIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(busyRecords));
			for (Object element : busyRecords) {
				busyIds.add(((MeetingRecord) element).id);
			}
			Set busyIdSet = CollectionUtils.toSet(busyIds);
			Iterable incomingRecords = this.records;
			newRecords = new ArrayList<>();
			for (Object element : incomingRecords) {
				// Incoming records with a busy id are dropped, so incoming data cannot replace a
				// record mid-analysis.
				if (!busyIdSet.contains(((MeetingRecord) element).id)) {
					newRecords.add(element);
				}
			}
			// The busy set comes from the state read at the top of this loop, so a compare-and-set
			// retry rebuilds both the set and the list.
			MinutesUiState current = (MinutesUiState) value;
			List merged = CollectionUtils.plus(newRecords, busyRecords);
			HashSet seenIds = new HashSet<>();
			ArrayList distinctRecords = new ArrayList<>();
			for (Object element : merged) {
				// Ids are unique in the result. On duplicates the first one wins: incoming records
				// come before busy ones, in incoming order.
				if (seenIds.add(((MeetingRecord) element).id)) {
					distinctRecords.add(element);
				}
			}
			minutesUiStateCopy = MinutesUiState.copy(current, null, 0L, distinctRecords, null, 11);
		} while (!mutableUiState.compareAndSet(value, minutesUiStateCopy));
		// Restart processing for analyzing records that have no task yet
		for (Object element : newRecords) {
			MeetingRecord it = (MeetingRecord) element;
			if (it.status == RecordingStatus.ANALYZING && StringUtils.isBlank(it.taskId)) {
				String id = it.id;
				store.startProcessing(id, store.getAudioFile(id), it.durationMs);
			}
		}
		return Unit.INSTANCE;
	}
}
