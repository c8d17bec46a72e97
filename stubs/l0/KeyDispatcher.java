// Stand-in for minified androidx.room.util.DBUtil (Room): query hands on to DBUtil.query.
package l0;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class KeyDispatcher {
    private KeyDispatcher() {}

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
