package unnamed;

/**
 * Source of a note grid: it is active while its device is attached, and tells its listeners
 * when it changes.
 */
public interface GridNode {

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);

    boolean isActive();
}
