/*
 * Holds one width value, a long that the constructor stores.
 */
package unnamed;

public class WidthConstraint {
    protected long value;

    public WidthConstraint(long value)
    {
        this.value = value;
    }
}
