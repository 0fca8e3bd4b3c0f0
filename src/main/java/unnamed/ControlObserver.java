package unnamed;

/**
 * An observer a controller script adds to a proxy: it watches the document objects of the class
 * getObjectClass names, from connectTo until disconnectFrom.
 */
public interface ControlObserver<T> {
    void connectTo(T object);

    void disconnectFrom(T object);

    Class getObjectClass();
}
