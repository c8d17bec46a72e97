package sorting

import com.pd.earbuds2.data.ConversationSession

/**
 * The comparator MergeConversationsLambda sorts merged chat sessions with; [kind] 4 orders them
 * as the store lists them, newest first (createdAt descending).
 */
class KindComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        (b as ConversationSession).createdAt.compareTo((a as ConversationSession).createdAt)
}
