/*
 * Immutable pair of a FilePath key and an arbitrary value, both fixed at construction.
 */
package unnamed;

public class KeyValue
{
    private final FilePath key;

    private final Object value;


    public KeyValue(final FilePath key, final Object value)
    {
        this.key = key;
        this.value = value;
    }

    public FilePath getKey()
    {
        return key;
    }

    public Object getValue()
    {
        return value;
    }
}
