/*
 * Calls PrefsToSqliteMigrator.migrateIfNeeded with the database and the application context taken
 * from the given context, suspending until it returns.
 */
package app.meeting

import android.content.Context
import com.pd.earbuds2.data.db.OralingDatabase
import com.pd.earbuds2.data.db.PrefsToSqliteMigrator

internal class PrefsMigrationJob(
    private val context: Context,
    private val database: OralingDatabase
) {
    suspend fun run() {
        PrefsToSqliteMigrator.migrateIfNeeded(context.applicationContext, database)
    }
}
