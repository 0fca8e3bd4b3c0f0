/*
 * Tracks a TriState at nondecreasing positions x, keeping the value stored at the latest x and the
 * one from before it.
 */
package unnamed;

class ValueHistory
{
    private double lastX = Double.NaN;
    private TriState valueAtLast = TriState.No;
    private TriState valueAtCurrent = TriState.No;

    TriState valueAt(double x)
    {
        assert Asserts.check(x >= lastX || Double.isNaN(lastX));
        return x == lastX ? valueAtLast : valueAtCurrent;
    }

    void valueStore(double x, TriState currentValue)
    {
        assert Asserts.check(x >= lastX || Double.isNaN(lastX));

        // For example, store(1,A) then store(1,B) combines A and B, while valueAt(1) still returns
        // the value from before x=1.
        if (x == lastX)
        {
            valueAtCurrent = TriStates.combine(valueAtCurrent, currentValue);
        }
        else
        {
            lastX = x;
            valueAtLast = valueAtCurrent;
            valueAtCurrent = currentValue;
        }
    }
}
