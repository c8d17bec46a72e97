/*
 * Front end for meeting storage. Each suspend method does its storage work inside
 * withContext(Dispatchers.IO), mostly through one small job object run against a shared
 * MeetingRepository2. A meeting that is inserted or ensured with a blank cloud id gets a random
 * UUID first. The companion holds a shared Gson, a JSON media type and an OkHttp client. It also
 * has helpers for loosely typed JSON number fields and the login id.
 */
package app.meeting

import android.content.Context
import app.device.UserManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pd.earbuds2.meeting.MeetingEntity
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

class MeetingRepository(context: Context) {

    /**
     * The unlocked read is the fast path. The second read inside the lock keeps two callers from
     * each building and storing an instance.
     */
    val store: MeetingRepository2 = MeetingRepository2.instance
        ?: synchronized(MeetingRepository2.Companion) {
            MeetingRepository2.instance
                ?: MeetingRepository2(context).also { MeetingRepository2.instance = it }
        }
    val gson = Gson()
    private val listType = MeetingListType().type

    fun parseMeetings(json: String): List<TranscriptPart> {
        // Blank input, a parse exception and a JSON null all yield an empty list.
        if (json.isBlank()) return emptyList()
        return runCatching { gson.fromJson<List<TranscriptPart>>(json, listType) }
            .getOrNull() ?: emptyList()
    }

    suspend fun listVisible(userId: String): List<MeetingEntity> = withContext(Dispatchers.IO) {
        ListVisibleJob(store, userId).run()
    }

    suspend fun getDraft(cloudId: String): MeetingEntity? = withContext(Dispatchers.IO) {
        DraftLookupJob(store, cloudId).run()
    }

    suspend fun cloudIdLookup(cloudId: String): MeetingEntity? = withContext(Dispatchers.IO) {
        CloudIdLookupJob(store, cloudId).run()
    }

    suspend fun getById(id: Long): MeetingEntity? = withContext(Dispatchers.IO) {
        OwnedMeetingLookupJob(store, id).run()
    }

    suspend fun insertMeeting(meeting: MeetingEntity): Long {
        // A meeting with a blank cloud id gets a fresh UUID string before insert, and one with a
        // cloud id keeps it.
        val prepared = if (meeting.cloudId.isBlank()) {
            meeting.copy(cloudId = UUID.randomUUID().toString())
        } else {
            meeting
        }
        return withContext(Dispatchers.IO) { InsertMeetingJob(store, prepared).run() }
    }

    /**
     * Starts a new draft meeting titled [title] for the signed-in user and returns its row id. A
     * [sourceId] names the meeting it replaces, which is soft-deleted first.
     */
    suspend fun createSession(sourceId: Long?, title: String): Long {
        // The soft delete finishes before the insert starts.
        if (sourceId != null) withContext(Dispatchers.IO) { MarkMeetingDeletedJob(store, sourceId).run() }
        // The user id comes from store.startAction(), and insertMeeting fills a blank cloud id.
        return insertMeeting(
            MeetingEntity(title = title, startedAt = System.currentTimeMillis(), userId = store.startAction())
        )
    }

    /** Soft-deletes the signed-in user's meeting [id]. */
    suspend fun deleteMeeting(id: Long) = withContext(Dispatchers.IO) { MarkMeetingDeletedJob(store, id).run() }

    suspend fun ensureCloudId(meeting: MeetingEntity): MeetingEntity {
        // An existing cloud id returns the same instance with no write. Otherwise the copy with a
        // new UUID is written, then returned.
        if (!meeting.cloudId.isBlank()) return meeting
        val updated = meeting.copy(cloudId = UUID.randomUUID().toString())
        withContext(Dispatchers.IO) { store.meetingDao.update(updated) }
        return updated
    }

    companion object {
        val gson = Gson()
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
        val client = OkHttpClient()

        /** A field sent as a number or a numeric string; null when absent or not a number. */
        fun intField(json: JsonObject, name: String): Int? {
            // Objects, arrays and JSON null are not primitives and give null.
            val e = json.get(name)?.takeIf { it.isJsonPrimitive } ?: return null
            // The number 7 gives 7 and the string " 12 " gives 12. The strings "abc" and "1.5"
            // give null, and the number 1.5 is truncated to 1.
            return if (e.asJsonPrimitive.isNumber) e.asInt else e.asString.trim().toIntOrNull()
        }

        fun loadPreferredText(context: Context): String {
            // Builds the UserManager singleton from the application context when none exists yet.
            if (UserManager.instance == null) {
                UserManager.instance = UserManager(context.applicationContext)
            }
            return UserManager.instance!!.getLoginId()
        }
    }
}

/** Writes [meeting] over its stored row, after the prefs migration the other jobs run first. */
suspend fun MeetingRepository2.upsertMeetingIo(meeting: MeetingEntity) = withContext(Dispatchers.IO) {
    database()
    meetingDao.update(meeting)
}
