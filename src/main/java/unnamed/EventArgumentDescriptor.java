package unnamed;

/**
 * One named argument of an event or signal declared by a descriptor; an argument of no fixed type
 * has a null type.
 */
public class EventArgumentDescriptor extends ActionArgument {
    public EventArgumentDescriptor(final String name, final Type type) {
        super(name, type);
    }
}
