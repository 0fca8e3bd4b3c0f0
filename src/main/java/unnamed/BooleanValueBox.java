package unnamed;

/**
 * A boolean property of an automation lane that mirrors the flag of the automation source it is
 * bound to; unbound, it holds its own default.
 */
public class BooleanValueBox implements PropertyHandle {
    protected final boolean flag;

    private KeyHandle source;

    public BooleanValueBox(boolean flag)
    {
        this.flag = flag;
    }

    /**
     * Binds the box to the flag of a source, or unbinds it when source is null.
     */
    public void setValue(KeyHandle source)
    {
        this.source = source;
    }
}
