package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of the modules a part of the program is made of, in the order they were added;
 * a module is found by its name.
 */
public class LayerEvents {
    private final List<Object> modules = new ArrayList<>();

    public LayerEvents() {
    }

    /**
     * A module added here learns that it belongs to this registry.
     */
    public void addModule(final Object module) {
        modules.add(module);
        if (module instanceof ModuleBase) {
            ((ModuleBase) module).setOwner(this);
        }
    }

    public Object get(final int index) {
        return modules.get(index);
    }

    public int size() {
        return modules.size();
    }

    /**
     * The module whose name (its string form) is the given one, or null.
     */
    public Object findModule(final String name) {
        for (final Object module : modules) {
            if (name.equals(String.valueOf(module))) {
                return module;
            }
        }
        return null;
    }
}
