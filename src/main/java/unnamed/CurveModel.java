/*
 * Declares two calls taking two double arrays, two flags and a number, and one returning a
 * NumericValue.
 */
package unnamed;

public interface CurveModel {
    void renderSegments(double[] doubles, double[] doubles2, boolean flag, boolean flag2, double value);

    NumericValue getCurveValue();

    void previewSegments(double[] doubles, double[] doubles2, boolean flag, boolean flag2, double value);
}
