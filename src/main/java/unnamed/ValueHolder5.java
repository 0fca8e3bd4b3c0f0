/*
 * Holds a Color2 that only getValue exposes; the class has no setter.
 */
package unnamed;

public class ValueHolder5
{
    private Color2 value;

    public Color2 getValue()
    {
        return value;
    }
}
