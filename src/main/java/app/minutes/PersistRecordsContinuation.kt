/*
 * Writes the whole record list as JSON to the records file under persistMutex, so saves run one at
 * a time; any failure is only logged.
 */
package app.minutes

import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.sync.withLock

internal suspend fun MinutesViewModel.persistRecordsContinuation(records: List<MeetingRecord>) {
    persistMutex.withLock {
        try {
            val file = getRecordsFile()
            val json = Gson().toJson(records)
            file.writeText(json)
        } catch (e: Throwable) {
            Log.e("MinutesViewModel", "persist records failed", e)
        }
    }
}
