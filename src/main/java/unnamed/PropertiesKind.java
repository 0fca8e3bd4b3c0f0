package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a properties kind (ArrangerBeatMarkerProperties): its members are collected in
 * populate(List), those of the super kind first.
 */
public abstract class PropertiesKind extends ObjectSchema {
    /** The list the kinds of this family collect their members into. */
    protected static final List DEFAULT_PROPERTIES = new ArrayList();

    protected PropertiesKind(String name, int id)
    {
        super(name, id);
    }

    public abstract boolean isRootObject();

    public abstract String getFieldName();
}
