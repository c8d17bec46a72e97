/*
 * Merges two lists of ConversationSession into one sorted list with no repeated id. It
 * concatenates the first list and then the second, keeps the first session seen for each id, and
 * sorts the survivors with KindComparator(4).
 */
package app.voicechat;

import kotlin.collections.CollectionsKt;

import com.pd.earbuds2.data.ConversationSession;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import sorting.KindComparator;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class MergeConversationsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List first;
    public List second;

    public MergeConversationsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call builds a fresh instance and sets both lists on it before running the body, so
        // calls share no state.
        MergeConversationsLambda mergeConversationsLambda = new MergeConversationsLambda(3, continuation);
        mergeConversationsLambda.first = list;
        mergeConversationsLambda.second = list2;
        return mergeConversationsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List[] listArr = {this.first, this.second};
        ArrayList arrayList = new ArrayList();
        // Order matters for duplicates: entries from first come before second, so the first list
        // wins. For example, first [A(id 1), B(id 2)] and second [C(id 1)] keep A and B and drop
        // C.
        for (int i = 0; i < 2; i++) {
            CollectionsKt.addAll(arrayList, (Iterable) listArr[i]);
        }
        // Keep only the first session seen for each id.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // HashSet.add returns false for an id already seen. A null id counts as a single key
            // like any other.
            if (hashSet.add(((ConversationSession) next).getId())) {
                arrayList2.add(next);
            }
        }
        // sortedWith returns a new list and sorts stably, so sessions that compare equal keep
        // their merged order.
        return CollectionsKt.sortedWith(arrayList2, new KindComparator(4));
    }
}
