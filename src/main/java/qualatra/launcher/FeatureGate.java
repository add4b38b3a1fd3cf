/*
 * Static gates for optional features. alwaysEnabled and isEnabledForContext return true for any
 * input, context included. The primary and secondary checks ask AppConfig whether the flag named
 * by a Keys constant is enabled, so their answer follows the loaded configuration. Instances carry
 * unrelated fields, and the constructor only sets prefix to empty.
 */
package qualatra.launcher;

import android.content.Context;

import qualatra.config.AppConfig;
import qualatra.config.Keys;

import java.nio.ByteBuffer;

public class FeatureGate {
   private String mode;
   protected String prefix;
   protected InterruptedException interruption;
   protected ThreadDeath lastError;
   public ByteBuffer buffer;

   public FeatureGate() {
      this.prefix = "";
   }

   private InstantiationError buildInstError() {
      return null;
   }

   public static boolean alwaysEnabled() {
      return true;
   }

   public static boolean isEnabledForContext(Context context) {
      return true;
   }

   public static boolean isPrimaryFeatureEnabled() {
      // Reads AppConfig on each call rather than caching, so a configuration change is picked up
      // by the next call.
      return AppConfig.getInstance().isEnabled(Keys.PRIMARY_FEATURE.get());
   }

   public static boolean isSecondaryFeatureEnabled() {
      return AppConfig.getInstance().isEnabled(Keys.SECONDARY_FEATURE.get());
   }

   public AssertionError findAssertion() {
      return null;
   }

   public Number findNumber() {
      return null;
   }
}
