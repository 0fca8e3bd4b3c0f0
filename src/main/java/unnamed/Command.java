package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A command that menus and shortcuts offer, known by its id (for example "bounce_in_place") and
 * shown with an icon. Each command is registered once, when its class declares it.
 */
public class Command {
    public Command(String id) {
        this(id, null, false);
    }

    public Command(String id, String iconPath) {
        this(id, iconPath, false);
    }

    public Command(String id, String iconPath, boolean flag) {
        this.id = id;
        this.iconPath = iconPath;
        this.flag = flag;
    }

    /**
     * Adds this command to the registry of all commands; an id may be registered only once.
     */
    public Command register() {
        synchronized (REGISTRY) {
            assert !REGISTRY.containsKey(id) : id;
            REGISTRY.put(id, this);
        }
        return this;
    }

    public String getId() {
        return id;
    }

    public String getIconPath() {
        return iconPath;
    }

    /**
     * The third value the declaring class gives (false for all clip and note commands).
     */
    public boolean getFlag() {
        return flag;
    }

    /**
     * The action this command stands for: an action of the same id, icon and flag, registered
     * under the id the first time it is asked for (an action already registered under it is
     * taken as it is).
     */
    public ActionDescriptor getActionDescriptor() {
        if (actionDescriptor == null) {
            final ActionDescriptor registered = ActionDescriptor.find(id);
            actionDescriptor = registered != null ? registered : new ActionDescriptor(id, iconPath, flag).register();
        }
        return actionDescriptor;
    }

    private static final Map<String, Command> REGISTRY = new LinkedHashMap<>();

    private final String id;
    private final String iconPath;
    private final boolean flag;
    private ActionDescriptor actionDescriptor;
}
