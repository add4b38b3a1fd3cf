/*
 * Target that CalcCommand.cancel2 forwards a cancellation request to through cancel3.
 */
package qualatra.calc4;

public interface Cancellable {
    void cancel3();
}
