/*
 * A StringPair subclass that holds a key and a value and adds no behavior.
 */
package unnamed;

public class KeyValuePair extends StringPair
{
    public KeyValuePair(final String key, final String value)
    {
        super(key, value);
    }
}
