/*
 * Supplies package-name prefixes: each static method returns one word followed by a dot, such as
 * comPackage() returning "com.", so results can be chained into dotted names.
 */
package qualatra.stubs;

import com.applovin.exoplayer2.e.SWBr.trqILwJv;

import java.io.BufferedReader;

public class PackagePrefixes {

    /**
     * Set by a method call, so it is no compile-time constant and each prefix is concatenated at
     * run time.
     */
    static private final String dot = Character.toString('.');
    private String encodedName = "X19fUUlNS3Bp";

    private String encodedKey = "X19fTURETHh3bGo=";

    static public String calcPackage() {
        return "calc" + dot;
    }

    static public String calculatorPackage() {
        return "calculator" + dot;
    }

    static public String casioPackage() {
        return "casio" + dot;
    }

    static public String comPackage() {
        return "com" + dot;
    }

    static public String ownerPackage() {
        return "jdoe" + dot;
    }

    static public String libraryPackage() {
        // The word comes from an imported constant, so this prefix follows that value; a null
        // there makes the StringBuilder constructor throw.
        return new StringBuilder(trqILwJv.MwXGLCKTtiMg).append(dot).toString();
    }

    static public String fx991Package() {
        return "fx991" + dot;
    }

    static public String lisyPackage() {
        return "lisy" + dot;
    }

    static public String ownerAliasPackage() {
        return "mrjdoe" + dot;
    }

    static public String studioPackage() {
        return "examplestudio" + dot;
    }

    static public String toolPackage() {
        return "tool" + dot;
    }

    public String encodedValue = "X19faVhTclVwUUxvZkU=";

    public BufferedReader createReader(){
        return null;
    }
}
