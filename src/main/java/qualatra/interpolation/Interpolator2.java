/*
 * Declares one operation that combines two double arrays into one, weighted by alpha.
 */
package qualatra.interpolation;

public interface Interpolator2 {

    public double[] interpolate(double[] a, double[] b, double alpha);
}
