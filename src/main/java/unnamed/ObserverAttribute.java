package unnamed;

/**
 * An attribute of a document object that an observer of a controller script watches: its current
 * value, and the listeners told when it changes.
 */
public abstract class ObserverAttribute {
    public abstract Object getValue();

    public abstract void addListener(ParameterValue listener);

    public abstract void removeListener(ParameterValue listener);
}
