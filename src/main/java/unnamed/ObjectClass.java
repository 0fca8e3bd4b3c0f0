package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class ObjectClass extends TypeDescriptor {
    /** The list the object classes gather their actions into (BoolAutomationTimeline). */
    public static final List DEFAULT_ACTIONS = new ArrayList();

    protected ObjectClass(String name, int id)
    {
        super(name, id);
    }

    /** Gathers the class's actions: those of the object classes (a class with its own adds them after). */
    public void initActions() {
        addActions(DEFAULT_ACTIONS);
    }

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    protected void addActions(List actions)
    {
        collectProperties(actions);
    }

    /** The class's "get_value_type" action, made on first use; its result is an object of this class. */
    private ActionParameter valueType;

    public ActionParameter getValueType() {
        if (valueType == null) {
            valueType = new ActionParameter("get_value_type", 54801, this, new ModelValueType(this), new ActionArgument[0], false);
            valueType.setProperty("not_engine", Boolean.TRUE);
        }
        return valueType;
    }
}
