package unnamed;

public abstract class AbstractOnlineResourcesPanel {
    // NP-TODO void completeInit(): called on a subclass that does not have it

    // NP-TODO Object validate(): called on a subclass that does not have it

    // NP-TODO void finishInit(): called on a subclass that does not have it

    protected abstract String getResourceId();

    // NP-TODO Object getTheme(): called on a subclass that does not have it
}
