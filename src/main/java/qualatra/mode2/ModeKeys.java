/*
 * Analytics key helpers for mode changes; changeModeKey turns each non-word character of an
 * Evaluation's key into an underscore, so "a b-c" yields "change_mode_a_b_c".
 */
package qualatra.mode2;

import qualatra.analytics.AnalyticsKeys;
import qualatra.assets.AssetPath;
import qualatra.calc.keymap.Evaluation;

public class ModeKeys extends AnalyticsKeys {
    public static final AssetPath emptyKeyBytes = new AssetPath(new byte[0]);
    public static final AssetPath emptyIvBytes = new AssetPath(new byte[0]);

    public static String changeModeKey(Evaluation evaluation) {
        return "change_mode_" + evaluation.key().replaceAll("\\W", "_");
    }
}
