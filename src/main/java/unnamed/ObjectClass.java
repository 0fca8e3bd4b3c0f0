package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class ObjectClass extends ItemDescriptor {
    /** The list the object classes gather their actions into (BoolAutomationTimeline). */
    public static final List DEFAULT_ACTIONS = new ArrayList();

    protected ObjectClass(String name, int id)
    {
        super(name, id);
    }

    public abstract void initActions();

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    protected void addActions(List actions)
    {
        collectProperties(actions);
    }

    public abstract ActionParameter getValueType();
}
