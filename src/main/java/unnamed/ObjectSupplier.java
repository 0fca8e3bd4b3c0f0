/*
 * Value source whose getValue returns the current value as an Object.
 */
package unnamed;

public interface ObjectSupplier extends ValueSource
{
    Object getValue();
}
