/*
 * Singleton type object for the integer knob atom, placed in the atom category and not hidden. It
 * uses the standard view parameters without changes. Both factory methods, createBaseItem and
 * createInstance, return a new IntegerKnobAtom through createAtom.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class IntegerKnobWidget
        extends AbstractDrawableViewType
{
    /**
     * The instance that DeviceAdapterBase.getSingleton returns for every type query.
     */
    public static final IntegerKnobWidget INSTANCE = new IntegerKnobWidget();

    private IntegerKnobWidget()
    {
        super("integer_value_atom_knob_widget", 2529);
    }

    @Override
    public void defineParameters()
    {
        collectParameters(AbstractDrawableViewType.VIEW_PARAMETERS);
    }

    @Override
    protected void collectParameters(List list)
    {
        super.collectParameters(list);
    }

    @Override
    public void initializeType()
    {
        super.initializeType();
    }

    @Override
    public Class getInstanceClass()
    {
        return IntegerKnobAtom.class;
    }

    protected IntegerKnobAtom createAtom()
    {
        return new IntegerKnobAtom();
    }

    @Override
    public boolean isHidden()
    {
        return false;
    }

    @Override
    public String getCategoryPath()
    {
        return "atom";
    }

    @Override
    protected BaseItem createBaseItem()
    {
        return createAtom();
    }

    @Override
    protected ModelObject createInstance()
    {
        return createAtom();
    }
}
