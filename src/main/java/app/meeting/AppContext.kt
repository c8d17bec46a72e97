package app.meeting

import android.content.Context
import com.pd.earbuds2.data.db.OralingDatabase
import kotlin.coroutines.Continuation

/**
 * MeetingRepository2's handler: moves the old SharedPreferences history into the database before
 * the DAO is used (PrefsToSqliteMigrator makes repeated runs a no-op).
 */
internal class AppContext(
    private val context: Context,
    private val db: OralingDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        PrefsMigrationJob(context, db).run()
    }
}

/** Runs the handler (MeetingRepository2.a); every DAO job calls this first. */
internal suspend fun MeetingRepository2.database() {
    @Suppress("UNCHECKED_CAST")
    (handler as suspend () -> Unit).invoke()
}
