package qualatra.function;

import qualatra.plot.ExtraData;

/**
 * The texts of a 3D plot's two functions z = f(x, y); either may be null (not given).
 */
public class FunctionNames implements ExtraData {
    private final String function1;
    private final String function2;

    public FunctionNames(String function1, String function2) {
        this.function1 = function1;
        this.function2 = function2;
    }

    public String getFunction1() {
        return function1;
    }

    public String getFunction2() {
        return function2;
    }
}
