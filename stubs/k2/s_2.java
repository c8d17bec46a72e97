// Stand-in for minified androidx.work.impl.model.WorkSpecDao_Impl (WorkManager): a is its Room database;
// b and a fill tags and progress by work spec id (the real batched fetchers are private, so these hand
// on to the public WorkTagDao.getTagsForWorkSpecId and WorkProgressDao.getProgressForWorkSpecId).
package k2;

import androidx.work.Data;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Map;

public final class s_2 {
    public final WorkDatabase database;
    public final androidx.room.t_2 a;

    public s_2(WorkDatabase database) {
        this.database = database;
        this.a = new androidx.room.t_2(database);
    }

    /** tags for each id key */
    public void b(p.e_2<String, ArrayList> tagsById) {
        for (Map.Entry<String, ArrayList> entry : tagsById.entrySet()) {
            entry.getValue().addAll(database.workTagDao().getTagsForWorkSpecId(entry.getKey()));
        }
    }

    /** progress for each id key */
    public void a(p.e_2<String, ArrayList> progressById) {
        for (Map.Entry<String, ArrayList> entry : progressById.entrySet()) {
            Data progress = database.workProgressDao().getProgressForWorkSpecId(entry.getKey());
            if (progress != null) {
                entry.getValue().add(new b2.g_2(progress));
            }
        }
    }
}
