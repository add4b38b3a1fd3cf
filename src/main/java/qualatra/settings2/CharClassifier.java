/*
 * Tests a character against five operator symbols, or Unicode digit rules.
 */
package qualatra.settings2;

public class CharClassifier {
    public static boolean isOperator(char c) {
        return "+−÷×^".indexOf(c) != -1;
    }

    public static boolean isDigit(char c) {
        return Character.isDigit(c);
    }
}
