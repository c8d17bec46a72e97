// Stand-in for minified androidx.sqlite.db.SupportSQLiteQuery (androidx.sqlite): c is bindTo(program).
package T1;

public interface f_2 extends androidx.sqlite.db.SupportSQLiteQuery {
    /** bindTo(statement) */
    default void c(androidx.sqlite.db.SupportSQLiteProgram statement) {
        bindTo(statement);
    }
}
