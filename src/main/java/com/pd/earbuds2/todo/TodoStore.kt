package com.pd.earbuds2.todo

import android.content.Context
import android.content.SharedPreferences
import app.device.UserManager
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
* Local todo store. Public suspend APIs mirror repository usage
* (getAll / getTodosByDate / insertData / …).
*
* Storage: app-internal file storage, one JSON file per account key
* (`/files/todos/todos_{accountKey}.json`). Switching accounts swaps the file that
* `loadAll` reads from. The default key "0" keeps using the legacy SharedPreferences
* entry; for other keys a missing file is filled from that legacy entry once.
*/
class TodoStore private constructor(context: Context, private val accountKey: String) {

    private val app = context.applicationContext
    private val gson = Gson()

    companion object {
        private const val PREFS = "oraling2_todos"
        private const val LEGACY_KEY = "todos"

        @Volatile private var instance: TodoStore? = null
        // The one-slot extra buffer lets tryEmit succeed without suspending; the signal carries
        // only Unit, so a dropped duplicate loses no data.
        private val _changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val changes: SharedFlow<Unit> = _changes

        fun get(context: Context): TodoStore {
            val ctx = context.applicationContext
            if (UserManager.instance == null) {
                UserManager.instance = UserManager(ctx.applicationContext)
            }
            val userManager = UserManager.instance!!
            // A blank display name maps to "0", the account backed by the legacy preferences
            // entry.
            val key = (userManager.displayNameFlow.value as String).ifBlank { "0" }
            // This checks without the lock first and checks again inside it; a changed key
            // replaces the singleton rather than keeping one instance per account.
            instance?.takeIf { it.accountKey == key }?.let { return it }
            synchronized(this) {
                instance?.takeIf { it.accountKey == key }?.let { return it }
                return TodoStore(ctx, key).also { instance = it }
            }
        }
    }

    private fun accountFile(): File {
        val baseDir = File(app.filesDir, "todos")
        val file = File(baseDir, "todos_${accountKey}.json")
        val basePath = baseDir.canonicalPath + File.separator
        if (!file.canonicalPath.startsWith(basePath)) {
            throw SecurityException("Account file outside todos directory")
        }
        return file
    }

    private fun legacyPrefs(): SharedPreferences {
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    internal fun loadAll(): List<Todo> {
        migrateLegacy()
        val json = if (accountKey == "0") {
            legacyPrefs().getString(LEGACY_KEY, null) ?: ""
        } else {
            val file = accountFile()
            // A read failure yields an empty string and is parsed like a missing file.
            if (file.exists()) runCatching { file.readText() }.getOrNull() ?: ""
            else ""
        }
        return TodoRecordsJson.parse(json)
    }

    internal fun saveAll(list: List<Todo>) {
        val json = gson.toJson(list)
        if (accountKey == "0") {
            legacyPrefs().edit().putString(LEGACY_KEY, json).apply()
        } else {
            val file = accountFile()
            file.parentFile?.mkdirs()
            file.writeText(json)
        }
        // This fires after every save, including replaceAll, for any collector of changes.
        _changes.tryEmit(Unit)
    }

    /**
     * One-time migration: if the per-account file doesn't exist yet, try to read the
     * legacy SharedPreferences key. Afterwards, mark it so we don't check again.
     */
    private fun migrateLegacy() {
        if (accountKey == "0") return
        val file = accountFile()
        if (file.exists()) return
        val prefs = legacyPrefs()
        if (prefs.getBoolean(migratedKey(), false)) return
        val legacyJson = prefs.getString(LEGACY_KEY, null)
        if (!legacyJson.isNullOrBlank()) {
            file.parentFile?.mkdirs()
            file.writeText(legacyJson)
            prefs.edit().remove(LEGACY_KEY).putBoolean(migratedKey(), true).apply()
        } else {
            prefs.edit().putBoolean(migratedKey(), true).apply()
        }
    }

    private fun migratedKey() = "migrated_$accountKey"

    suspend fun getAll(): List<Todo> = withContext(Dispatchers.IO) { loadAll() }

    /**
     * Entries that are done or have blank content are excluded.
     */
    suspend fun getAllUndoneData(): List<Todo> = withContext(Dispatchers.IO) {
        loadAll().filter { !it.hasDone && it.content.isNotBlank() }
    }

    suspend fun replaceAll(list: List<Todo>) = withContext(Dispatchers.IO) { saveAll(list) }

    /**
     * Undone entries come before done ones because false sorts first, and within each group the
     * larger createdAt comes first; for example, done@5, undone@1 and undone@3 sort as undone@3,
     * undone@1, done@5.
     */
    suspend fun getTodosByDate(date: String): List<Todo> = withContext(Dispatchers.IO) {
        loadAll().filter { it.date == date }
            .sortedWith(compareBy<Todo> { it.hasDone }.thenByDescending { it.createdAt })
    }

    suspend fun insertData(todo: Todo): Todo = withContext(Dispatchers.IO) { synchronized(this@TodoStore) {
        val list = loadAll().toMutableList()
        val now = System.currentTimeMillis()
        // A blank id gets a random UUID, a positive createdAt is kept and otherwise set to now,
        // and updatedAt is always now.
        val newEntry = todo.copy(
            id = todo.id.ifBlank { UUID.randomUUID().toString() },
            createdAt = if (todo.createdAt > 0) todo.createdAt else now,
            updatedAt = now
        )
        list.add(newEntry)
        saveAll(list)
        newEntry
    } }

    suspend fun updateData(todo: Todo): Todo = withContext(Dispatchers.IO) { synchronized(this@TodoStore) {
        val now = System.currentTimeMillis()
        val updated = todo.copy(updatedAt = now)
        // If no stored id matches, the list is saved unchanged, yet the timestamped copy is still
        // returned.
        val list = loadAll().map { if (it.id == updated.id) updated else it }
        saveAll(list)
        updated
    } }

    suspend fun deleteItem(todo: Todo) = withContext(Dispatchers.IO) { synchronized(this@TodoStore) {
        // This removes every entry with that id and does nothing if none exists.
        val list = loadAll().filter { it.id != todo.id }
        saveAll(list)
        Unit
    } }

}
