package unnamed;

/**
 * An action named by its id, with the icon it shows (if any); registered actions can be looked
 * up by id through {@link ActionDescriptor#find}.
 */
public class SimpleActionDescriptor extends ActionDescriptor {

    public SimpleActionDescriptor(final String id, final String iconPath, final boolean synchronous) {
        super(id, iconPath, synchronous);
    }

    public SimpleActionDescriptor(final String id, final boolean synchronous) {
        this(id, null, synchronous);
    }

    /** Registers the action under its id and hands it back. */
    @Override
    public SimpleActionDescriptor register() {
        super.register();
        return this;
    }
}
