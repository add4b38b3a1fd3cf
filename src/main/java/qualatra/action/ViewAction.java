/*
 * Defines an action run with an argument against an Android View, plus a default wrapper that logs
 * failures instead of throwing them.
 */
package qualatra.action;

import android.view.View;

import qualatra.util2.Logger;

@FunctionalInterface
public interface ViewAction<Result, InputArg extends Object> {
	public Result perform(InputArg arg, View itemView)throws Exception;

    /**
     * Discards perform's result and logs any Exception through Logger under the ViewAction tag;
     * Errors are not caught and still propagate.
     */
    default void performSafely(InputArg arg, View itemView){
        try {
			perform(arg, itemView);
		} catch (Exception e) {
            Logger.debugThrowable("ViewAction", e);
		}
    }
}
