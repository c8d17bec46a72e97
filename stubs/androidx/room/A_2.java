// Stand-in for minified androidx.room.RoomSQLiteQuery (Room): b is acquire, E bindNull, g bindString,
// e release; each hands on to the real query.
package androidx.room;

public final class A_2 {
    public final RoomSQLiteQuery real;

    private A_2(RoomSQLiteQuery real) {
        this.real = real;
    }

    /** acquire(sql, argumentCount) */
    public static A_2 b(int argumentCount, String sql) {
        return new A_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindNull */
    public void E(int index) {
        real.bindNull(index);
    }

    /** bindString */
    public void g(int index, String value) {
        real.bindString(index, value);
    }

    /** release */
    public void e() {
        real.release();
    }
}
