package unnamed;

public interface ToggleHost {

    /** Toggles the selection of the given resource of this host. */
    void toggleResourceOf(Object resource);
}
