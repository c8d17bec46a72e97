/*
 * Builds one process-wide Room database holding the meeting and conversation tables and hands out
 * their DAOs through get.
 */
package com.pd.earbuds2.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pd.earbuds2.meeting.MeetingEntity

/**
 * Local Room database holding meetings and the conversation history (sessions and their messages).
 */
@Database(
    entities = [MeetingEntity::class, ConversationSessionEntity::class, ConversationMessageEntity::class],
    version = 2,
    exportSchema = false,
)
abstract class OralingDatabase : RoomDatabase() {
    abstract fun meetingDao(): MeetingDao
    abstract fun conversationDao(): ConversationDao

    companion object {
        private const val NAME = "oraling2.db"

        // v2: meetings gained a `cloudId` column.
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite needs a default when adding a NOT NULL column, so existing meetings get
                // an empty cloudId.
                db.execSQL("ALTER TABLE meetings ADD COLUMN cloudId TEXT NOT NULL DEFAULT ''")
            }
        }

        @Volatile private var instance: OralingDatabase? = null

        /**
         * The second null check inside synchronized stops two threads that both missed the first
         * check from building two databases. The application context keeps the database from
         * holding on to an Activity.
         */
        fun get(context: Context): OralingDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                context.applicationContext,
                OralingDatabase::class.java,
                NAME,
            ).addMigrations(MIGRATION_1_2).build().also { instance = it }
        }
    }
}
