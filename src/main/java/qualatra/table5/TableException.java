/*
 * Unchecked exception for table errors. The two-string constructor joins its parts, so ("bad",
 * "x") gives the message "bad; x".
 */
package qualatra.table5;

public class TableException extends RuntimeException {
    public String keyA = "X19fQUhQUUZi";
    public TableException() {

    }

    public TableException(Exception e) {
        super(e);
    }

    public TableException(String s, String para) {
        super(s + "; " + para);
    }

    public TableException(String s) {
        super(s);
    }

    public String keyB = "X19fS1dzZmFF";
    public String keyC = "X19feUJXS1VSeVh2VQ==";
}
