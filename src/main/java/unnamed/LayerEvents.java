package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of the modules a part of the program is made of, in the order they were added;
 * a module is found by its name.
 */
public class LayerEvents {
    private final List<Object> modules = new ArrayList<>();
    private final LayerEvents parent;

    public LayerEvents() {
        this(null);
    }

    /**
     * A registry layered over the given one, whose modules this registry's modules extend.
     */
    public LayerEvents(final LayerEvents parent) {
        this.parent = parent;
    }

    /**
     * The registry this one is layered over; null for a registry of its own.
     */
    public LayerEvents getParent() {
        return parent;
    }

    /**
     * The registry at the bottom of the layers: this one when it is layered over none.
     */
    public LayerEvents getRoot() {
        return parent == null ? this : parent.getRoot();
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
     * The object types the modules define, those of the registry this one is layered over first.
     */
    public List<ObjectType2> getObjectTypes() {
        final List<ObjectType2> types = parent != null ? parent.getObjectTypes() : new ArrayList<>();
        for (final Object module : modules) {
            if (module instanceof ModuleBase) {
                for (final Object definition : ((ModuleBase) module).getDefinitions()) {
                    if (definition instanceof ObjectType2) {
                        types.add((ObjectType2) definition);
                    }
                }
            }
        }
        return types;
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
