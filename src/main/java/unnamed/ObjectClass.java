package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class ObjectClass extends ItemDescriptor {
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
