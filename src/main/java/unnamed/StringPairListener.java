/*
 * Callbacks for a key's value being set or cleared, plus a DEFAULT instance.
 */
package unnamed;

public interface StringPairListener
{
    public static final StringPairListener DEFAULT = new DefaultStringPairListener();

    void onValueSet(String key, String value);

    void onValueCleared(String key, String prevValue);
}
