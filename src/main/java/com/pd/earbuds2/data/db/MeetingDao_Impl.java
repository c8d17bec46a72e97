/*
 * Reads and writes meeting records in the `meetings` table. The constructor builds three entity
 * adapters and one shared statement once, and every write reuses them. Each read builds a pooled
 * query, binds its arguments and hands a Callable to CoroutineUtils along with the caller's
 * continuation. Each callable opens a cursor through KeyDispatcher.query, copies each row field by
 * field into a MeetingEntity, and closes the cursor and releases the query in a finally block.
 * Writes wrap their one statement in a transaction that commits only if the statement returns
 * without throwing. The ten columns keep one fixed order everywhere: id, title, startedAt,
 * endedAt, durationSec, transcriptJson, summaryText, status, userId, cloudId.
 */
package com.pd.earbuds2.data.db;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import worker.CoroutineUtils;

import com.pd.earbuds2.meeting.MeetingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.AppUtilsKt;

import l0.KeyDispatcher;

/**
 * Implements MeetingDao with hand-bound SQL. Each public method takes a Continuation as its last
 * parameter, the shape a Kotlin suspend function has when seen from Java, and returns whatever
 * CoroutineUtils hands back.
 */
public final class MeetingDao_Impl implements MeetingDao {
    /**
     * Database that every query and statement runs against. The write methods also begin and end
     * their transactions on it.
     */
    private final RoomDatabase __db;
    /**
     * Used by insert. Its OR ABORT clause makes a constraint conflict throw instead of skipping
     * the row or replacing it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMeetingEntity;
    // Used by insertAll; skips rows whose key already exists.
    private final EntityInsertionAdapter __insertionAdapterOfMeetingEntity_1;
    /**
     * One reusable compiled UPDATE for updateStatus. Each call acquires it, binds it, runs it and
     * releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;
    /**
     * Used by update. It finds the target row by id alone.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfMeetingEntity;

    /**
     * None of the four objects built here depends on another, so the order of assignment is free.
     * Each adapter pairs its SQL with a bind method whose positions must match that SQL's
     * placeholders.
     */
    public MeetingDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMeetingEntity = new EntityInsertionAdapter<MeetingEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL when the bound id is 0, which leaves the key for the
                // database to fill. Any other id is inserted as given, and if that id is already
                // taken the statement aborts with an exception.
                return "INSERT OR ABORT INTO `meetings` (`id`,`title`,`startedAt`,`endedAt`,`durationSec`,`transcriptJson`,`summaryText`,`status`,`userId`,`cloudId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MeetingEntity entity) {
                // Positions follow the column list above. An id of 5 is bound as 5; an id of 0 is
                // bound as 0 and then turned to NULL by nullif in the SQL.
                statement.bindLong(1, entity.getId());
                // The text fields can be null on the entity, so each one is bound as SQL NULL when
                // null instead of being passed to bindString.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                // startedAt, endedAt and durationSec are bound as numbers with no null check.
                // durationSec goes in through bindLong but the queries below read it back with
                // getInt.
                statement.bindLong(3, entity.getStartedAt());
                statement.bindLong(4, entity.getEndedAt());
                statement.bindLong(5, entity.getDurationSec());
                if (entity.getTranscriptJson() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTranscriptJson());
                }
                if (entity.getSummaryText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSummaryText());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getStatus());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUserId());
                }
                if (entity.getCloudId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCloudId());
                }
            }
        };
        this.__insertionAdapterOfMeetingEntity_1 = new EntityInsertionAdapter<MeetingEntity>(database) {
            @Override
            public String createQuery() {
                // Same columns and binding as the ABORT adapter. The only difference is that a
                // conflicting row is kept and the new one skipped instead of raising an error. An id
                // of 0 still becomes NULL here, so such entities are always added as new rows.
                return "INSERT OR IGNORE INTO `meetings` (`id`,`title`,`startedAt`,`endedAt`,`durationSec`,`transcriptJson`,`summaryText`,`status`,`userId`,`cloudId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MeetingEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                statement.bindLong(3, entity.getStartedAt());
                statement.bindLong(4, entity.getEndedAt());
                statement.bindLong(5, entity.getDurationSec());
                if (entity.getTranscriptJson() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTranscriptJson());
                }
                if (entity.getSummaryText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSummaryText());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getStatus());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUserId());
                }
                if (entity.getCloudId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCloudId());
                }
            }
        };
        // Rewrites every column of the row whose id equals the entity's id. Position 1 and
        // position 11 both take getId(), so the SET clause leaves the id itself unchanged.
        this.__updateAdapterOfMeetingEntity = new EntityDeletionOrUpdateAdapter<MeetingEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint failure stops the statement with an exception and
                // leaves the row as it was. An entity whose id matches no row changes nothing and
                // raises no error.
                return "UPDATE OR ABORT `meetings` SET `id` = ?,`title` = ?,`startedAt` = ?,`endedAt` = ?,`durationSec` = ?,`transcriptJson` = ?,`summaryText` = ?,`status` = ?,`userId` = ?,`cloudId` = ? WHERE `id` = ?";
            }

            // Fills eleven placeholders: the ten SET values in column order, then the WHERE id.
            @Override
            public void bind(SupportSQLiteStatement statement, MeetingEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                statement.bindLong(3, entity.getStartedAt());
                statement.bindLong(4, entity.getEndedAt());
                statement.bindLong(5, entity.getDurationSec());
                if (entity.getTranscriptJson() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTranscriptJson());
                }
                if (entity.getSummaryText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSummaryText());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getStatus());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUserId());
                }
                if (entity.getCloudId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCloudId());
                }
                // WHERE `id` = ?
                statement.bindLong(11, entity.getId());
            }
        };
        // Placeholders are status, id, userId, in that order. The userId condition limits the
        // change to that user's row, so a wrong or null userId changes nothing.
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE meetings SET status = ? WHERE id = ? AND userId = ?";
            }
        };
    }

    /**
     * Static accessors let the anonymous Callable classes below reach this DAO's private fields.
     * Each accessor just returns one field.
     */
    public static RoomDatabase access$getDb(MeetingDao_Impl dao_Impl) {
        return dao_Impl.__db;
    }

    public static EntityInsertionAdapter access$getInsertOrAbortAdapter(MeetingDao_Impl dao_Impl) {
        return dao_Impl.__insertionAdapterOfMeetingEntity;
    }

    /**
     * insertAll goes through this OR IGNORE adapter, while insert uses the OR ABORT one.
     */
    public static EntityInsertionAdapter access$getInsertOrIgnoreAdapter(MeetingDao_Impl dao_Impl) {
        return dao_Impl.__insertionAdapterOfMeetingEntity_1;
    }

    public static SharedSQLiteStatement access$getPreparedStmtOfUpdateStatus(MeetingDao_Impl dao_Impl) {
        return dao_Impl.__preparedStmtOfUpdateStatus;
    }

    public static EntityDeletionOrUpdateAdapter access$getUpdateAdapterOfMeetingEntity(MeetingDao_Impl dao_Impl) {
        return dao_Impl.__updateAdapterOfMeetingEntity;
    }

    /**
     * No column needs a type converter, since every value is bound as a long, a string or NULL.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the first row of this user with the given cloudId, or null. A null userId or cloudId
     * is bound as NULL, and `= NULL` is never true in SQL, so such a call finds nothing. An empty
     * cloudId also finds nothing because of the `cloudId != ''` guard.
     */
    @Override
    public Object getByCloudId(String userId, String cloudId, Continuation<? super MeetingEntity> continuation) {
        // The query is bound here, before the callable runs; the callable then only executes it
        // and releases it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM meetings\n        WHERE userId = ? AND cloudId = ? AND cloudId != ''\n        LIMIT 1\n        ", 2);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        if (cloudId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, cloudId);
        }
        return CoroutineUtils.execute(this.__db, false, new CancellationSignal(), new Callable<MeetingEntity>() {
            @Override
            public MeetingEntity call() throws Exception {
                Cursor columns = KeyDispatcher.query(MeetingDao_Impl.access$getDb(MeetingDao_Impl.this), acquire, false);
                try {
                    // Each column's position is looked up by name once, before any row is read, so
                    // the mapping does not depend on the column order that SELECT * returns.
                    int columnIndexOrThrow = AppUtilsKt.getColumnIndexOrThrow("id", columns);
                    int columnIndexOrThrow2 = AppUtilsKt.getColumnIndexOrThrow("title", columns);
                    int columnIndexOrThrow3 = AppUtilsKt.getColumnIndexOrThrow("startedAt", columns);
                    int columnIndexOrThrow4 = AppUtilsKt.getColumnIndexOrThrow("endedAt", columns);
                    int columnIndexOrThrow5 = AppUtilsKt.getColumnIndexOrThrow("durationSec", columns);
                    int columnIndexOrThrow6 = AppUtilsKt.getColumnIndexOrThrow("transcriptJson", columns);
                    int columnIndexOrThrow7 = AppUtilsKt.getColumnIndexOrThrow("summaryText", columns);
                    int columnIndexOrThrow8 = AppUtilsKt.getColumnIndexOrThrow("status", columns);
                    int columnIndexOrThrow9 = AppUtilsKt.getColumnIndexOrThrow("userId", columns);
                    int columnIndexOrThrow10 = AppUtilsKt.getColumnIndexOrThrow("cloudId", columns);
                    MeetingEntity meetingEntity = null;
                    // Only the first row is read, and LIMIT 1 keeps at most one anyway. An empty
                    // result leaves meetingEntity null, and null is what the caller receives.
                    if (columns.moveToFirst()) {
                        // Text columns are checked with isNull first, so a stored NULL stays null
                        // on the entity. id, the two times and durationSec are read directly.
                        meetingEntity = new MeetingEntity(columns.getLong(columnIndexOrThrow), columns.isNull(columnIndexOrThrow2) ? null : columns.getString(columnIndexOrThrow2), columns.getLong(columnIndexOrThrow3), columns.getLong(columnIndexOrThrow4), columns.getInt(columnIndexOrThrow5), columns.isNull(columnIndexOrThrow6) ? null : columns.getString(columnIndexOrThrow6), columns.isNull(columnIndexOrThrow7) ? null : columns.getString(columnIndexOrThrow7), columns.isNull(columnIndexOrThrow8) ? null : columns.getString(columnIndexOrThrow8), columns.isNull(columnIndexOrThrow9) ? null : columns.getString(columnIndexOrThrow9), columns.isNull(columnIndexOrThrow10) ? null : columns.getString(columnIndexOrThrow10));
                    }
                    return meetingEntity;
                } finally {
                    // These run even when a column lookup throws. The cursor is closed and the
                    // query goes back to Room's pool either way.
                    columns.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one meeting by its id and returns null when no row has that id. The mapping below
     * is the same as in getByCloudId.
     */
    @Override
    public Object getById(long id, Continuation<? super MeetingEntity> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM meetings WHERE id = ? LIMIT 1", 1);
        acquire.bindLong(1, id);
        return CoroutineUtils.execute(this.__db, false, new CancellationSignal(), new Callable<MeetingEntity>() {
            @Override
            public MeetingEntity call() throws Exception {
                Cursor columns = KeyDispatcher.query(MeetingDao_Impl.access$getDb(MeetingDao_Impl.this), acquire, false);
                try {
                    int columnIndexOrThrow = AppUtilsKt.getColumnIndexOrThrow("id", columns);
                    int columnIndexOrThrow2 = AppUtilsKt.getColumnIndexOrThrow("title", columns);
                    int columnIndexOrThrow3 = AppUtilsKt.getColumnIndexOrThrow("startedAt", columns);
                    int columnIndexOrThrow4 = AppUtilsKt.getColumnIndexOrThrow("endedAt", columns);
                    int columnIndexOrThrow5 = AppUtilsKt.getColumnIndexOrThrow("durationSec", columns);
                    int columnIndexOrThrow6 = AppUtilsKt.getColumnIndexOrThrow("transcriptJson", columns);
                    int columnIndexOrThrow7 = AppUtilsKt.getColumnIndexOrThrow("summaryText", columns);
                    int columnIndexOrThrow8 = AppUtilsKt.getColumnIndexOrThrow("status", columns);
                    int columnIndexOrThrow9 = AppUtilsKt.getColumnIndexOrThrow("userId", columns);
                    int columnIndexOrThrow10 = AppUtilsKt.getColumnIndexOrThrow("cloudId", columns);
                    MeetingEntity meetingEntity = null;
                    if (columns.moveToFirst()) {
                        meetingEntity = new MeetingEntity(columns.getLong(columnIndexOrThrow), columns.isNull(columnIndexOrThrow2) ? null : columns.getString(columnIndexOrThrow2), columns.getLong(columnIndexOrThrow3), columns.getLong(columnIndexOrThrow4), columns.getInt(columnIndexOrThrow5), columns.isNull(columnIndexOrThrow6) ? null : columns.getString(columnIndexOrThrow6), columns.isNull(columnIndexOrThrow7) ? null : columns.getString(columnIndexOrThrow7), columns.isNull(columnIndexOrThrow8) ? null : columns.getString(columnIndexOrThrow8), columns.isNull(columnIndexOrThrow9) ? null : columns.getString(columnIndexOrThrow9), columns.isNull(columnIndexOrThrow10) ? null : columns.getString(columnIndexOrThrow10));
                    }
                    return meetingEntity;
                } finally {
                    columns.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the most recently started meeting of this user with exactly this status, or null.
     * For example, with matching rows whose startedAt is 100 and 250, the 250 row is returned;
     * when startedAt ties, SQLite chooses. A null userId or null status matches no row.
     */
    @Override
    public Object getDraft(String userId, String status, Continuation<? super MeetingEntity> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM meetings\n        WHERE userId = ? AND status = ?\n        ORDER BY startedAt DESC\n        LIMIT 1\n        ", 2);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        if (status == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, status);
        }
        return CoroutineUtils.execute(this.__db, false, new CancellationSignal(), new Callable<MeetingEntity>() {
            @Override
            public MeetingEntity call() throws Exception {
                Cursor columns = KeyDispatcher.query(MeetingDao_Impl.access$getDb(MeetingDao_Impl.this), acquire, false);
                try {
                    int columnIndexOrThrow = AppUtilsKt.getColumnIndexOrThrow("id", columns);
                    int columnIndexOrThrow2 = AppUtilsKt.getColumnIndexOrThrow("title", columns);
                    int columnIndexOrThrow3 = AppUtilsKt.getColumnIndexOrThrow("startedAt", columns);
                    int columnIndexOrThrow4 = AppUtilsKt.getColumnIndexOrThrow("endedAt", columns);
                    int columnIndexOrThrow5 = AppUtilsKt.getColumnIndexOrThrow("durationSec", columns);
                    int columnIndexOrThrow6 = AppUtilsKt.getColumnIndexOrThrow("transcriptJson", columns);
                    int columnIndexOrThrow7 = AppUtilsKt.getColumnIndexOrThrow("summaryText", columns);
                    int columnIndexOrThrow8 = AppUtilsKt.getColumnIndexOrThrow("status", columns);
                    int columnIndexOrThrow9 = AppUtilsKt.getColumnIndexOrThrow("userId", columns);
                    int columnIndexOrThrow10 = AppUtilsKt.getColumnIndexOrThrow("cloudId", columns);
                    MeetingEntity meetingEntity = null;
                    // An empty result returns null, so a caller that finds no row with this status
                    // gets no entity.
                    if (columns.moveToFirst()) {
                        meetingEntity = new MeetingEntity(columns.getLong(columnIndexOrThrow), columns.isNull(columnIndexOrThrow2) ? null : columns.getString(columnIndexOrThrow2), columns.getLong(columnIndexOrThrow3), columns.getLong(columnIndexOrThrow4), columns.getInt(columnIndexOrThrow5), columns.isNull(columnIndexOrThrow6) ? null : columns.getString(columnIndexOrThrow6), columns.isNull(columnIndexOrThrow7) ? null : columns.getString(columnIndexOrThrow7), columns.isNull(columnIndexOrThrow8) ? null : columns.getString(columnIndexOrThrow8), columns.isNull(columnIndexOrThrow9) ? null : columns.getString(columnIndexOrThrow9), columns.isNull(columnIndexOrThrow10) ? null : columns.getString(columnIndexOrThrow10));
                    }
                    return meetingEntity;
                } finally {
                    columns.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts one meeting and returns its row id. If the insert conflicts, the ABORT adapter
     * throws and setTransactionSuccessful is skipped, so endTransaction rolls back, nothing is
     * stored and the exception reaches the caller.
     */
    @Override
    public Object insert(MeetingEntity entity, Continuation<? super Long> continuation) {
        return CoroutineUtils.executeWrite(this.__db, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).beginTransaction();
                try {
                    // insertAndReturnId gives the rowid of the new row. When the entity's id was
                    // 0, this is how the caller learns the id the database assigned.
                    long insertAndReturnId = MeetingDao_Impl.access$getInsertOrAbortAdapter(MeetingDao_Impl.this).insertAndReturnId(entity);
                    MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran before it;
                    // otherwise it rolls back.
                    MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts the whole list in one transaction and skips any entry that conflicts, whether with a
     * stored row or with an earlier entry in the same list. For example, ids 3, 3, 0 with no
     * stored row 3 store the first 3, skip the second and add the 0 entry under a new key. An
     * empty list commits an empty transaction.
     */
    @Override
    public Object insertAll(List<MeetingEntity> entities, Continuation<? super Unit> continuation) {
        return CoroutineUtils.executeWrite(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).beginTransaction();
                try {
                    // The adapter loops over the list itself. A skipped row raises nothing, so the
                    // caller cannot tell how many rows were stored.
                    MeetingDao_Impl.access$getInsertOrIgnoreAdapter(MeetingDao_Impl.this).insert(entities);
                    MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Lists every meeting of the user whose status differs from the given one, newest start first.
     * Rows whose status column is NULL are left out too, since `NULL != ?` is not true, and a null
     * status argument gives an empty list.
     */
    @Override
    public Object listVisible(String userId, String status, Continuation<? super List<MeetingEntity>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM meetings\n        WHERE userId = ? AND status != ?\n        ORDER BY startedAt DESC\n        ", 2);
        if (userId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, userId);
        }
        if (status == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, status);
        }
        return CoroutineUtils.execute(this.__db, false, new CancellationSignal(), new Callable<List<MeetingEntity>>() {
            @Override
            public List<MeetingEntity> call() throws Exception {
                Cursor columns = KeyDispatcher.query(MeetingDao_Impl.access$getDb(MeetingDao_Impl.this), acquire, false);
                try {
                    int columnIndexOrThrow = AppUtilsKt.getColumnIndexOrThrow("id", columns);
                    int columnIndexOrThrow2 = AppUtilsKt.getColumnIndexOrThrow("title", columns);
                    int columnIndexOrThrow3 = AppUtilsKt.getColumnIndexOrThrow("startedAt", columns);
                    int columnIndexOrThrow4 = AppUtilsKt.getColumnIndexOrThrow("endedAt", columns);
                    int columnIndexOrThrow5 = AppUtilsKt.getColumnIndexOrThrow("durationSec", columns);
                    int columnIndexOrThrow6 = AppUtilsKt.getColumnIndexOrThrow("transcriptJson", columns);
                    int columnIndexOrThrow7 = AppUtilsKt.getColumnIndexOrThrow("summaryText", columns);
                    int columnIndexOrThrow8 = AppUtilsKt.getColumnIndexOrThrow("status", columns);
                    int columnIndexOrThrow9 = AppUtilsKt.getColumnIndexOrThrow("userId", columns);
                    int columnIndexOrThrow10 = AppUtilsKt.getColumnIndexOrThrow("cloudId", columns);
                    // The list is sized from the row count up front. moveToNext starts before the
                    // first row, so the loop visits each row once, and an empty result gives an
                    // empty list, never null.
                    ArrayList<MeetingEntity> arrayList = new ArrayList<>(columns.getCount());
                    while (columns.moveToNext()) {
                        arrayList.add(new MeetingEntity(columns.getLong(columnIndexOrThrow), columns.isNull(columnIndexOrThrow2) ? null : columns.getString(columnIndexOrThrow2), columns.getLong(columnIndexOrThrow3), columns.getLong(columnIndexOrThrow4), columns.getInt(columnIndexOrThrow5), columns.isNull(columnIndexOrThrow6) ? null : columns.getString(columnIndexOrThrow6), columns.isNull(columnIndexOrThrow7) ? null : columns.getString(columnIndexOrThrow7), columns.isNull(columnIndexOrThrow8) ? null : columns.getString(columnIndexOrThrow8), columns.isNull(columnIndexOrThrow9) ? null : columns.getString(columnIndexOrThrow9), columns.isNull(columnIndexOrThrow10) ? null : columns.getString(columnIndexOrThrow10)));
                    }
                    return arrayList;
                } finally {
                    columns.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Writes every field of the entity over the row with the same id, inside a transaction. The
     * row count from handle is dropped, so the caller cannot tell whether any row matched.
     */
    @Override
    public Object update(MeetingEntity entity, Continuation<? super Unit> continuation) {
        return CoroutineUtils.executeWrite(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).beginTransaction();
                try {
                    // handle binds this one entity and runs the UPDATE once. If it throws, the
                    // transaction rolls back in the finally below.
                    MeetingDao_Impl.access$getUpdateAdapterOfMeetingEntity(MeetingDao_Impl.this).handle(entity);
                    MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Changes only the status column of one meeting, and only when that meeting belongs to userId.
     * The method takes its parameters as id, userId, status, but the SQL wants status, id, userId,
     * so the bind positions below follow the SQL.
     */
    @Override
    public Object updateStatus(long id, String userId, String status, Continuation<? super Unit> continuation) {
        return CoroutineUtils.executeWrite(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // This hands out the one reusable statement. It is bound before the transaction
                // begins, and the outer finally always gives it back.
                SupportSQLiteStatement acquire = MeetingDao_Impl.access$getPreparedStmtOfUpdateStatus(MeetingDao_Impl.this).acquire();
                if (status == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, status);
                }
                acquire.bindLong(2, id);
                if (userId == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, userId);
                }
                try {
                    MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).beginTransaction();
                    try {
                        // The number of changed rows is dropped. A count of 0 means the id did not
                        // exist or belonged to another user.
                        acquire.executeUpdateDelete();
                        MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MeetingDao_Impl.access$getDb(MeetingDao_Impl.this).endTransaction();
                    }
                } finally {
                    // Release runs after endTransaction, so the statement goes back for reuse only
                    // once the transaction has ended, whether it committed or rolled back.
                    MeetingDao_Impl.access$getPreparedStmtOfUpdateStatus(MeetingDao_Impl.this).release(acquire);
                }
            }
        }, continuation);
    }
}
