package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An event (an action callable by name and id) declared by a descriptor: its result type, its
 * arguments and whether a caller waits for it. Attributes such as "not_engine" are set on it after
 * it is made.
 */
public class EventDescriptor extends ItemFactory {
    private final Type resultType;
    private final EventArgumentDescriptor[] arguments;
    private final boolean synchronous;

    public EventDescriptor(final String name, final int id, final ItemFactory owner, final Type resultType,
                           final EventArgumentDescriptor[] arguments, final boolean synchronous) {
        super(name, id, owner, 0);
        this.resultType = resultType;
        this.arguments = arguments != null ? arguments : new EventArgumentDescriptor[0];
        this.synchronous = synchronous;
    }

    public Type getResultType() {
        return resultType;
    }

    public List<EventArgumentDescriptor> getArguments() {
        return Collections.unmodifiableList(Arrays.asList(arguments));
    }

    public boolean isSynchronous() {
        return synchronous;
    }
}
