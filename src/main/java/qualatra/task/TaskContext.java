package qualatra.task;

/**
 * What a RangeTask is processed with; its callers only name the type and read no member of it.
 */
public class TaskContext {
}
