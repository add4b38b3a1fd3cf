package qualatra.action;

/**
 * Maps one Input to one Result; no checked exception can escape map.
 */
public interface Mapper<Result, Input> {
	public Result map(Input input);
}
