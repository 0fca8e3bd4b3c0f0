package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind whose members are defined in defineFields (ArrangerClipNoteProperties): the
 * members of the super descriptor first, then the kind's own.
 */
public abstract class ObjectClassDescriptor extends ItemDescriptor {
    /** The list the kinds of this family define their fields into. */
    protected static final List DEFAULT_FIELDS = new ArrayList();

    protected ObjectClassDescriptor(String name, int id)
    {
        super(name, id);
    }

    /** Defines the fields into the family's list. */
    public void define()
    {
        defineFields(DEFAULT_FIELDS);
    }

    /** A list-building step, as ItemDescriptor's collectProperties: the members of the super descriptor. */
    protected void defineFields(List content)
    {
        collectProperties(content);
    }

    @Override
    protected void collectFields(List list)
    {
        defineFields(list);
    }

    public abstract String getDefaultName();

    public abstract ListSetting getItemsField();

    @Override
    protected ModelObject createObject()
    {
        return newInstance();
    }
}
