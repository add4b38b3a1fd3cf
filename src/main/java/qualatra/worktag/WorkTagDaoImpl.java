/*
 * Stores and looks up the tags attached to work specs in the WorkTag table through Room. insertTag
 * writes one row inside a transaction using the insertion adapter built in the constructor, and
 * findTagsByWorkSpecId runs a pooled query and copies the tag column into a list.
 */
package qualatra.worktag;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes WorkTag rows through the given database; each method calls database.assertNotMainThread() before
 * touching it.
 */
public final class WorkTagDaoImpl implements WorkTagDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<WorkTag> workTagInsertionAdapter;

    public WorkTagDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.workTagInsertionAdapter = new EntityInsertionAdapter<WorkTag>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE makes a row that breaks a uniqueness constraint get skipped without an
                // error, so inserting the same tag twice leaves one row.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkTag workTag) {
                String str = workTag.tag;
                if (str == null) {
                    // Placeholder indexes start at 1 and follow the column order in the INSERT,
                    // tag first then work_spec_id; a null field is written as SQL NULL.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = workTag.workSpecId;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
            }
        };
    }

    @Override
    public void insertTag(WorkTag workTag) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped, so the endTransaction below
            // rolls the transaction back instead of committing it.
            workTagInsertionAdapter.insert(workTag);
            database.setTransactionSuccessful();
        } finally {
            // Runs in finally, so it is reached even when insert or setTransactionSuccessful throws.
            database.endTransaction();
        }
    }

    @Override
    public List<String> findTagsByWorkSpecId(String workSpecId) {
        // The 1 is the number of placeholders; the query object comes from Room's pool and must be
        // released once it is no longer used.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            // In SQL, work_spec_id=NULL is never true, so a null id yields an empty list rather
            // than rows with a null id.
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        database.assertNotMainThread();
        // false asks for the cursor as it is rather than a copy, and no cancellation signal is
        // passed.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Sized from the row count; DISTINCT means each tag shows up once, so for rows a, a, b
            // the list is [a, b].
            List<String> arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is tag, the only column selected.
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            // Both run even when reading throws, so the cursor is closed and the pooled statement
            // goes back before the method exits.
            cursor.close();
            statement.release();
        }
    }
}
