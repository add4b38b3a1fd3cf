/*
 * Reports menu taps, calculation errors and failing expressions to Firebase services. A menu tap
 * becomes an Analytics event named "cbtn_" plus a resource entry name. A calculation error is
 * wrapped in a new Throwable and passed to ErrorReporter. A list of failing expressions is stored
 * as one Firestore document. The menu, expression-error and upload paths catch Throwable, so a
 * failed report does not reach the caller. All reporting methods are static, and the class keeps
 * no shared state beyond its log tag.
 */
package qualatra.util2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import qualatra.reporting.ErrorReporter;
import qualatra.expression2.ExpressionConverter;
import org.matheclipse.core.interfaces.IExpr;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.HashMap;
import java.util.List;

public class AnalyticsLogger extends Logger {
    public InputStreamReader streamReader;
    private ClassLoader loader;
    private static final String logTag = "CalcLogger";
    public LineNumberReader lineReader;
    public static void logEvent(Context context, int viewId, String code) {
    }

    public String messageText = "X19fSENMak1VY0hOakFLRw==";
    private NegativeArraySizeException sizeError;
    /**
     * The event name comes from the resource entry name of the item's group id, so a group
     * declared as @+id/trig logs "cbtn_trig". A group id with no resource entry, such as 0, makes
     * getResourceEntryName throw, and the catch logs that under logTag.
     */
    public static void logMenuClick(MenuItem item, View view) {
        try {
            Context context = view.getContext();
            Resources resources = context.getResources();
            int itemId = item.getGroupId();
            String idName = resources.getResourceEntryName(itemId);
            final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.logEvent("cbtn_" + idName, new Bundle());
        } catch (Throwable ex) {
            Logger.errorThrowable(logTag, ex);
        }
    }

    public static void logButtonClick(View view) {
        logEvent(view.getContext(), view.getId(), "cbtn_");
    }

    /**
     * Builds a message listing each non-null expression in infix form followed by ";;". For
     * entries whose infix forms are a and b, the text is "a;;b;;". A null list gives an empty
     * listing. The original throwable is kept as the cause of the reported one.
     */
    public static void logExpressionError(Throwable throwable, List<IExpr> list) {
        try {
            StringBuilder sb = new StringBuilder("");
            if (list != null) {
                for (IExpr e : list) {
                    if (e != null) {
                        sb.append(ExpressionConverter.toInfixString(e));
                        sb.append(";;");
                    }
                }
            }
            ErrorReporter.getInstance().recordException(new Throwable("Error when calculating expr: " + sb, throwable));
        } catch (Throwable throwable1) {
            Logger.errorThrowable(logTag, throwable1);
        }
    }

    /**
     * Stores the whole list as one Firestore document whose keys are "expr" plus the index, so
     * ["1/0", "sin("] becomes {expr0: "1/0", expr1: "sin("}. A null or empty list writes nothing.
     * add() completes asynchronously, so only errors thrown while setting up the write reach the
     * catch.
     */
    public static void logFailedExpressions(List<String> list) {
        if (list != null && !list.isEmpty()) {
            try {
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                final HashMap<String, String> data = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    data.put("expr" + i, list.get(i));
                }
                firestore.collection("failToStopExpr2")
                        .add(data)
                        .addOnCompleteListener(task -> onTaskComplete(task));
            } catch (Throwable ignore) {
                // upload failures are ignored
            }
        }
    }
    /**
     * Completion callback for the Firestore write; it reads nothing from the task.
     */
    private static void onTaskComplete(Task task) {
    }
}
