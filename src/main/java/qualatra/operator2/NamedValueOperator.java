/*
 * A postfix operator that carries a value string and an optional English name, always with token
 * type OPERATOR_ENGINEER and precedence 180. writeTo stores both in an Element2 under "value" and
 * "englishName", the same keys the Element2 constructor reads back.
 */
package qualatra.operator2;

import qualatra.json.Element2;
import qualatra.token.TokenType;

import java.nio.FloatBuffer;

public class NamedValueOperator extends PostfixOperator {

    private String encodedA = "X19fanV4VE5VQW1OUEF3TXI=";
    private String encodedB = "X19fbUpiSlQ=";
    protected String encodedC = "X19fREx5c3dzeG1Ocg==";


    public FloatBuffer floatBuffer;


    private final String value;
    private final String englishName;

    public NamedValueOperator(String str, String str2) {
        super(str, TokenType.OPERATOR_ENGINEER, 180);
        this.value = str2;
        this.englishName = null;
    }

    /**
     * The English name is the second argument and the value the third, whereas the two-argument
     * form takes the value second.
     */
    public NamedValueOperator(String str, String str2, String str3) {
        super(str, TokenType.OPERATOR_ENGINEER, 180);
        this.value = str3;
        this.englishName = str2;
    }

    public NamedValueOperator(Element2 element2) {
        super(element2);
        this.value = element2.getString("value");
        this.englishName = element2.getString("englishName");
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public void writeTo(Element2 element2) {
        super.writeTo(element2);
        element2.put("value", this.value);
        String str = this.englishName;
        // Omitted when null, so records from the two-argument constructor carry no englishName
        // key.
        if (str != null) {
            element2.put("englishName", str);
        }
    }
}
