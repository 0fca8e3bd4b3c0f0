package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class TimelineType extends ItemDescriptor {

    /** The descriptor of timelines as such, the super descriptor the kinds of them name. */
    public static final ItemDescriptor BASE_TYPE = new ItemDescriptor("timeline", 24961) {
    };

    protected TimelineType(String name, int id)
    {
        super(name, id);
    }

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    protected void addMembers(List parents)
    {
        collectProperties(parents);
    }

    public abstract ActionParameter getMinAllowedTime();

    public abstract Object invoke(AutomationLane2 automationlane2, int command, List args);

    public abstract Object invoke(AbstractEventLane abstracteventlane, int command, List args);

    public abstract Object invoke(TimedContainer timedcontainer, int command, List args);

    public abstract Object invokeOn(Res res, int command, List args);

    /** A command this kind does not handle goes to the super descriptor that declares it. */
    public Object invoke(final Handle handle, final int command, final List args) {
        return ((TimelineType) superDescriptorFor(command, TimelineType.class)).invoke(handle, command, args);
    }

    /** The type of action results and arguments that are timelines of this kind. */
    public ModelValueType getTypeSpec() {
        return new ModelValueType(this);
    }
}
