// Stand-in for minified androidx.sqlite.db.framework.FrameworkSQLiteProgram (androidx.sqlite-framework): the
// SupportSQLiteProgram over a framework SQLiteProgram, each bind handed on to it.
package U1;

import android.database.sqlite.SQLiteProgram;

public class h_2 implements androidx.sqlite.db.SupportSQLiteProgram {
    private final SQLiteProgram delegate;

    public h_2(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override public void bindNull(int index) { delegate.bindNull(index); }
    @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { delegate.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }
    @Override public void clearBindings() { delegate.clearBindings(); }
    @Override public void close() { delegate.close(); }
}
