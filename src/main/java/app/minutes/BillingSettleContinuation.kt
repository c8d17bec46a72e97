/*
 * Runs one minutes job for a record. It checks billing, uploads and splits the audio file, stores
 * the chunk ids on the record, and then submits the chunks. A finally block always clears the
 * record's in-flight mark, and it settles billing only when the submit result asks for it.
 */
package app.minutes

import com.pd.earbuds2.membership.AiAccessResult
import com.pd.earbuds2.membership.AiFeatureAccess
import com.pd.earbuds2.membership.AiTaskTypes
import com.pd.earbuds2.membership.MembershipRepository
import java.io.File

internal class BillingSettleContinuation(
    private val recordId: Long,
    private val vm: MinutesViewModel,
    private val file: File,
    private val recordKey: String,
) {
    suspend fun execute() {
        // This stays false on every early return or exception, so billing is settled only after
        // submitChunks has run and said so.
        var shouldSettle = false
        val (taskType, minutesRequired) = AiTaskTypes.minutes(recordId)
        try {
            val ensured = AiFeatureAccess.ensureBilling(taskType, minutesRequired)
            // The record stops here before any upload, FAILED with the billing message (NeedBillingTransform).
            if (ensured is AiAccessResult.NeedBilling) {
                @Suppress("UNCHECKED_CAST")
                vm.updateRecord(recordKey, NeedBillingTransform(ensured) as (MeetingRecord) -> MeetingRecord)
                return
            }

            val split = vm.uploadAndSplit(recordId, file, recordKey)
            if (split == null) return

            // Each chunk pair becomes one formatted string, and the strings are joined with commas
            // into taskId.
            vm.updateRecord(recordKey) { r -> r.copy(taskId = split.joinToString(",") { RecordFunction.PAIR_FORMATTER.invoke(D3.g_2(it.first, it.second)) as String }) }

            val processResult = vm.submitChunks(recordKey, split, recordId)
            shouldSettle = processResult.shouldSettle
        } finally {
            synchronized(vm.inFlightIds) {
                vm.inFlightIds.remove(recordKey)
            }
            if (shouldSettle) {
                MembershipRepository.settleAiTaskDirectAsync(taskType, minutesRequired)
            }
        }
    }
}
