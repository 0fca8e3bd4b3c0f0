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
    private final List<Object> defaults = new ArrayList<>();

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

    /**
     * The default fields the types of the modules add themselves to.
     */
    public List<Object> getDefaults() {
        return defaults;
    }

    /**
     * The object type of the given id among those the modules define, or null.
     */
    public ObjectType2 get(final int typeId) {
        for (final ObjectType2 type : getObjectTypes()) {
            if (type.getTypeId() == typeId) {
                return type;
            }
        }
        return null;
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
     * Reads back an object that the serializer wrote to the file.
     */
    public Object load(final ContentFormat file, final com.drarovan.base.serial.Serializer serializer)
            throws java.io.IOException, com.drarovan.base.serial.SerializationException {
        return serializer.load(file);
    }

    /**
     * The registry's name: the names of its modules (their string forms) in the order they were
     * added, joined by '+'; empty while none is added.
     */
    public String getName() {
        final StringBuilder name = new StringBuilder();
        for (final Object module : modules) {
            if (name.length() > 0) {
                name.append('+');
            }
            name.append(String.valueOf(module));
        }
        return name.toString();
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
