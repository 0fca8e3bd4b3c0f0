/*
 * Abstract base holding one double value that subclasses pass in.
 */
package unnamed;

public abstract class EventRecord {
    protected double value;

    protected EventRecord(double value)
    {
        this.value = value;
    }
}
