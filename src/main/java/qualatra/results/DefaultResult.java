package qualatra.results;

import qualatra.config.Result;

/**
 * The result BaseCalculatorApplication hands out through AppConfig.resultFactory.
 */
public class DefaultResult implements Result {
}
