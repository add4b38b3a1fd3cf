/*
 * Works out which edition build is running by comparing the package name with fixed names. Those
 * answers are then combined with AppConfig flags, EditionLevel and PrefDefaults to gate features.
 * Checks that compare with AssetPath values build fresh AssetPath objects on every call and
 * compare their get() results. Checks routed through getPackageNameOrEmpty accept a null context.
 * Those calling context.getPackageName() directly, and the composite checks that start with one of
 * them, throw on a null context. The class also holds a shared static list of ItemEntry records.
 */
package qualatra.launcher;

import advanced.scientific.calculator.calc991.plus.BaseCalculatorApplication;

import android.content.Context;
import android.view.View;

import qualatra.assets.AssetPath;
import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;
import qualatra.label.ButtonLabel;
import qualatra.action.ViewAction;
import qualatra.calc.keymap.Evaluation;
import qualatra.text.names.FileNames;
import qualatra.keyboard6.KeyboardType;
import qualatra.edition.EditionLevel;
import qualatra.prefs.PrefDefaults;

import java.util.ArrayList;
import java.util.List;

public class PackageChecker {
   /**
    * Static, public and mutable, so one list starting empty is shared by all code in the process
    * and anyone can add to it.
    */
   public static final List<ItemEntry> entries = new ArrayList<>();

   /**
    * A null context falls back to the application's static package name. A null name from either
    * source is replaced, so callers can call equals on the result without a null check.
    */
   private static String getPackageNameOrEmpty(Context context) {
      String packageName;
      if(context != null) {
         packageName = context.getPackageName();
      } else {
         packageName = BaseCalculatorApplication.packageName;
      }

      String result = packageName;
      if(packageName == null) {
         result = "";
      }

      return result;
   }

   public static boolean alwaysTrue(Context context) {
      return true;
   }

   /**
    * Ignores context. True only when the "feature_enable_step" config flag is on and the
    * "step_class" entry is a Class, the same entry AnalyticsLauncher.launchStep needs to start
    * anything.
    */
   public static boolean hasStepFeatureClass(Context context) {
      boolean result;
      if(!AppConfig.getInstance().isEnabled("feature_enable_step")) {
         result = false;
      } else {
         result = PrefDefaults.get("step_class") instanceof Class;
      }

      return result;
   }

   /**
    * Short-circuits left to right starting with isGraphingPackage, which calls
    * context.getPackageName() directly, so a null context throws here.
    */
   public static boolean isAnyPremium(Context context) {
      boolean result;
      if(!isGraphingPackage(context) && !isFreePackage(context) && !isCalc991Package(context)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Falls back to the static name on a null context but, unlike getPackageNameOrEmpty, does not
    * replace a null name, so equals then throws NullPointerException.
    */
   public static boolean isCalc991Package(Context context) {
      String packageName;
      if(context != null) {
         packageName = context.getPackageName();
      } else {
         packageName = BaseCalculatorApplication.packageName;
      }

      boolean result;
      // The concatenated literals fold into one constant string at compile time; the second
      // candidate is FileNames.alternatePackageName.
      if(!packageName.equals("calc991" + ".calculator" + ".scientific" + "" + "" + ".free") && !packageName.equals("" + FileNames.alternatePackageName + "")) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Calls getPackageName directly, so it needs a non-null context.
    */
   public static boolean isComCasioBusiness(Context context) {
      return context.getPackageName().equals("com.exampledev.calc.casio.business");
   }

   /**
    * Tertiary builds are tested first and depend on the PREMIUM_FLAG setting. The five other
    * listed builds unlock unconditionally, and any other package gives false. A name matching both
    * tertiary and another list therefore follows the flag.
    */
   public static boolean isFeatureUnlocked(Context context) {
      boolean result;
      if(isTertiaryPackage(context)) {
         result = AppConfig.getInstance().isEnabled(SettingKeys.PREMIUM_FLAG.get());
      } else if(isLegacyPackage(context) || isScientificPackage(context) || isFreePackage(context) || isGraphingPackage(context) || isSecondaryPackage(context)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isFreePackage(Context context) {
      String packageName = context.getPackageName();
      boolean result;
      if(!packageName.equals("free" + "." + "scientific" + "" + "" + ".calculator" + "") && !packageName.equals("" + "" + "")) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isGraphingPackage(Context context) {
      String packageName = context.getPackageName();
      boolean result;
      if(!packageName.equals("scientific" + "." + "graphing" + "" + "" + ".calculator" + "") && !packageName.equals("" + "" + "") && !packageName.equals("" + "" + ".calc84" + "")) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isLegacyPackage(Context context) {
      AssetPath first = new AssetPath(new byte[]{});
      AssetPath second = new AssetPath(new byte[]{});
      boolean result;
      // getPackageNameOrEmpty is evaluated separately for each comparison, so a null context is
      // resolved through the static name each time.
      if(!getPackageNameOrEmpty(context).equals(first.get()) && !getPackageNameOrEmpty(context).equals(second.get())) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isNotLegacyPackage(Context context) {
      // XOR with true negates, so this is exactly the opposite of isLegacyPackage.
      return isLegacyPackage(context) ^ true;
   }

   public static boolean isPrimaryPackage(Context context) {
      AssetPath first = new AssetPath(new byte[]{});
      AssetPath second = new AssetPath(new byte[]{});
      AssetPath third = new AssetPath(new byte[]{});
      boolean result;
      if(!context.getPackageName().equals(third.get()) && !context.getPackageName().equals(first.get()) && !context.getPackageName().equals(second.get())) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isScientificPackage(Context context) {
      String packageName = context.getPackageName();
      boolean result;
      if(!packageName.equals("scientific" + ".calculator" + "" + "" + "") && !packageName.equals("" + "" + "" + "")) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isSecondaryPackage(Context context) {
      AssetPath first = new AssetPath(new byte[]{});
      AssetPath second = new AssetPath(new byte[]{});
      boolean result;
      if(!getPackageNameOrEmpty(context).equals(first.get()) && !getPackageNameOrEmpty(context).equals(second.get())) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isSecondaryPackageAlt(Context context) {
      AssetPath first = new AssetPath(new byte[]{});
      AssetPath second = new AssetPath(new byte[]{});
      boolean result;
      if(!getPackageNameOrEmpty(context).equals(first.get()) && !getPackageNameOrEmpty(context).equals(second.get())) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isSingleKeyPackage(Context context) {
      AssetPath name = new AssetPath(new byte[]{});
      return context.getPackageName().equals(name.get());
   }

   public static boolean isSingleKeyPackageAlias(Context context) {
      return isSingleKeyPackage(context);
   }

   /**
    * True only when none of the four checks match. isSecondaryPackageAlt is used here, not
    * isSecondaryPackage, and isFreePackage runs first and needs a non-null context.
    */
   public static boolean isStandardBuild(Context context) {
      boolean result;
      if(!isFreePackage(context) && !isCalc991Package(context) && !isLegacyPackage(context) && !isSecondaryPackageAlt(context)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isTertiaryPackage(Context context) {
      AssetPath first = new AssetPath(new byte[]{});
      AssetPath second = new AssetPath(new byte[]{});
      boolean result;
      if(!context.getPackageName().equals(first.get()) && !context.getPackageName().equals(second.get())) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Tertiary builds need an EditionLevel of at least 3 and the PREMIUM_FLAG enabled. For example,
    * level 3 with the flag off gives false, and level 2 gives false without the flag being read.
    * Other builds get the isFeatureUnlocked answer.
    */
   public static boolean isTrialOrUnlocked(Context context) {
      boolean locked = false;
      boolean result;
      if(isTertiaryPackage(context)) {
         if(EditionLevel.getLevel(context) >= 3) {
            result = true;
         } else {
            result = false;
         }

         if(result && !AppConfig.getInstance().isEnabled(SettingKeys.PREMIUM_FLAG.get())) {
            // locked is false and never reassigned, so this forces the result to false when the
            // flag is off.
            result = locked;
         }
      } else {
         result = isFeatureUnlocked(context);
      }

      return result;
   }

   /**
    * Record linking a keyboard type, an Evaluation, an index and a view action, all fixed at
    * construction. handler is the only mutable field and stays null until setHandler is called.
    */
   public static class ItemEntry {
      private ButtonLabel handler;
      private final KeyboardType config;
      private final Evaluation source;
      private final Integer index;
      private final ViewAction<Boolean, View> renderer;

      public ItemEntry(KeyboardType config, Evaluation source, Integer index, ViewAction<Boolean, View> renderer) {
         this.config = config;
         this.source = source;
         this.index = index;
         this.renderer = renderer;
      }

      public Integer getIndex() {
         return this.index;
      }

      public ButtonLabel getHandler() {
         return this.handler;
      }

      public ViewAction<Boolean, View> getRenderer() {
         return this.renderer;
      }

      public Evaluation getSource() {
         return this.source;
      }

      public void setHandler(ButtonLabel handler) {
         this.handler = handler;
      }
   }
}
