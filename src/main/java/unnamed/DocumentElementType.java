package unnamed;

import com.drarovan.ramona.core.DocumentNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the kinds of document elements (the sound port is one): the kinds register
 * their settings into one shared list, make their elements and name the type of the element's
 * value.
 */
public abstract class DocumentElementType extends ItemDescriptor
{
    /** The list the element kinds register their settings into. */
    public static final List BASE_SETTINGS = new ArrayList();

    protected DocumentElementType(final String name, final int id)
    {
        super(name, id);
    }

    /** The set-up pass in which the kind registers its settings. */
    public abstract void registerDefaults();

    /** Adds the kind's members (those of its super kinds first) to the list. */
    protected void registerItems(final List settings)
    {
        collectMembers(settings);
    }

    /** Whether the kind's elements are folders. */
    public abstract boolean isFolder();

    /** The suffix the kind's elements are named with. */
    public abstract String getSuffix();

    /** The property that holds the type of the element's value. */
    public abstract ObjectParameter getValueType();

    /** A new element of the kind. */
    protected abstract DocumentNode createDocumentElement();
}
