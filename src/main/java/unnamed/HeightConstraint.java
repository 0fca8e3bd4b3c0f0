/*
 * Wraps one long value, set at construction and protected for subclasses.
 */
package unnamed;

public class HeightConstraint {
    protected long value;

    public HeightConstraint(long value)
    {
        this.value = value;
    }
}
