/*
 * Abstract unit of work over an index range fixed at construction; subclasses define process,
 * which receives a TaskContext.
 */
package qualatra.range;

import qualatra.task.TaskContext;

public abstract class RangeTask {
    public final int startIndex;
    public final int endIndex;

    public RangeTask(int startIndex, int endIndex){
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public abstract void process(TaskContext taskContext);
}
