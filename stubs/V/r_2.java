// Stand-in for minified androidx.compose.runtime.snapshots.SnapshotStateList (Compose runtime): the real list, `real`.
package V;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class r_2 {
    public final SnapshotStateList<Object> real;

    public r_2(SnapshotStateList<Object> real) {
        this.real = real;
    }

    public boolean remove(Object element) {
        return real.remove(element);
    }
}
