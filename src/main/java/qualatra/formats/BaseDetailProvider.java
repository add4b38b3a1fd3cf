/*
 * Supplies the detail tasks for a plain result: each call to getTasks builds a new list holding
 * only the shared calculate task from MathTasks.
 */
package qualatra.formats;

import qualatra.tasks.MathTasks;
import qualatra.tasks.Task;
import qualatra.tasks.TaskProvider;

import java.util.ArrayList;
import java.util.List;

public class BaseDetailProvider implements TaskProvider {
    public String labelA = "X19feVh0WGxxdHJRZUxEbw==";
    public String labelB = "X19fcHdSR0RXS2dsZHJuUQ==";

    @Override
    public List<Task> getTasks() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MathTasks.CalculateTask());
        return arrayList;
    }
}
