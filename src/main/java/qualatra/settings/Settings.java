package qualatra.settings;

/**
 * The settings object a PreferenceStore holds beside its SharedPreferences; its callers read no
 * member of it.
 */
public class Settings {
}
