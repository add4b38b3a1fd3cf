package qualatra.records2;

/**
 * Implementations report enabled and ready separately, and hold a name that setName replaces.
 */
public interface Controller {
    boolean isEnabled();

    void setName(String str);

    String getName();

    boolean isReady();
}
