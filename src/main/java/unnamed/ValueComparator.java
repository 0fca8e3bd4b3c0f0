/*
 * Compares a curve's amount with a Number's double value; the first argument must be a curve and
 * the second a Number.
 */
package unnamed;

import java.util.Comparator;

class ValueComparator implements Comparator
{
    @Override
    public int compare(final Object o, final Object o2) {
        final ExponentialCurve exponentialCurve = (ExponentialCurve)o;
        return Double.compare(exponentialCurve.getAmount(), ((Number)o2).doubleValue());
    }
}
