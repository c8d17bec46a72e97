// Stand-in for minified androidx.room.migration.Migration (Room): a real Migration, so startVersion and endVersion are its own.
package P1;

import androidx.room.migration.Migration;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
