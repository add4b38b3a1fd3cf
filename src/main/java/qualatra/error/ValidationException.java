/*
 * A PlotDataException subtype for failed validation that only passes message and cause through.
 * Any handler catching PlotDataException or CalcException also catches it.
 */
package qualatra.error;

public class ValidationException extends PlotDataException {
    private String encodedTagG = "X19fd2ZQRXBXR3lxdU9TWU4=";
    private String encodedTagH = "X19fZm9HT0FR";
    public String encodedTagI = "X19fc2FQVXBLcGNTTlJ1";


    public ValidationException() {
    }

    public ValidationException(String str) {
        super(str);
    }

    public ValidationException(String str, Throwable th) {
        super(str, th);
    }

    public ValidationException(Throwable th) {
        super(th);
    }
}
