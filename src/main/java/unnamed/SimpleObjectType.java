package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The descriptor of a simple kind of model object (LocalEngineDeactivated): an item descriptor
 * whose fields are collected into {@link #FIELDS} and which tells whether it has a default object
 * and whether it is abstract.
 */
public abstract class SimpleObjectType extends ItemDescriptor implements SimpleObjectTypeBase {
    /** The list the simple kinds collect their fields into. */
    public static final List FIELDS = new ArrayList();

    protected SimpleObjectType(String name, int id)
    {
        super(name, id);
    }

    public abstract void defineFields();

    /** The last step of the definition, as ItemDescriptor's finishSetup. */
    public void finishDefinition()
    {
        finishSetup();
    }

    public abstract boolean hasDefaultObject();

    public abstract boolean isAbstractType();
}
