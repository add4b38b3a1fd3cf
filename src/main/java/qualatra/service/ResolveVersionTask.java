/*
 * Runnable that reads the connected service's version text, parses it as JSON into a
 * FlaggedString, stores the result on the IgniteService and then posts the callback to the main
 * handler. If the service is not connected, or reading or parsing throws, an empty string flagged
 * false is stored instead, so the callback is posted on every path.
 */
package qualatra.service;

import qualatra.concurrency.ConcurrencyUtil;
import qualatra.errors.ErrorCode;
import qualatra.reporting.ErrorReporter;
import qualatra.log.DebugLog;
import qualatra.model.FlaggedString;
import qualatra.ignite2.IgniteVersionParser;

import org.json.JSONObject;

public class ResolveVersionTask implements Runnable {
    public final Runnable callback;
    public final IgniteService service;

    public ResolveVersionTask(IgniteService igniteService, Runnable runnable) {
        this.service = igniteService;
        this.callback = runnable;
    }

    @Override
    public void run() {
        FlaggedString flaggedString;
        IgniteService igniteService = this.service;
        // The labeled block lets a successful parse jump past the fallback assignment; every other
        // path falls through to it.
        resolved:
        {
            if (igniteService.isConnected()) {
                try {
                    flaggedString = IgniteVersionParser.parse(new JSONObject(igniteService.client.version()));
                    break resolved;
                } catch (Exception e) {
                    // Only a thrown exception is reported and logged; a service that is simply not
                    // connected skips this.
                    ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, e);
                    DebugLog.debug("%s: resolveIgniteServiceVersion : unable to resolve version : %s", "IgniteAuthenticationComponent", e.toString());
                }
            }
            // Not connected or the version could not be parsed
            flaggedString = new FlaggedString("", false);
        }
        igniteService.serviceVersion = flaggedString;
        // Runs after the assignment above, so the callback is queued only once serviceVersion
        // holds this result.
        ConcurrencyUtil.mainHandler.post(this.callback);
    }
}
