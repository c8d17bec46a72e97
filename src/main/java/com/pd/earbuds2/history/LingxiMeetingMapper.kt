package com.pd.earbuds2.history

import app.meeting.TranscriptPart
import app.minutes.MeetingRecord
import app.minutes.MinutesResult
import app.minutes.RecordingStatus
import app.minutes.TranscriptSentence
import app.ui.compose.UiHelpers
import com.pd.earbuds2.meeting.MeetingEntity

object LingxiMeetingMapper {

    /**
     * Pass already decoded parts to skip parsing transcriptJson again.
     */
    fun toRecord(
        entity: MeetingEntity,
        parts: List<TranscriptPart> = decodeParts(entity.transcriptJson),
    ): MeetingRecord {
        // Any status other than "ended" maps to RECORDING, which sync treats as not terminal.
        val ended = entity.status == "ended"
        // durationSec 90 becomes 90000 ms; speaker and time are left empty.
        return MeetingRecord(
            id = entity.cloudId,
            title = entity.title,
            createTime = entity.startedAt,
            durationMs = entity.durationSec * 1000L,
            status = if (ended) RecordingStatus.SUCCESS else RecordingStatus.RECORDING,
            result = MinutesResult(
                transcript = parts.map { p ->
                    TranscriptSentence(
                        speaker = "",
                        time = "",
                        text = p.content,
                        startTime = p.beginMs,
                        endTime = p.endMs,
                    )
                },
                title = entity.title,
                summary = entity.summaryText,
            ),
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
                begin = UiHelpers.formatDuration(s.startTime),
                end = UiHelpers.formatDuration(s.endTime),
                content = s.text,
                beginMs = s.startTime,
                endMs = s.endTime,
            )
        }
        // Blank titles get a fixed placeholder, so a round trip does not return a blank title.
        val display = record.title.ifBlank { "未命名会议" }
        // durationMs 1999 stores 1 second and negatives become 0; status is always "ended".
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
