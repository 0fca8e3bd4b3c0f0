package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public abstract class ObjectClass extends ItemDescriptor {
    protected ObjectClass(String name, int id)
    {
        super(name, id);
    }

    public abstract void initActions();

    protected abstract void addActions(List actions);

    public abstract ActionParameter getValueType();
}
