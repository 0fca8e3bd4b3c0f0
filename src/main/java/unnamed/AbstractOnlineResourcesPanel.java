package unnamed;

public abstract class AbstractOnlineResourcesPanel {

    protected abstract String getResourceId();

}
