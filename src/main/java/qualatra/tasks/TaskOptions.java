package qualatra.tasks;

import qualatra.format5.FormatSettings;
import qualatra.session.GraphSession;

/**
 * The settings the steps draw with: the graph session (window, graph colours) and the number
 * format of the screen.
 */
public class TaskOptions {
    private final TaskContext context;
    private final GraphSession session;
    private final FormatSettings formatSettings;

    public TaskOptions(TaskContext context, GraphSession session, FormatSettings formatSettings) {
        this.context = context;
        this.session = session;
        this.formatSettings = formatSettings;
    }

    public TaskContext getContext() {
        return context;
    }

    public GraphSession getSession() {
        return session;
    }

    public FormatSettings getFormatSettings() {
        return formatSettings;
    }
}
