package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class TimelineType extends NodeType {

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

    /** The kind's "get_min_allowed_time" action, made on first use; a kind with its own overrides it. */
    private ActionParameter minAllowedTime;

    public ActionParameter getMinAllowedTime() {
        if (minAllowedTime == null) {
            minAllowedTime = new ActionParameter("get_min_allowed_time", 54800, this, DoubleType.get(), new ActionArgument[0], false);
            minAllowedTime.setProperty("not_engine", Boolean.TRUE);
        }
        return minAllowedTime;
    }

    /** A command this kind does not handle goes to the super descriptor that declares it, as for a Handle. */
    public Object invoke(AutomationLane2 lane, int command, List args) {
        return ((TimelineType) superDescriptorFor(command, TimelineType.class)).invoke(lane, command, args);
    }

    public Object invoke(AbstractEventLane lane, int command, List args) {
        return ((TimelineType) superDescriptorFor(command, TimelineType.class)).invoke(lane, command, args);
    }

    public Object invoke(TimedContainer container, int command, List args) {
        return ((TimelineType) superDescriptorFor(command, TimelineType.class)).invoke(container, command, args);
    }

    public Object invokeOn(Res res, int command, List args) {
        return ((TimelineType) superDescriptorFor(command, TimelineType.class)).invokeOn(res, command, args);
    }

    /** A command this kind does not handle goes to the super descriptor that declares it. */
    public Object invoke(final Handle handle, final int command, final List args) {
        return ((TimelineType) superDescriptorFor(command, TimelineType.class)).invoke(handle, command, args);
    }

    /** The type of action results and arguments that are timelines of this kind. */
    public ModelValueType getTypeSpec() {
        return new ModelValueType(this);
    }
}
