package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor of a kind of port. The dispatchers answer for the ids a subclass knows; other ids go
 * to the super descriptor.
 */
public abstract class PortDefinition extends ItemDescriptor {

    /** The descriptor of ports as such, the super descriptor the kinds of them name. */
    public static final ItemDescriptor INSTANCE = new ItemDescriptor("port", 24101) {
    };
    /** The shared list that the kinds of ports fill with their members. */
    public static final List FIELDS = new ArrayList();

    protected PortDefinition(final String name, final int id) {
        super(name, id);
    }

    public NamedBinding getProperty(final Res res, final int id) {
        return ((PortDefinition) superDescriptorFor(id, PortDefinition.class)).getProperty(res, id);
    }

    public void setEvent(final Res res, final int id, final ParameterValue poi) {
        ((PortDefinition) superDescriptorFor(id, PortDefinition.class)).setEvent(res, id, poi);
    }

    protected void setProperty(final Res res, final int id, final NamedBinding res2) {
        ((PortDefinition) superDescriptorFor(id, PortDefinition.class)).setProperty(res, id, res2);
    }

    public void setValue(final Res res, final int id, final NamedBinding res2) {
        ((PortDefinition) superDescriptorFor(id, PortDefinition.class)).setValue(res, id, res2);
    }

    public void updateValue(final Res res, final int id, final NamedBinding res2) {
        ((PortDefinition) superDescriptorFor(id, PortDefinition.class)).updateValue(res, id, res2);
    }

    public abstract String getKeyword();


    /**
     * The step where a kind adds its members, after the super step; the base declares none of its
     * own. It runs after the steps of ItemDescriptor.
     */
    protected void collect(final List list) {
    }

    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
        collect(list);
    }
}
