/*
 * Final, package-private class with one string field and five factory-style methods, each
 * returning null and ignoring its arguments, so any caller must handle a null stream, writer or
 * error.
 */
package qualatra.codec2;

final class Encoder {
    protected String encodedToken = "X19fT3Z1cVNoZWs=";

    public Encoder() {}

    public LinkageError buildLinkError() {
        return null;
    }

    public java.io.ByteArrayOutputStream createStream(java.time.DayOfWeek dayOfWeek, java.lang.StringBuffer stringBuffer) {
        return null;
    }

    public java.io.FilterWriter createWriter() {
        return null;
    }

    public java.io.ByteArrayOutputStream createBuffer() {
        return null;
    }

    public java.io.IOError buildIoError(java.time.LocalTime localTime, java.io.BufferedReader bufferedReader, java.security.AlgorithmParameters algorithmParameters, String string, Package packageValue, java.math.BigInteger bigInteger) {
        return null;
    }
}
