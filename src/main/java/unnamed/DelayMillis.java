/*
 * Wraps one long value given at construction in a protected field.
 */
package unnamed;

public class DelayMillis {
    protected long value;

    public DelayMillis(long value)
    {
        this.value = value;
    }
}
