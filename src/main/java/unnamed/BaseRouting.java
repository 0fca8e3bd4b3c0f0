package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the routing sources (the host application's audio sources, for one): the
 * kinds gather their parameters into one shared list, and read and write their sources' members
 * by id. Each kind answers the ids it declares; other ids go to the super descriptor.
 */
public abstract class BaseRouting<T> extends ItemDescriptor<T> {
    /** The list the routing kinds gather their parameters into. */
    public static final List DEFAULT_PARAMETERS = new ArrayList();

    protected BaseRouting(final String name, final int id) {
        super(name, id);
    }

    /**
     * Adds the parameters of the kind to the list: here those of the super descriptor; a kind adds
     * its own after them.
     */
    protected void defineParameters(final List list) {
        collectProperties(list);
    }

    public void writeModulation(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, BaseRouting.class).writeModulation(item, id, value);
    }

    public void applyModulation(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, BaseRouting.class).applyModulation(item, id, value);
    }

    protected void storeModel(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, BaseRouting.class).storeModel(item, id, value);
    }

    public ModelObject readModel(final Res item, final int id) {
        return superDescriptorFor(id, BaseRouting.class).readModel(item, id);
    }

    public void writeModel(final Res item, final int id, final ModelObject value) {
        superDescriptorFor(id, BaseRouting.class).writeModel(item, id, value);
    }

    protected void applyModulationSource(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, BaseRouting.class).applyModulationSource(item, id, value);
    }

    protected void storeModulationSource(final Res item, final int id, final ModulationSource value) {
        superDescriptorFor(id, BaseRouting.class).storeModulationSource(item, id, value);
    }
}
