package unnamed;

/**
 * An icon that follows a boolean value: the first choice is shown while the value is true, the
 * second while it is false. A choice is an icon file name, an {@link IconResource} or another
 * IconState, which is resolved in turn. As a value it is the file name of the icon shown, and it
 * tells its listeners when that changes, so a view's icon path can be bound to it.
 */
public class IconState extends DerivedValue {

    private final BooleanValue value;
    private final Object whenTrue;
    private final Object whenFalse;

    public IconState(final BooleanValue value, final IconResource whenTrue, final IconState whenFalse) {
        this(value, (Object) whenTrue, (Object) whenFalse);
    }

    public IconState(final BooleanValue value, final String whenTrue, final IconState whenFalse) {
        this(value, (Object) whenTrue, (Object) whenFalse);
    }

    public IconState(final BooleanValue value, final String whenTrue, final String whenFalse) {
        this(value, (Object) whenTrue, (Object) whenFalse);
    }

    private IconState(final BooleanValue value, final Object whenTrue, final Object whenFalse) {
        super(value, whenTrue, whenFalse);
        this.value = value;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    /** The value the choice follows. */
    public BooleanValue getCondition() {
        return value;
    }

    @Override
    protected Object compute() {
        return getIconName();
    }

    /** The file name of the icon shown for the current values. */
    public String getIconName() {
        final Object choice = value.getBoolValue() ? whenTrue : whenFalse;
        if (choice instanceof IconState) {
            return ((IconState) choice).getIconName();
        }
        if (choice instanceof IconResource) {
            return ((IconResource) choice).getName();
        }
        return (String) choice;
    }
}
