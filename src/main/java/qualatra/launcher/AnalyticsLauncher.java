/*
 * Starts optional activities whose classes are looked up at runtime in PrefDefaults by string key.
 * Each launcher first checks that the stored value is a Class and does nothing otherwise. When it
 * is a Class, the launcher logs a FirebaseAnalytics event and then starts that class. Any
 * exception is passed to Logger instead of reaching the caller. launchStep resolves its class and
 * hands it to startStepActivity, which encodes the Cell twice, as LaTeX and as JSON tokens, into
 * the launch intent.
 */
package qualatra.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import qualatra.assets.AssetPath;
import qualatra.intents.IntentHelper;
import qualatra.prefs.PrefDefaults;
import qualatra.analytics.AnalyticsEvents;
import androidx.activity.result.ActivityResultLauncher;
import qualatra.calc.settings.Cell;
import qualatra.latex3.ParserDialect;
import qualatra.latex3.ParserSession;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.json2.JsonSerializer;
import qualatra.util2.Logger;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLauncher {
   private static final AssetPath sharedKey = new AssetPath(new byte[]{});
   protected String title = "";
   public String subtitle = "";

   private LinkageError buildLinkageError() {
      return null;
   }

   /**
    * True exactly when the "mocr" entry is a Class, which is the same condition launchOcr needs
    * before it starts anything; a null or non-Class entry gives false.
    */
   public static boolean isCalcClassPresent() {
      boolean present;
      if(PrefDefaults.get("mocr") instanceof Class) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static void launchDeviceName(Activity activity) {
      Object target = PrefDefaults.get("");
      if(target instanceof Class) {
         try {
            // The analytics event is logged before the Intent is built, so it is recorded even if
            // building or starting the activity then throws.
            FirebaseAnalytics.getInstance(activity).logEvent(AnalyticsEvents.flag.get(), new Bundle());
            Intent intent = new Intent(activity, (Class)target);
            intent.putExtra("device_name", true);
            activity.startActivityForResult(intent, 0);
         } catch (Exception e) {
            Logger.errorThrowableLazy(sharedKey, e);
         }
      }

   }

   public static void launchOcr(Activity activity) {
      Object target = PrefDefaults.get("mocr");
      if(target instanceof Class) {
         try {
            FirebaseAnalytics.getInstance(activity).logEvent(AnalyticsEvents.generator.get(), new Bundle());
            Intent intent = new Intent(activity, (Class)target);
            // The intent is prepared by IntentHelper before launch; launchOcrShareHandler applies
            // the same preparation and uses the returned intent.
            IntentHelper.prepare(intent);
            activity.startActivityForResult(intent, 0);
         } catch (Exception e) {
            Logger.errorThrowableLazy(sharedKey, e);
         }
      }

   }

   /**
    * Results come back through the caller's ActivityResultLauncher rather than onActivityResult.
    * That launcher must already be registered, as AndroidX requires, or launch throws, and the
    * throw is logged here.
    */
   public static void launchOcrShareHandler(Activity activity, ActivityResultLauncher<Intent> callback) {
      Object target = PrefDefaults.get("mocrsh");
      if(target instanceof Class) {
         try {
            FirebaseAnalytics.getInstance(activity).logEvent(AnalyticsEvents.generator.get(), new Bundle());
            callback.launch(IntentHelper.prepare(new Intent(activity, (Class)target)));
         } catch (Exception e) {
            Logger.errorThrowableLazy(sharedKey, e);
         }
      }

   }

   /**
    * Returns false without trying to launch when "step_class" is missing or not a Class; otherwise
    * returns whatever startStepActivity reports.
    */
   public static boolean launchStep(FragmentActivity activity, Cell cell) {
      Object target = PrefDefaults.get("step_class");
      boolean launched;
      if(!(target instanceof Class)) {
         launched = false;
      } else {
         launched = startStepActivity(activity, cell, (Class)target);
      }

      return launched;
   }

   public static boolean startStepActivity(FragmentActivity activity, Cell cell, Class<?> activityClass) {
      boolean launched;
      try {
         // The LaTeX is built first, so a conversion failure throws before any Intent exists,
         // nothing is started and the method returns false.
         String latex = ExpressionConverter.toLatexWithStyle(cell, new ParserSession(ParserDialect.MICROSOFT));
         Intent intent = new Intent(activity, activityClass);
         Element2 tokens = new Element2();
         // Tokens are written into a fresh Element2, which is then wrapped in a JsonObject whose
         // string form becomes the "expr" extra next to "latex".
         JsonSerializer.writeTokens(cell, tokens);
         intent.putExtra("expr", (new JsonObject(tokens)).toString());
         intent.putExtra("latex", latex);
         intent.putExtra("device_name", true);
         // The caller's onActivityResult must test for this same request code to pick out the
         // result of this screen.
         activity.startActivityForResult(intent, 46152);
      } catch (Exception e) {
         Logger.errorThrowableLazy(sharedKey, e);
         launched = false;
         return launched;
      }

      // True only means startActivityForResult returned without throwing, not that the started
      // screen did anything.
      launched = true;
      return launched;
   }

   public StrictMath findMath() {
      return null;
   }
}
