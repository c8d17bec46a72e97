/*
 * Stores and reads chat sessions and their messages in the conversation_sessions and
 * conversation_messages tables through Room. Each write runs as a callable on
 * CoroutinesRoom.execute and wraps one insert, delete or update in its own transaction, using
 * insertion adapters for inserts and shared prepared statements for the rest. Both reads run the
 * same newest-first session query inside a transaction. __readSessionsWithMessages then gathers
 * the session ids, fills them with one IN query on sessionId, and pairs each session with its
 * message list. observeWithMessages re-runs that read whenever either table changes, while
 * getWithMessages runs it once and can be cancelled.
 */
package com.pd.earbuds2.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * What Room's annotation processor would generate for ConversationDao (this build runs no
 * annotation processor). The @Transaction queries load each session's messages with a second
 * query on conversation_messages by sessionId, inside the same transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
    // Database that every adapter and statement below is bound to; each method begins and ends its
    // transactions on it.
    private final RoomDatabase __db;

    // Session inserts use INSERT OR REPLACE, so upserting an entity whose id already exists
    // overwrites that row's userId, scope, title and createdAt instead of failing.
    private final EntityInsertionAdapter<ConversationSessionEntity> __insertionAdapterOfConversationSessionEntity;

    // Message inserts use INSERT OR ABORT, so a conflicting row makes the insert throw instead of
    // being skipped or replaced.
    private final EntityInsertionAdapter<ConversationMessageEntity> __insertionAdapterOfConversationMessageEntity;

    // Shared statements are compiled once and reused, so every acquire must be paired with a
    // release, as the delete and update methods do in their outer finally blocks.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSession;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCreatedAt;

    // Only builds the adapters and statements with their SQL; none of them is executed until a DAO
    // method uses it.
    public ConversationDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConversationSessionEntity = new EntityInsertionAdapter<ConversationSessionEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `conversation_sessions` (`id`,`userId`,`scope`,`title`,`createdAt`) VALUES (?,?,?,?,?)";
            }

            // Bind positions 1 to 5 must follow the column order in createQuery (id, userId,
            // scope, title, createdAt); reordering either side would put values into the wrong
            // columns.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ConversationSessionEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getUserId());
                statement.bindString(3, entity.getScope());
                statement.bindString(4, entity.getTitle());
                statement.bindLong(5, entity.getCreatedAt());
            }
        };
        this.__insertionAdapterOfConversationMessageEntity = new EntityInsertionAdapter<ConversationMessageEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) sends NULL for the id column when the entity's id is 0, while any
                // nonzero id is inserted exactly as given.
                return "INSERT OR ABORT INTO `conversation_messages` (`id`,`sessionId`,`isUser`,`text`,`ord`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ConversationMessageEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getSessionId());
                // SQLite has no boolean type, so isUser is stored as 1 or 0; the message read path
                // maps any nonzero value back to true.
                final int _tmp = entity.isUser() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindString(4, entity.getText());
                statement.bindLong(5, entity.getOrd());
            }
        };
        this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM conversation_messages WHERE sessionId = ?";
            }
        };
        this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM conversation_sessions WHERE id = ? AND userId = ?";
            }
        };
        this.__preparedStmtOfUpdateCreatedAt = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE conversation_sessions SET createdAt = ? WHERE id = ? AND userId = ?";
            }
        };
    }

    // Passing true asks Room to run the callable on its transaction executor; the explicit begin,
    // success and end calls inside then form the transaction itself.
    @Override
    public Object upsertSession(final ConversationSessionEntity entity, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfConversationSessionEntity.insert(entity);
                    // Reached only if the insert did not throw; endTransaction in the finally
                    // block then commits, and otherwise it rolls back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // The whole list is inserted in one transaction, so if any message aborts on a conflict the
    // exception skips setTransactionSuccessful and none of the list is kept.
    @Override
    public Object insertMessages(final List<ConversationMessageEntity> messages, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfConversationMessageEntity.insert(messages);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Removes every message of the given session and leaves the session row in place; a session
    // with no messages simply deletes zero rows without error.
    @Override
    public Object deleteMessages(final String sessionId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired and bound before the try, and the outer finally
                // releases it even when the delete or the transaction throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, sessionId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteMessages.release(_stmt);
                }
            }
        }, $completion);
    }

    // Matching on both id and userId means a session id owned by a different user is left
    // untouched. This statement does not touch conversation_messages, which deleteMessages handles
    // separately.
    @Override
    public Object deleteSession(final String id, final String userId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSession.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, id);
                _argIndex = 2;
                _stmt.bindString(_argIndex, userId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteSession.release(_stmt);
                }
            }
        }, $completion);
    }

    // Changing createdAt moves the session within the createdAt DESC order that both reads return.
    @Override
    public Object updateCreatedAt(final String id, final String userId, final long createdAt,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCreatedAt.acquire();
                int _argIndex = 1;
                // createdAt is bound first because the SET placeholder comes before the two WHERE
                // placeholders in the statement's SQL.
                _stmt.bindLong(_argIndex, createdAt);
                _argIndex = 2;
                _stmt.bindString(_argIndex, id);
                _argIndex = 3;
                _stmt.bindString(_argIndex, userId);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfUpdateCreatedAt.release(_stmt);
                }
            }
        }, $completion);
    }

    // The query is acquired and bound once, when the flow is created, and then reused on every
    // re-run; it is released only in the callable's finalize, not after each run.
    @Override
    public Flow<List<SessionWithMessages>> observeWithMessages(final String userId, final String scope) {
        final String _sql = "SELECT * FROM conversation_sessions WHERE userId = ? AND scope = ? ORDER BY createdAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, userId);
        _argIndex = 2;
        _statement.bindString(_argIndex, scope);
        // Listing conversation_messages as well as conversation_sessions makes message inserts and
        // deletes also trigger a fresh emission, not only session changes.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"conversation_messages", "conversation_sessions"}, new Callable<List<SessionWithMessages>>() {
            @Override
            @NonNull
            public List<SessionWithMessages> call() throws Exception {
                // Running the session query and the message query in one transaction gives both of
                // them the same view of the tables, so an emitted list never mixes sessions and
                // messages from different writes.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final List<SessionWithMessages> _result = __readSessionsWithMessages(_cursor);
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns the same shape as observeWithMessages but only once. The cancellation signal lets a
    // cancelled coroutine abort a running query.
    @Override
    public Object getWithMessages(final String userId, final String scope,
            final Continuation<? super List<SessionWithMessages>> $completion) {
        final String _sql = "SELECT * FROM conversation_sessions WHERE userId = ? AND scope = ? ORDER BY createdAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, userId);
        _argIndex = 2;
        _statement.bindString(_argIndex, scope);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<SessionWithMessages>>() {
            @Override
            @NonNull
            public List<SessionWithMessages> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final List<SessionWithMessages> _result = __readSessionsWithMessages(_cursor);
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // The query is released right after its single use, so this callable must
                        // not run a second time.
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Returns an empty list because the entities here use only strings, longs, ints and a boolean
    // stored as an int, which need no type converters.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /** Reads the session rows of cursor and attaches each session's messages. */
    private List<SessionWithMessages> __readSessionsWithMessages(final Cursor _cursor) {
        // Column positions are looked up by name once, before iterating; each lookup throws if the
        // session query stops returning that column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        // Keyed by session id, each value is the list that the relation fetch appends messages
        // into.
        final ArrayMap<String, ArrayList<ConversationMessageEntity>> _collectionMessages = new ArrayMap<String, ArrayList<ConversationMessageEntity>>();
        // First pass: one empty list per distinct session id, so a session with no messages ends
        // up with an empty list rather than null.
        while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (!_collectionMessages.containsKey(_tmpKey)) {
                _collectionMessages.put(_tmpKey, new ArrayList<ConversationMessageEntity>());
            }
        }
        // Rewinds to before the first row so that the second pass visits every session row again.
        _cursor.moveToPosition(-1);
        // Fills every list in the map in place before any SessionWithMessages is built.
        __fetchRelationshipconversationMessagesAscomPdEarbuds2DataDbConversationMessageEntity(_collectionMessages);
        // Second pass keeps the cursor's createdAt DESC order; for sessions with createdAt 200 and
        // 100, the one at 200 comes first in the result.
        final List<SessionWithMessages> _result = new ArrayList<SessionWithMessages>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final ConversationSessionEntity _tmpSession = new ConversationSessionEntity(
                    _cursor.getString(_cursorIndexOfId),
                    _cursor.getString(_cursorIndexOfUserId),
                    _cursor.getString(_cursorIndexOfScope),
                    _cursor.getString(_cursorIndexOfTitle),
                    _cursor.getLong(_cursorIndexOfCreatedAt));
            // This lookup always finds the list that the first pass created for this id.
            final ArrayList<ConversationMessageEntity> _tmpMessagesCollection = _collectionMessages.get(_cursor.getString(_cursorIndexOfId));
            _result.add(new SessionWithMessages(_tmpSession, _tmpMessagesCollection));
        }
        return _result;
    }

    // Appends to each list in _map the messages whose sessionId equals that list's key; keys
    // without any messages keep their empty list.
    private void __fetchRelationshipconversationMessagesAscomPdEarbuds2DataDbConversationMessageEntity(
            @NonNull final ArrayMap<String, ArrayList<ConversationMessageEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no session ids there is nothing to look up, and an IN () with zero placeholders
        // would not be valid SQL.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // More keys than the bind-parameter limit would not fit into one statement, so
        // RelationUtil splits the map into smaller maps and this method runs once for each of
        // them.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                __fetchRelationshipconversationMessagesAscomPdEarbuds2DataDbConversationMessageEntity(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Builds one IN list with a placeholder per key; for example, three session ids give IN
        // (?,?,?), which are bound at positions 1 to 3 in key-set order.
        _stringBuilder.append("SELECT `id`,`sessionId`,`isUser`,`text`,`ord` FROM `conversation_messages` WHERE `sessionId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // No transaction is opened here; the caller's transaction keeps this query consistent with
        // the session rows already read.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the result has no sessionId column, the method returns and leaves every list
            // empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sessionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions 0 to 4 match the order of the columns in the SELECT list built
            // above.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfSessionId = 1;
            final int _cursorIndexOfIsUser = 2;
            final int _cursorIndexOfText = 3;
            final int _cursorIndexOfOrd = 4;
            // The query has no ORDER BY, so messages are appended in the order SQLite returns
            // them, and ord is only copied into each entity.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<ConversationMessageEntity> _tmpRelation = _map.get(_tmpKey);
                // Rows whose sessionId is not a key in _map are skipped rather than causing an
                // error.
                if (_tmpRelation != null) {
                    _tmpRelation.add(new ConversationMessageEntity(
                            _cursor.getLong(_cursorIndexOfId),
                            _cursor.getString(_cursorIndexOfSessionId),
                            _cursor.getInt(_cursorIndexOfIsUser) != 0,
                            _cursor.getString(_cursorIndexOfText),
                            _cursor.getInt(_cursorIndexOfOrd)));
                }
            }
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when
            // reading a row throws.
            _cursor.close();
            _stmt.release();
        }
    }
}
