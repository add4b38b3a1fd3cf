/*
 * Public holder of two fixed string literals and two object fields that start null.
 */
package qualatra.search;

import java.security.SecureClassLoader;

public  class ConfigHolder {

    public String keyTagO1 = "X19fTFNFcnVUTEV3V2Y=";
    public String keyTagO2 = "X19faU53VWhSc1E=";

    public ClassFormatError formatError;
    private SecureClassLoader loader;
}
