/*
 * Sets up a Room database of three tables, meetings, conversation_sessions and
 * conversation_messages, by hand. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and validates those tables and stamps the identity hash. It then hands that delegate to
 * the SQLite helper factory from the configuration. On each open the delegate stores the
 * connection in mDatabase and starts the invalidation tracker, which watches the same three table
 * names so observers of DAO queries hear about writes. The table list is repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a schema change has to be made in each of them.
 */
package com.pd.earbuds2.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor would generate for OralingDatabase (this build runs no
 * annotation processor): the schema of the three entities, version 2, its validation, the
 * invalidation tracker and the DAOs. Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OralingDatabase_Impl extends OralingDatabase {
    // Hash of the schema below; Room stores it in room_master_table and checks it on open.
    private static final String IDENTITY_HASH = "04610008fea9304d79f6aa1b2f69881e";

    // Lazily built DAO instances, one per database object; volatile so the unlocked null check in
    // the getter sees an object fully built by another thread.
    private volatile MeetingDao _meetingDao;

    private volatile ConversationDao _conversationDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 2 passed to the delegate is the schema version that RoomOpenHelper compares with the
        // file's stored version to choose between creating, migrating or recreating. The identity
        // hash is passed as both the current and the legacy hash, so an existing file must hold
        // exactly this hash to pass the identity check.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Column types and NOT NULL flags here must match the TableInfo expectations in
                // onValidateSchema, or a freshly created file would fail its own validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `meetings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `endedAt` INTEGER NOT NULL, `durationSec` INTEGER NOT NULL, `transcriptJson` TEXT NOT NULL, `summaryText` TEXT NOT NULL, `status` TEXT NOT NULL, `userId` TEXT NOT NULL, `cloudId` TEXT NOT NULL)");
                // The primary key is a TEXT id with no autoincrement, so every inserted session
                // must carry its own id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_sessions` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `scope` TEXT NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // No foreign key or index ties sessionId to conversation_sessions, so SQLite
                // neither rejects messages for unknown sessions nor removes messages when their
                // session row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT NOT NULL, `isUser` INTEGER NOT NULL, `text` TEXT NOT NULL, `ord` INTEGER NOT NULL)");
                // The master table and its single hash row are written in the same create pass as
                // the entity tables, so the next open finds the hash it checks against.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `meetings`");
                db.execSQL("DROP TABLE IF EXISTS `conversation_sessions`");
                db.execSQL("DROP TABLE IF EXISTS `conversation_messages`");
                // The builder's callbacks are told about the destructive drop only after all three
                // tables are gone; mCallbacks is null when the builder registered none.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is assigned before the tracker is initialised and before user
                // callbacks run, so both already work against the opened connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Room drops FTS sync triggers before any migration step; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each expected Column gives name, declared type, not-null flag and primary-key
                // position, which is 1 for id and 0 for all other columns, with no default value.
                // The map is compared with what TableInfo.read finds in the real file.
                final HashMap<String, TableInfo.Column> _columnsMeetings = new HashMap<String, TableInfo.Column>(10);
                _columnsMeetings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("endedAt", new TableInfo.Column("endedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("durationSec", new TableInfo.Column("durationSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("transcriptJson", new TableInfo.Column("transcriptJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("summaryText", new TableInfo.Column("summaryText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMeetings.put("cloudId", new TableInfo.Column("cloudId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMeetings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMeetings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMeetings = new TableInfo("meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings);
                final TableInfo _existingMeetings = TableInfo.read(db, "meetings");
                // On the first mismatch the method returns at once, so later tables are not
                // checked. The message carries the entity class and both the expected and the
                // found layout for diagnosis.
                if (!_infoMeetings.equals(_existingMeetings)) {
                    return new RoomOpenHelper.ValidationResult(false, "meetings(com.pd.earbuds2.meeting.MeetingEntity).\n"
                            + " Expected:\n" + _infoMeetings + "\n"
                            + " Found:\n" + _existingMeetings);
                }
                final HashMap<String, TableInfo.Column> _columnsConversationSessions = new HashMap<String, TableInfo.Column>(5);
                _columnsConversationSessions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationSessions.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationSessions.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationSessions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationSessions.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConversationSessions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConversationSessions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConversationSessions = new TableInfo("conversation_sessions", _columnsConversationSessions, _foreignKeysConversationSessions, _indicesConversationSessions);
                final TableInfo _existingConversationSessions = TableInfo.read(db, "conversation_sessions");
                if (!_infoConversationSessions.equals(_existingConversationSessions)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_sessions(com.pd.earbuds2.data.db.ConversationSessionEntity).\n"
                            + " Expected:\n" + _infoConversationSessions + "\n"
                            + " Found:\n" + _existingConversationSessions);
                }
                final HashMap<String, TableInfo.Column> _columnsConversationMessages = new HashMap<String, TableInfo.Column>(5);
                _columnsConversationMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationMessages.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationMessages.put("isUser", new TableInfo.Column("isUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationMessages.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversationMessages.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConversationMessages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConversationMessages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConversationMessages = new TableInfo("conversation_messages", _columnsConversationMessages, _foreignKeysConversationMessages, _indicesConversationMessages);
                final TableInfo _existingConversationMessages = TableInfo.read(db, "conversation_messages");
                if (!_infoConversationMessages.equals(_existingConversationMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_messages(com.pd.earbuds2.data.db.ConversationMessageEntity).\n"
                            + " Expected:\n" + _infoConversationMessages + "\n"
                            + " Found:\n" + _existingConversationMessages);
                }
                // Reached only when all three tables matched their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the configuration, so the same code serves the named file and a
        // database built without a name.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracker observes exactly these three names; a table left out here would never notify
        // observers of its changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "meetings", "conversation_sessions", "conversation_messages");
    }

    @Override
    public void clearAllTables() {
        // Room refuses this call on the main thread unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes run in one transaction through RoomDatabase, so either all tables
            // are emptied or none are, and the invalidation tracker is kept in step.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `meetings`");
            _db.execSQL("DELETE FROM `conversation_sessions`");
            _db.execSQL("DELETE FROM `conversation_messages`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves the write-ahead log into the
            // main file. VACUUM cannot run inside a transaction, so it is skipped when the caller
            // still holds an outer one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the converter classes its implementation reports, so Room can check
        // them against the converters given to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MeetingDao.class, MeetingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty: no auto-migration needs a spec object.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so a move from an older version depends on migrations or
        // a destructive fallback configured on the builder.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public MeetingDao meetingDao() {
        // Double-checked locking: the fast path reads the volatile field without a lock, and only
        // the first callers contend for the monitor.
        if (_meetingDao != null) {
            return _meetingDao;
        } else {
            synchronized (this) {
                // Checked again under the lock so that two threads racing past the first check do
                // not each build a DAO.
                if (_meetingDao == null) {
                    _meetingDao = new MeetingDao_Impl(this);
                }
                return _meetingDao;
            }
        }
    }

    @Override
    public ConversationDao conversationDao() {
        // Same lazy, double-checked creation as meetingDao, guarded by the same monitor.
        if (_conversationDao != null) {
            return _conversationDao;
        } else {
            synchronized (this) {
                if (_conversationDao == null) {
                    _conversationDao = new ConversationDao_Impl(this);
                }
                return _conversationDao;
            }
        }
    }
}
