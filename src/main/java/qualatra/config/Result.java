package qualatra.config;

/**
 * A result that AppConfig.resultFactory makes.
 */
public interface Result {
}
