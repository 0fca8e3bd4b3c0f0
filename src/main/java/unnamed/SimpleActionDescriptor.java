package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An action named by its id, with the icon it shows (if any) and whether it toggles; registered
 * actions can be looked up by id.
 */
public class SimpleActionDescriptor extends ActionDescriptor {
    private static final Map<String, SimpleActionDescriptor> REGISTERED = new LinkedHashMap<>();

    private final String id;
    private final String iconPath;
    private final boolean toggle;

    public SimpleActionDescriptor(final String id, final String iconPath, final boolean toggle) {
        this.id = id;
        this.iconPath = iconPath;
        this.toggle = toggle;
    }

    public SimpleActionDescriptor(final String id, final boolean toggle) {
        this(id, null, toggle);
    }

    public String getId() {
        return id;
    }

    public String getIconPath() {
        return iconPath;
    }

    public boolean isToggle() {
        return toggle;
    }

    /** Registers the action under its id and hands it back. */
    public SimpleActionDescriptor register() {
        synchronized (REGISTERED) {
            REGISTERED.put(id, this);
        }
        return this;
    }

    /** The registered action with the given id, or null. */
    public static SimpleActionDescriptor find(final String id) {
        synchronized (REGISTERED) {
            return REGISTERED.get(id);
        }
    }

    public static Map<String, SimpleActionDescriptor> getRegistered() {
        synchronized (REGISTERED) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(REGISTERED));
        }
    }
}
