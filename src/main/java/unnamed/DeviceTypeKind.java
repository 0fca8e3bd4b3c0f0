package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class DeviceTypeKind extends ItemDescriptor {
    /** The list the device type kinds gather their defaults into (CurveFileResultType). */
    public static final List DEFAULT_LIST = new ArrayList();

    /** The descriptor of file results, as the kinds' file result members name it. */
    public static final ItemDescriptor FILE_RESULT_TYPE = FileResultType.BASE_TYPE;

    protected DeviceTypeKind(String name, int id)
    {
        super(name, id);
    }

    /** The schema the kind is set up in, under the name the time range kind reaches it by (TimeRangeType). */
    public DescriptorSchema getContext() {
        return getSchema();
    }

    public abstract void loadDefaults();

    /**
     * Adds the members of the super descriptor first; a subclass adds its own after them.
     */
    protected void loadDefaults(final List list) {
        super.loadDefaults(list);
    }

    protected abstract ModelObject createNode();

    public abstract boolean usesLegacyFormat();
}
