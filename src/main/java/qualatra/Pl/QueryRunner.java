package qualatra.Pl;

import qualatra.ql.Engine;
import qualatra.ql.EngineHolder;
import qualatra.ql.Snapshot;
import qualatra.qm.Path;

import java.util.ArrayList;
import java.util.List;

public interface QueryRunner extends EngineHolder<Engine> {

    /**
     * Collects a snapshot of the engine state after every step taken with the given paths.
     *
     * @param paths paths
     * @return list of snapshots
     */
    default List<Snapshot> collectResults(Path... paths) {
        // Clearing before the push keeps earlier runs out of the results.
        getEngine().getState().clear();
        getEngine().push(paths);

        List<Snapshot> results = new ArrayList<>();
        while (getEngine().step()) {
            // Each step's state goes into its own snapshot before the next step runs.
            results.add(new Snapshot(getEngine().getState()).copy());
        }
        getEngine().pop(paths);
        return results;
    }

}
