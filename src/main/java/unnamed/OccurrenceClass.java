package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of an occurrence kind (AutomationEventOccurrence): its members are collected in
 * collect(List), those of the super kind first.
 */
public abstract class OccurrenceClass extends ItemDescriptor {
    /** The list the kinds of this family collect their members into. */
    protected static final List BASE_FIELDS = new ArrayList();

    protected OccurrenceClass(String name, int id)
    {
        super(name, id);
    }

    /** Collects the members into the family's list. */
    public void registerDefaults()
    {
        collect(BASE_FIELDS);
    }

    /** A list-building step, as ItemDescriptor's collectProperties: the members of the super kind. */
    protected void collect(List abstractList)
    {
        collectProperties(abstractList);
    }

    @Override
    protected void collectDescriptors(List list)
    {
        collect(list);
    }

    public void completeSetup()
    {
        finishSetup();
    }

    public abstract ObjectParameter getEventType();
}
