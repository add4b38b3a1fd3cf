package qualatra.worktag;

import androidx.work.impl.model.WorkTag;

import java.util.List;

/**
 * Stores the tags of work specs as WorkTag rows.
 */
public interface WorkTagDao {

    /**
     * Inserts a tag row, skipping one that is already there.
     */
    void insertTag(WorkTag workTag);

    /**
     * @return each distinct tag stored for the given work spec id.
     */
    List<String> findTagsByWorkSpecId(String workSpecId);
}
