/*
 * Unchecked error for plot data. It reuses the four CalcException constructor shapes and adds no
 * state of its own.
 */
package qualatra.error;

public class PlotDataException extends CalcException {
    public String encodedId = "X19fQ25DR0ZJQ3V4a0pjcGo=";


    public PlotDataException() {
    }

    public PlotDataException(String str) {
        super(str);
    }

    public PlotDataException(String str, Throwable th) {
        super(str, th);
    }

    public PlotDataException(Throwable th) {
        super(th);
    }

    private OutOfMemoryError memoryError() {
        return null;
    }
}
