/*
 * Final type with static and instance fields of exception, filter, matcher and boxed number types,
 * and no behaviour beyond its constructor.
 */
package qualatra.holder10;

import java.io.FilenameFilter;
import java.util.regex.Matcher;

final class FilterHolder {
    static RuntimeException runtimeError;
    private Exception exceptionValue;
    transient FilenameFilter filenameFilter;
    protected Integer integerValue;
    transient Matcher matcherValue;
    static Float floatValue;

    public FilterHolder() {}
}
