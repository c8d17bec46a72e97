// Stand-in for minified androidx.room.RoomDatabase (Room): the transaction calls hand on to the real one.
package androidx.room;

public final class t_2 {
    public final RoomDatabase real;

    public t_2(RoomDatabase real) {
        this.real = real;
    }

    public void assertNotSuspendingTransaction() {
        real.assertNotSuspendingTransaction();
    }

    public void beginTransaction() {
        real.beginTransaction();
    }

    public void setTransactionSuccessful() {
        real.setTransactionSuccessful();
    }

    public void endTransaction() {
        real.endTransaction();
    }
}
