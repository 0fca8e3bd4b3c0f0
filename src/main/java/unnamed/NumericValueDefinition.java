package unnamed;

/**
 * The value definition of a numeric widget type: the definition a preference number field hands
 * out as its value definition (AbstractPreferenceWidget), above the numeric widget types. The
 * descriptor of a value editor's value is the other class, ValueDefinition.
 */
public abstract class NumericValueDefinition extends NumericWidget2 {

    protected NumericValueDefinition(String name, int id)
    {
        super(name, id);
    }
}
