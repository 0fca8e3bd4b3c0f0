package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of atom widget.
 */
public abstract class AtomWidgetBase extends ItemDescriptor {

    /** The shared list that the kinds of atom widgets fill with their members. */
    public static final List DEFAULT_ITEMS = new ArrayList();

    protected AtomWidgetBase(final String name, final int id) {
        super(name, id);
    }

    protected abstract com.drarovan.ramona.core.ModelObject createItemInstance();

    public abstract com.drarovan.ramona.core.ModelObject getDefaultValue();

    public abstract boolean isSimple();

    public abstract boolean isRequired();

}
