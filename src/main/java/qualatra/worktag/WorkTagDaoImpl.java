package qualatra.worktag;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes WorkTag rows through the given database; each method calls database.b() before
 * touching it.
 */
public final class WorkTagDaoImpl implements WorkTagDao {
    public final qualatra.y1.e database;
    public final qualatra.y1.b<WorkTag> workTagInsertionAdapter;

    public WorkTagDaoImpl(final qualatra.y1.e database) {
        this.database = database;
        this.workTagInsertionAdapter = new qualatra.y1.b<WorkTag>(database) {
            @Override
            public String d() {
                // OR IGNORE makes SQLite skip, without an error, any row that breaks a uniqueness
                // or key constraint.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void g(qualatra.C1.f statement, WorkTag workTag) {
                String str = workTag.tag;
                if (str == null) {
                    statement.zj(1);
                } else {
                    statement.Id(1, str);
                }
                String str2 = workTag.workSpecId;
                if (str2 == null) {
                    statement.zj(2);
                } else {
                    statement.Id(2, str2);
                }
            }
        };
    }

    @Override
    public void insertTag(WorkTag workTag) {
        database.b();
        database.c();
        try {
            workTagInsertionAdapter.h(workTag);
            database.r();
        } finally {
            // Runs in finally, so it is reached even when h or r throws.
            database.g();
        }
    }

    @Override
    public List<String> findTagsByWorkSpecId(String workSpecId) {
        // DISTINCT returns each tag once even if the table holds duplicate rows. The 1 matches the
        // single placeholder.
        qualatra.y1.h statement = qualatra.y1.h.d("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            statement.zj(1);
        } else {
            statement.Id(1, workSpecId);
        }
        database.b();
        Cursor cursor = qualatra.A1.c.b(database, statement, false, null);
        try {
            // The row count only presizes the list. An unknown id gives an empty list, not null.
            List<String> arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            // Closes the cursor and releases the statement even if reading a row throws.
            cursor.close();
            statement.release();
        }
    }
}
