/*
 * Rebuilds the meeting detail screen from a stored meeting and returns without changing state when
 * the id is unknown. The summary text is split at the to-do header into a summary part and a to-do
 * part. The to-do part is parsed in one pass over its lines into ParsedTodo items with resolved
 * due times. The result is published to owner._uiState together with the formatted duration and
 * the parsed transcript.
 */
package app.notes

import app.meeting.MeetingSummary
import app.meeting.MeetingTextUtils
import app.meeting.ParsedTodo
import app.meeting.TodoDraft
import java.util.Calendar

class SummaryRefresher(
    private val owner: NotesViewModel,
    private val meetingId: Long
) {

    suspend fun refresh() {
        // 1. 获取会议数据
        val meeting = owner.notesClient.getById(meetingId) ?: return

        // 2. 解析摘要与待办事项
        val parsed = run {
            val summaryText = meeting.summaryText
            // Captured once, so every relative due label in this refresh is measured from the same
            // instant; each draft clones it before adjusting.
            val now = java.util.Calendar.getInstance()

            // Markdown bold markers are dropped before any matching, so they never reach the
            // summary or the items.
            val rawText = summaryText.replace("**", "").trim()
            if (rawText.isBlank()) {
                MeetingSummary("", emptyList<ParsedTodo>())
            } else {
                val headerMatch = MeetingTextUtils.todoHeaderPattern.find(rawText)
                if (headerMatch == null) {
                    MeetingSummary(MeetingTextUtils.stripSummaryHeader(rawText), emptyList<ParsedTodo>())
                } else {
                    // Splits around the header match: the summary is everything before its first
                    // character and the to-dos are everything after its last, so the header itself
                    // belongs to neither part.
                    val (summaryText, todoText) = {
                        val begin = headerMatch.range.first
                        val end = headerMatch.range.last
                        val summary = rawText.substring(0, begin).trim()
                        val todo = rawText.substring(end + 1).trim()
                        summary to todo
                    }()
                    val cleanedSummary = MeetingTextUtils.stripSummaryHeader(summaryText)
                    val summary = if (cleanedSummary.isBlank()) summaryText else cleanedSummary
                    // A to-do part that is blank or contains 无待办 (no to-dos) produces no items at
                    // all.
                    val parsedItems = if (todoText.isBlank() || todoText.contains("无待办", false)) {
                        emptyList<ParsedTodo>()
                    } else {
                        val drafts = mutableListOf<TodoDraft>()
                        // current is the item being built, and it is never reset to null once set.
                        // pendingOwner and pendingDue can therefore only carry owner or due lines
                        // that appear above the first item, and they are cleared once an item
                        // consumes them.
                        var current: TodoDraft? = null
                        var pendingOwner = ""
                        var pendingDue = ""

                        for (line in todoText.lines()) {
                            // Each line is normalised by trimming it, removing bulletPattern and
                            // checkboxPattern matches, and trimming straight or curly quotes from
                            // its ends.
                            val raw =
                                line.trim().replace(MeetingTextUtils.bulletPattern, "")
                                    .trim().replace(MeetingTextUtils.checkboxPattern, "").trim()
                                    .trim('"', '\'', '“', '”')
                            // Skips filler lines: blank lines, a bare 无, lines mentioning no
                            // to-dos, table separator rows such as |---|, and priority lines.
                            if (raw.isBlank() || raw == "无") continue
                            if (raw.contains("无待办", false)) continue
                            if (raw.matches(Regex("^[-|:\\s]+$"))) continue
                            if (raw.matches(Regex("^优先级\\s*[:：].*$", RegexOption.IGNORE_CASE))) continue

                            // A line that is wholly an owner line, or wholly a due line, sets that
                            // value on the current item, or parks it as pending before the first
                            // item, and never starts a new item.
                            val ownerText = MeetingTextUtils.ownerLinePattern.matchEntire(raw)?.groupValues?.getOrNull(1)
                            if (ownerText != null) {
                                val name = MeetingTextUtils.cleanText(ownerText)
                                if (current != null) current.assignee = name else pendingOwner = name
                                continue
                            }
                            val dueText = MeetingTextUtils.dueLinePattern.matchEntire(raw)?.groupValues?.getOrNull(1)
                            if (dueText != null) {
                                val date = MeetingTextUtils.cleanText(dueText)
                                if (current != null) current.dueLabel = date else pendingDue = date
                                continue
                            }
                            // Any other line is item text, taken from itemLinePattern's first
                            // group when that pattern matches the whole line, and otherwise the
                            // line as is.
                            val content = MeetingTextUtils.itemLinePattern.matchEntire(raw)?.groupValues?.getOrNull(1) ?: raw
                            var rest = content.trim()
                            var inlineOwner = ""
                            var inlineDue = ""

                            // Inline owner and due annotations are captured, and their matched
                            // spans are replaced by spaces so they drop out of the item content.
                            val ownerInline = MeetingTextUtils.ownerInlinePattern.find(rest)
                            if (ownerInline != null) {
                                inlineOwner = MeetingTextUtils.cleanText(ownerInline.groupValues[1])
                                rest = rest.replace(ownerInline.value, " ")
                            }
                            val dueInline = MeetingTextUtils.dueInlinePattern.find(rest)
                            if (dueInline != null) {
                                inlineDue = MeetingTextUtils.cleanText(dueInline.groupValues[1])
                                rest = rest.replace(dueInline.value, " ")
                            }

                            // Tidies what the removals leave behind: empty brackets go, runs of
                            // separators collapse to one full-width comma, and trailing brackets,
                            // separators and edge punctuation are removed.
                            rest = rest.replace(Regex("[（(]\\s*[)）]"), "")
                                .replace(Regex("[，,;；]{2,}"), "，")
                                .replace(Regex("\\s*[）)]\\s*$"), "")
                                .replace(Regex("\\s*[，,;；]\\s*$"), "")
                            rest = rest.trim(' ', '，', ',', ';', '；', '。', '.', ':', '：', '(', ')', '（', '）')
                            // A line that held only annotations updates the current item, or the
                            // pending values, instead of creating an empty item.
                            if (rest.isBlank()) {
                                if (!inlineOwner.isBlank()) {
                                    val o = MeetingTextUtils.cleanText(inlineOwner)
                                    if (current != null) current.assignee = o else pendingOwner = o
                                }
                                if (!inlineDue.isBlank()) {
                                    val d = MeetingTextUtils.cleanText(inlineDue)
                                    if (current != null) current.dueLabel = d else pendingDue = d
                                }
                                continue
                            }
                            // Starting a new item commits the previous one, and drafts with blank
                            // content are never added.
                            if (current != null && !current.content.isBlank()) {
                                drafts.add(current)
                            }
                            // Inline values take precedence, so a pending owner or due is used
                            // only when the new item line has none of its own.
                            val newOwner = if (inlineOwner.isBlank()) pendingOwner else inlineOwner
                            val newDue = if (inlineDue.isBlank()) pendingDue else inlineDue
                            current = TodoDraft(rest, newOwner, newDue)
                            pendingOwner = ""
                            pendingDue = ""
                        }
                        if (current != null && !current.content.isBlank()) drafts.add(current)

                        drafts.mapNotNull { draft ->
                            val c = draft.content.trim()
                            if (c.isBlank()) null
                            else {
                                val raw = (draft.dueLabel).trim()
                                // 无截止含义的标签不解析为具体时间
                                val due = if (raw.isNotEmpty() && !MeetingTextUtils.emptyValues.contains(raw.trim())) {
                                    // Takes the first H:MM or HH:MM time written with an ASCII or
                                    // full-width colon, clamping the hour to 0..23 and the minute
                                    // to 0..59. With no time the default is 18:00; for example,
                                    // 25:70 becomes 23:59.
                                    val tm = Regex("(?:(\\d{1,2})[:：](\\d{2}))").find(raw)
                                    val h = tm?.groupValues?.getOrNull(1)?.toIntOrNull()?.coerceIn(0, 23) ?: 18
                                    val min = tm?.groupValues?.getOrNull(2)?.toIntOrNull()?.coerceIn(0, 59) ?: 0
                                    val cal = now.clone() as Calendar
                                    // Relative words set the day offset: 后天 gives +2, 明天/明日/次日
                                    // give +1 and 今天/今日 give 0, and the first matching check wins.
                                    // For example, 明天 9:30 becomes tomorrow at 09:30 with seconds
                                    // and milliseconds zeroed.
                                    val dayOffset = when {
                                        raw.contains("后天", false) -> 2
                                        raw.contains("明天", false) || raw.contains("明日", false) || raw.contains("次日", false) -> 1
                                        raw.contains("今天", false) || raw.contains("今日", false) -> 0
                                        else -> null
                                    }
                                    if (dayOffset != null) {
                                        cal.add(Calendar.DAY_OF_MONTH, dayOffset)
                                        cal.set(Calendar.HOUR_OF_DAY, h)
                                        cal.set(Calendar.MINUTE, min)
                                        cal.set(Calendar.SECOND, 0)
                                        cal.set(Calendar.MILLISECOND, 0)
                                        MeetingTextUtils.formatTime(cal)
                                    } else {
                                        // Without a relative word, a numeric year-month-day with
                                        // -, / or . separators is tried first, then a month-day
                                        // form using 月 and 日 that keeps the current year. If
                                        // neither form matches, due stays empty.
                                        Regex("(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})").find(raw)?.let { dm ->
                                            cal.set(Calendar.YEAR, dm.groupValues[1].toInt())
                                            cal.set(Calendar.MONTH, dm.groupValues[2].toInt() - 1)
                                            cal.set(Calendar.DAY_OF_MONTH, dm.groupValues[3].toInt())
                                            cal.set(Calendar.HOUR_OF_DAY, h)
                                            cal.set(Calendar.MINUTE, min)
                                            cal.set(Calendar.SECOND, 0)
                                            cal.set(Calendar.MILLISECOND, 0)
                                            MeetingTextUtils.formatTime(cal)
                                        } ?: Regex("(\\d{1,2})\\s*月\\s*(\\d{1,2})\\s*日").find(raw)?.let { md ->
                                            cal.set(Calendar.MONTH, md.groupValues[1].toInt() - 1)
                                            cal.set(Calendar.DAY_OF_MONTH, md.groupValues[2].toInt())
                                            cal.set(Calendar.HOUR_OF_DAY, h)
                                            cal.set(Calendar.MINUTE, min)
                                            cal.set(Calendar.SECOND, 0)
                                            cal.set(Calendar.MILLISECOND, 0)
                                            MeetingTextUtils.formatTime(cal)
                                        } ?: ""
                                    }
                                } else ""
                                // The owner is always appended to the content as a bracketed hint,
                                // and the raw due label only when it could not become a time. For
                                // example, content C with owner X and label 下周 gives
                                // C（负责人：X，截止：下周） with an empty due.
                                val hints = mutableListOf<String>()
                                if (!draft.assignee.isBlank()) hints.add("负责人：${draft.assignee}")
                                if (!draft.dueLabel.isBlank() && due.isBlank()) hints.add("截止：${draft.dueLabel}")
                                val finalContent = c + (if (hints.isEmpty()) "" else "（${hints.joinToString("，")}）")
                                ParsedTodo(finalContent, due)
                            }
                        }
                    }
                    MeetingSummary(summary, parsedItems)
                }
            }
        }

        // 3. UI 状态更新
        val durationSec = meeting.durationSec.coerceAtLeast(0)
        // Negative durations are clamped to 0 before formatting. For example, 3725 s gives
        // 1:02:05, while 125 s has no hours and gives 02:05.
        val hours = durationSec / 3600
        val minutes = durationSec % 3600 / 60
        val seconds = durationSec % 60
        val elapsed = if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
        // Shows the detail page with phase Idle; a blank parsed summary falls back to the stored
        // summaryText.
        owner._uiState.value = owner._uiState.value.copy(
            page = MeetingDetailRoute(meetingId),
            title = meeting.title,
            timerText = elapsed,
            phase = RecordingStatus.Idle,
            summary = parsed.summary.ifBlank { meeting.summaryText },
            todos = parsed.todos,
            transcript = owner.notesClient.parseMeetings(meeting.transcriptJson)
        )
    }
}
