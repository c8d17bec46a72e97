/*
 * Parses a comma-separated list of url|offset chunks, submits them through the view model, and
 * settles the minutes AI task keyed by the creation time only when the submission reports success.
 */
package app.minutes

import com.pd.earbuds2.membership.AiTaskTypes
import com.pd.earbuds2.membership.MembershipRepository

class AiTaskSettler(
    private val raw: String,
    private val viewModel: MinutesViewModel,
    private val recordingId: String,
    private val createTime: Long
) {
    /** raw 形如 "url|offset,url|offset"；解析失败时整体作为一段提交，成功后结算 AI 任务。 */
    suspend fun settle() {
        val chunks = if (raw.isBlank()) {
            emptyList()
        } else {
            raw.split(',').mapNotNull { value ->
                val parts = value.split('|')
                val url = parts.getOrElse(0) { "" }.trim()
                // A blank url drops the entry, and a missing or non-numeric offset becomes 0; for
                // example "a|500, |9,b" yields (a,500) and (b,0).
                if (url.isBlank()) null else Pair(url, parts.getOrNull(1)?.toLongOrNull() ?: 0L)
            }
        }.ifEmpty {
            // Reached both for a blank raw and when every entry had a blank url, so the submitted
            // list is never empty.
            listOf(Pair(raw, 0L))
        }
        val task = viewModel.submitChunks(recordingId, chunks, createTime)
        if (task.success) {
            val key = AiTaskTypes.minutes(createTime)
            MembershipRepository.settleAiTaskDirectAsync(key.first, key.second.toInt())
        }
    }
}
