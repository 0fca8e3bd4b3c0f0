package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of browser result whose payload is a content item (a library location
 * folder, a clip): its members are loaded into a list, and a result's values are read and written
 * by property id, the ids a kind does not know going to its super descriptor. A result kind is a
 * folder resource kind (the device objects' empty descriptor answers as both).
 */
public abstract class ResultKind<T> extends FolderResBase<T> {
    /** The list the result kinds gather their parameters into. */
    public static final List DEFAULT_PARAMETERS = new ArrayList();

    protected ResultKind(final String name, final int id) {
        super(name, id);
    }

    /**
     * Loads the members of the kind into the list: here those of the super descriptor; a kind adds
     * its own after them.
     */
    protected void load(final List parameters) {
        collectProperties(parameters);
    }

    /** Adds one member of the kind to the list. */
    protected final void load(final ItemFactory member, final List parameters) {
        addProperty(member, parameters);
    }

    /** The class of the results' payload: the class of the kind's instances. */
    public Class getPayloadClass() {
        return getInstanceClass();
    }

    /** Whether the results of the kind are folders; by default not. */
    public boolean isFolderResult() {
        return false;
    }

    public ModelObject getValue(final ContentItem item, final int id) {
        return superDescriptorFor(id, ResultKind.class).getValue(item, id);
    }

    protected void setValue(final ContentItem item, final int id, final ModelObject value) {
        superDescriptorFor(id, ResultKind.class).setValue(item, id, value);
    }
}
