/*
 * Builds a named list of float values through create(), which constructs it, stores the name and
 * values, finishes creation and, with assertions on, checks it is valid.
 */
package unnamed;

public class NamedValueList extends ValueListBase implements ValueSource
{
    public static NamedValueList create(String name, float[] values)
    {
        NamedValueList list = new NamedValueList();
        list.initialize(name, values);
        list.finishCreation();
        assert AssertUtil.ensure(list.isValid());
        return list;
    }

    protected NamedValueList()
    {
    }

    protected final void initialize(String name, float[] values)
    {
        super.initializeWithName(name);
        setValues(values);
    }
}
