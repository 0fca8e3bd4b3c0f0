package unnamed;

/**
 * A label as a provider resolves it: its text now, and whether it can change later.
 */
public interface LabelValue {
    Object getValue();

    boolean isObservable();
}
