package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the properties a lane or layer offers. Keyed properties live as long as some item of
 * the registry's collection uses their key: the counting listener on that collection keeps, per
 * key, how many items use it.
 */
public abstract class PropertyRegistry {
    /**
     * How many items use each key.
     */
    final Map<String, Integer> counts = new HashMap<>();

    /**
     * The items whose keys are counted.
     */
    final IndexedCollection items;

    protected PropertyRegistry(final IndexedCollection items) {
        this.items = items;
    }

    public abstract PropertyHolder createProperty(String text);

    public abstract void registerProperty(PropertyHolder propertyHolder);

    public abstract PropertyHolder findProperty(String text);

    public abstract void unregisterProperty(PropertyHolder propertyHolder);

    public abstract void addEvent(LayerEvents events, String name);
}
