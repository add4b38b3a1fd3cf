/*
 * Flattens a throwable into an Object array of alternating keys and values: class name, message,
 * stack trace and, when a category is given, its code.
 */
package qualatra.reporting;

import android.text.TextUtils;
import android.util.Pair;

import qualatra.errors.ErrorCategory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * Helper class to structure error information.
 */
public class ErrorInfoBuilder {

    public static Object[] buildErrorDetails(Throwable throwable, ErrorCategory errorCode) {
        // Initial capacity 3, but up to four pairs can be added; the list grows as needed.
        ArrayList<Pair<String, Object>> errorInfoList = new ArrayList<>(3);
        errorInfoList.add(new Pair<>("exception_name", throwable.getClass().getSimpleName()));
        // getMessage can return null; that null is stored as the value.
        errorInfoList.add(new Pair<>("description", throwable.getMessage()));
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        String stackTrace = sw.getBuffer().toString();
        if (!TextUtils.isEmpty(stackTrace)) {
            errorInfoList.add(new Pair<>("stack_trace", stackTrace));
        }
        if (errorCode != null) {
            errorInfoList.add(new Pair<>("error_code", errorCode.getCode()));
        }
        // Two slots per pair; with a stack trace and a code that is 8, each key at an even index
        // and its value right after it.
        Object[] errorInfoParams = new Object[errorInfoList.size() * 2];
        int firstParamIndex = 0;
        int secondParamIndex = 1;
        for (int i = 0; i < errorInfoList.size(); i++) {
            Pair<String, Object> errorInfo = errorInfoList.get(i);

            errorInfoParams[firstParamIndex] = errorInfo.first;
            errorInfoParams[secondParamIndex] = errorInfo.second;

            firstParamIndex += 2;
            secondParamIndex += 2;
        }
        return errorInfoParams;
    }
}
