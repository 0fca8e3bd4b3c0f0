/*
 * Wraps one value of any type, given at construction and kept unchanged.
 */
package unnamed;

public class ConstantStringValue {
    protected Object value;

    public ConstantStringValue(Object value)
    {
        this.value = value;
    }
}
