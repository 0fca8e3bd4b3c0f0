package unnamed;

public interface ActionList {
    /** Adds an action (a command an editor offers) to the list. */
    void add(Object action);
}
