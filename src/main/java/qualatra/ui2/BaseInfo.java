/*
 * Holds two string keys; reset does nothing, and createClassError always returns null.
 */
package qualatra.ui2;

public class BaseInfo {

    protected String tagKey = "X19fd0FCQ19GU2hRdmdVYw==";
    public String nameKey = "X19fUWJmS0xUQVRqZUJSdA==";

    public BaseInfo() {
        super();
    }

    public static void reset() {
    }

    public UnsupportedClassVersionError createClassError() {
        return null;
    }
}
