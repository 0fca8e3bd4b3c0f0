package unnamed;

public interface PropertyRegistry {
    PropertyHolder createProperty(String text);

    void registerProperty(PropertyHolder propertyHolder);

    PropertyHolder findProperty(String text);

    void unregisterProperty(PropertyHolder propertyHolder);

    void addEvent(LayerEvents events, String name);
}
