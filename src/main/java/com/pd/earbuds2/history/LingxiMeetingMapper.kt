/*
 * Converts between stored MeetingEntity rows and MeetingRecord objects. Transcript parts travel as
 * JSON through LingxiMeetingParts. toEntity always writes status "ended", which toRecord maps back
 * to SUCCESS.
 */
package com.pd.earbuds2.history

import app.meeting.TranscriptPart
import app.minutes.MeetingChapter
import app.minutes.MeetingRecord
import app.minutes.MinutesResult
import app.minutes.RecordingStatus
import app.minutes.TranscriptSentence
import app.ui.compose.UiHelpers
import com.pd.earbuds2.meeting.MeetingEntity

object LingxiMeetingMapper {

    fun toRecord(
        entity: MeetingEntity,
        parts: List<TranscriptPart> = decodeParts(entity.transcriptJson),
    ): MeetingRecord {
        // Only the exact string "ended" maps to SUCCESS. Any other status, including an unknown
        // one, becomes RECORDING.
        val ended = entity.status == "ended"
        return MeetingRecord(
            entity.cloudId,
            entity.title,
            entity.startedAt,
            entity.durationSec * 1000L,
            if (ended) RecordingStatus.SUCCESS else RecordingStatus.RECORDING,
            "",
            MinutesResult(
                parts.map { p ->
                    TranscriptSentence(
                        "",
                        "",
                        p.content,
                        p.beginMs,
                        p.endMs,
                    )
                },
                entity.title,
                entity.summaryText,
                emptyList<MeetingChapter>(),
                emptyList<String>(),
            ),
            "",
            null,
        )
    }

    fun decodeParts(json: String): List<TranscriptPart> =
        LingxiMeetingParts.decode(json)

    fun encodeParts(parts: List<TranscriptPart>): String =
        LingxiMeetingParts.encode(parts)

    fun toEntity(record: MeetingRecord, userId: String): MeetingEntity {
        val result = record.result
        val parts = result.transcript.map { s ->
            TranscriptPart(
                UiHelpers.formatDuration(s.startTime),
                UiHelpers.formatDuration(s.endTime),
                s.content,
                s.startTime,
                s.endTime,
            )
        }
        // A blank title is replaced by a fixed placeholder title.
        val display = record.title.ifBlank { "未命名会议" }
        return MeetingEntity(
            title = display,
            startedAt = record.createTime,
            endedAt = record.createTime + record.durationMs,
            durationSec = (record.durationMs / 1000).toInt().coerceAtLeast(0),
            transcriptJson = encodeParts(parts),
            summaryText = result.summary,
            status = "ended",
            userId = userId,
            cloudId = record.id,
        )
    }
}
