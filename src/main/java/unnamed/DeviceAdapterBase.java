/*
 * Base for the integer knob atom. Each type accessor it overrides returns the single
 * IntegerKnobWidget instance. Each copy method, including clone, returns a duplicate of this
 * object. copyDevice casts this to IntegerKnobAtom and duplicates it through a new
 * DuplicationSession, so the class only works as a base of IntegerKnobAtom. The many getX and
 * copyAsX overrides give that same answer under each interface and base-class view of the object.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class DeviceAdapterBase
        extends AbstractDrawableView
        implements WidgetAtom
{
    protected DeviceAdapterBase() {}

    /**
     * Empty and final, so subclasses cannot add reset behaviour.
     */
    protected final void onReset() {}

    public IntegerKnobAtom copyDevice()
    {
        // Each call uses a fresh DuplicationSession; the cast throws ClassCastException if this
        // object is not an IntegerKnobAtom.
        return (IntegerKnobAtom) new DuplicationSession().duplicate((IntegerKnobAtom) this);
    }

    public IntegerKnobWidget getSingleton()
    {
        // The shared type object that every type accessor below returns.
        return IntegerKnobWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        // Adds no checks of its own.
        super.checkInvariants();
    }

    @Override
    public ResType getResType()
    {
        return getSingleton();
    }

    @Override
    public Res copyAsRes()
    {
        return copyDevice();
    }

    @Override
    public AbstractDrawableViewType getAbstractDrawableViewType()
    {
        return getSingleton();
    }

    @Override
    public AbstractDrawableView copyAsAbstractDrawableView()
    {
        return copyDevice();
    }

    @Override
    public ValueAtomDevice getValueAtomDevice()
    {
        return getSingleton();
    }

    @Override
    public DeviceNode copyAsDeviceNode()
    {
        return copyDevice();
    }

    @Override
    public TransportLink getTransportLink()
    {
        return getSingleton();
    }

    @Override
    public StateSource copyAsStateSource()
    {
        return copyDevice();
    }

    @Override
    public BaseItemType getBaseItemType()
    {
        return getSingleton();
    }

    @Override
    public BaseItem copyAsBaseItem()
    {
        return copyDevice();
    }

    @Override
    public CellWidgetBase getCellWidgetBase()
    {
        return getSingleton();
    }

    @Override
    public ItemAccess copyAsItemAccess()
    {
        return copyDevice();
    }

    @Override
    public WidgetSpec getWidgetSpec()
    {
        return getSingleton();
    }

    @Override
    public Target copyAsTarget()
    {
        return copyDevice();
    }

    @Override
    public AbstractSpec getAbstractSpec()
    {
        return getSingleton();
    }

    @Override
    public ItemLink copyAsItemLink()
    {
        return copyDevice();
    }

    @Override
    public ModelObject copyAsModelObject()
    {
        return copyDevice();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getSingleton();
    }

    @Override
    public Object clone()
    {
        // Returns a duplicate made through copyDevice instead of using Object.clone.
        return copyDevice();
    }
}
