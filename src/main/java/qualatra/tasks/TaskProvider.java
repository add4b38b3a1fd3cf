package qualatra.tasks;

import java.util.List;

/**
 * The steps the details screen runs for one kind of input, in display order.
 */
public interface TaskProvider {
    List<Task> getTasks();
}
