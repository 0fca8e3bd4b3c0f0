package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An action callable by name. A command is made from its id, the icon (or scope) it is shown
 * with and whether a caller waits for it; an action member of a model type also has its id
 * number, the type that declares it, its result type and its arguments.
 */
public class ActionDescriptor extends ItemFactory implements Property {
    private static final Map<String, ActionDescriptor> REGISTERED = new LinkedHashMap<>();

    private final String iconPath;
    private final Type resultType;
    private final EventArgumentDescriptor[] arguments;
    private final boolean synchronous;
    private boolean toggle;
    private boolean declared;

    public ActionDescriptor(final String name, final String iconPath, final boolean synchronous) {
        super(name);
        this.iconPath = iconPath;
        this.resultType = VoidType.instance();
        this.arguments = new EventArgumentDescriptor[0];
        this.synchronous = synchronous;
    }

    public ActionDescriptor(final String name, final int id, final ItemFactory owner, final Type resultType,
                            final EventArgumentDescriptor[] arguments, final boolean synchronous) {
        super(name, id, owner, 0);
        this.iconPath = null;
        this.resultType = resultType;
        this.arguments = arguments != null ? arguments : new EventArgumentDescriptor[0];
        this.synchronous = synchronous;
    }

    public String getIconPath() {
        return iconPath;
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

    /** The name the action is shown by, such as the name of the undo step it makes. */
    public String getDisplayName() {
        return getName();
    }

    public boolean isToggle() {
        return toggle;
    }

    /** Marks the action as one that switches a state on and off, and hands it back. */
    public ActionDescriptor asToggle() {
        toggle = true;
        return this;
    }

    /** Registers the action under its name and hands it back. */
    public ActionDescriptor register() {
        synchronized (REGISTERED) {
            REGISTERED.put(getName(), this);
        }
        return this;
    }

    /** The registered action with the given name, or null. */
    public static ActionDescriptor find(final String name) {
        synchronized (REGISTERED) {
            return REGISTERED.get(name);
        }
    }

    public static Map<String, ActionDescriptor> getRegistered() {
        synchronized (REGISTERED) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(REGISTERED));
        }
    }

    @Override
    public ItemFactory getDeclaringType() {
        return getDeclaringItem();
    }

    @Override
    public void markDeclared() {
        declared = true;
    }

    public boolean isDeclared() {
        return declared;
    }
}
