package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the preset types (WavetableLfoPreset): descriptors of the data a preset keeps, which
 * make that data and read and write its boolean settings by id. The settings a type adds are
 * gathered into INSTANCE after the inherited ones.
 */
public abstract class PresetTypeBase<T> extends ItemDescriptor<T> {
    /** The list the preset types gather their default properties into. */
    public static final List INSTANCE = new ArrayList();

    protected PresetTypeBase(final String name, final int id) {
        super(name, id);
    }

    /** The class of the data a preset of this type keeps. */
    public Class getTargetClass() {
        return getDataClass();
    }

    /** Makes the data of a new preset of this type. */
    protected abstract PresetData createNew();

    /** Makes the model node that holds a preset's data. */
    protected abstract ModelObject createNode();

    /** Writes the boolean setting of the id; ids no subclass handles are kept in the item. */
    protected void setValue(final Res res, final int id, final boolean value) {
        setBooleanValue(res, id, value);
    }

    /** Reads the boolean setting of the id; ids no subclass handles are read from the item. */
    public boolean getValue(final Res res, final int id) {
        return getBooleanValue(res, id);
    }
}
