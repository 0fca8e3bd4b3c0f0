/*
 * Holds one text, set once when the object is made.
 */
package unnamed;

public class FixedStringValue {
    protected String text;

    public FixedStringValue(String text)
    {
        this.text = text;
    }
}
