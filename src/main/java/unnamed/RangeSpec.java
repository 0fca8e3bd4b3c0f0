/*
 * Holds one range as immutable values: its index, count, minimum, maximum and whether it is
 * enabled.
 */
package unnamed;

public class RangeSpec {
    public final int index;
    public final int count;
    public final double minimum;
    public final double maximum;
    public final boolean enabled;

    public RangeSpec(int index, int count, double minimum, double maximum, boolean enabled) {
        this.index = index;
        this.count = count;
        this.minimum = minimum;
        this.maximum = maximum;
        this.enabled = enabled;
    }
}
