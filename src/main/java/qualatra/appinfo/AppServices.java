package qualatra.appinfo;

/**
 * The services the Application registers in PrefDefaults.appServices.
 */
public class AppServices {
}
