/*
 * Fetches the platform WebView's default user agent for the given context and hands it to a
 * consumer. A lookup failure is reported to the consumer as null instead of being thrown, so
 * callers must handle a null agent.
 */
package qualatra.wg;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.webkit.WebSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.util.Consumer;
public final class UserAgentProvider {
   public static final ConstructorMarker Companion = new ConstructorMarker(null);
   private static final String TAG = UserAgentProvider.class.getSimpleName();
   private final Context context;

   public UserAgentProvider(Context context) {
      this.context = context;
   }

   public final void getUserAgent(Consumer<String> consumer) {
      try {
         consumer.accept(WebSettings.getDefaultUserAgent(this.context));
      } catch (Exception exception) {
         // Every exception ends in a null for the consumer, but only AndroidRuntimeException is
         // logged.
         if (exception instanceof AndroidRuntimeException) {
            Log.e(TAG, "WebView could be missing here");
         }

         consumer.accept(null);
      }
   }

   /**
    * Holds no state; Companion is built through the constructor that takes a marker, passing null.
    */
   public static final class ConstructorMarker {
      private ConstructorMarker() {
      }

      public ConstructorMarker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
