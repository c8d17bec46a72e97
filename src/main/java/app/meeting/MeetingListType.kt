/*
 * Carries List<TranscriptPart> as a runtime Type so Gson can build transcript lists.
 */
package app.meeting

import com.google.gson.reflect.TypeToken

internal class MeetingListType : TypeToken<List<TranscriptPart>>()
